/*
 * Select-all handler for SelectionController: it flips select-all in the adapter, then refreshes
 * the confirm text and the select-all box.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class SelectAllClickListener implements View.OnClickListener {
    final SelectionController owner;

    SelectAllClickListener(SelectionController selectionController) {
        this.owner = selectionController;
    }

    @Override
    public void onClick(View v) {
        owner.adapter.toggleSelectAll();
        owner.refreshState();
    }
}
