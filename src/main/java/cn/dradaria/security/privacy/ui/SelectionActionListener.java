/*
 * On click, asks the owner to restore the selected videos, but only when at least one is selected
 * and the selection is no larger than the video list.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class SelectionActionListener implements View.OnClickListener {
    final PrivateVideoFragment owner;
    
    SelectionActionListener(final PrivateVideoFragment fragment) {
        owner = fragment;
    }
    
    @Override
    public void onClick(final View v) {
        if (owner.selectedItems.size() > 0 && owner.selectedItems.size() <= owner.videos.size()) {
            owner.restoreSelected();
        }
    }
}
