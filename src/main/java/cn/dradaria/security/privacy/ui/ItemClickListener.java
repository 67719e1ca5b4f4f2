/*
 * Grid tap handler for SelectionController: it toggles the tapped position in the adapter, then
 * refreshes the confirm text and the select-all box so they match the new count.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final SelectionController owner;

    ItemClickListener(SelectionController selectionController) {
        this.owner = selectionController;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position,
            long id) {
        owner.adapter.toggleItem(position);
        owner.refreshState();
    }
}
