/*
 * Click handler for one white-list row that passes the row's check box and position to the
 * adapter's toggleSelection, so the selection change itself is handled by the adapter.
 */
package cn.dradaria.security.appmanage.processmanage.ui;

import android.view.View;
import android.widget.CheckBox;

class ItemCheckListener implements View.OnClickListener {

    /**
     * Boxed position that is unboxed on each click, so a null value would make the click throw.
     */
    private final Integer position;
    final WhiteListAdapter adapter;
    private final CheckBox checkBox;

    ItemCheckListener(WhiteListAdapter adapter, CheckBox checkBox, Integer position) {
        this.adapter = adapter;
        this.checkBox = checkBox;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.toggleSelection(this.checkBox, this.position.intValue());
    }
}
