/*
 * Routes a row click to the owning SelectableAdapter's onItemClick. The item is held only through
 * a WeakReference, so once it has been collected, a click does nothing.
 */
package cn.dradaria.security.common.util;

import android.view.View;
import android.view.View.OnClickListener;

import java.lang.ref.WeakReference;

class ItemClickListener implements OnClickListener {
    WeakReference itemRef;
    final SelectableAdapter owner;
    
    /**
     * One instance is created per getView call, for the item bound to that row.
     */
    public ItemClickListener(SelectableAdapter adapter, SelectableItem item) {
        owner = adapter;
        itemRef = new WeakReference(item);
    }

    @Override
    public void onClick(View v) {
        SelectableItem item = (SelectableItem) itemRef.get();
        if (item != null) {
            owner.onItemClick(item);
        }
    }

}
