/*
 * Wraps one object: the no-argument constructor gets it from a static k, chosen once at class load
 * by SDK level (19+, 16+, else), passing this instance; the other constructor stores the object as
 * given.
 */
package android.support.v4.view.a;

import android.os.Build;
import android.os.Bundle;

import java.util.List;

public class j {

    private static k a;
    private final Object b;

    static {
        if (Build.VERSION.SDK_INT >= 19) {
            a = new n();
        } else if (Build.VERSION.SDK_INT >= 16) {
            a = new l();
        } else {
            a = new p();
        }
    }

    public j() {
        this.b = a.a(this);
    }

    public j(Object obj) {
        this.b = obj;
    }

    public Object a() {
        return this.b;
    }

    /**
     * These base lookups return null or false; o forwards its calls here and returns null whenever
     * these do.
     */
    public a a(int i) {
        return null;
    }

    public List a(String str, int i) {
        return null;
    }

    public boolean a(int i, int i2, Bundle bundle) {
        return false;
    }
}
