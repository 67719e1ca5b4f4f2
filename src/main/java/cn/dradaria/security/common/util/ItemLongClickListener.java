/*
 * Routes a row long press to the owning adapter's onItemLongClick, holding the item strongly.
 */
package cn.dradaria.security.common.util;

import android.view.View;
import android.view.View.OnLongClickListener;

class ItemLongClickListener implements OnLongClickListener {
    SelectableItem item;
    final SelectableAdapter owner;

    public ItemLongClickListener(SelectableAdapter adapter, SelectableItem item) {
        owner = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        owner.onItemLongClick(item);
        // Returning false reports the long press as not consumed, so Android may still perform the
        // ordinary click on release, which toggles the item.
        return false;
    }

}
