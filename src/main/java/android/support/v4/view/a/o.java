package android.support.v4.view.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Bridge the platform calls: it forwards each request to the wrapped j and unwraps the returned
 * nodes into platform objects.
 */
class o implements v {

    final j a;
    final n b;

    o(n nVar, j jVar) {
        this.b = nVar;
        this.a = jVar;
    }

    @Override // android.support.v4.view.a.v
    public Object a(int i) {
        a node = this.a.a(i);
        if (node == null) {
            return null;
        }
        return node.a();
    }

    @Override // android.support.v4.view.a.v
    public List a(String str, int i) {
        // The list from j may be null, in which case null is returned. Each element must be an a;
        // its wrapped object is copied out in the same order.
        List nodes = this.a.a(str, i);
        if (nodes == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        int size = nodes.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(((a) nodes.get(i2)).a());
        }
        return arrayList;
    }

    @Override // android.support.v4.view.a.v
    public boolean a(int i, int i2, Bundle bundle) {
        return this.a.a(i, i2, bundle);
    }
}
