/*
 * Toggles the select-all box and applies its new state: checked adds every position of the owner's
 * video list to the selection, unchecked clears it, then the buttons and grid are refreshed.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class SelectAllListener implements View.OnClickListener {
    final PrivateVideoFragment owner;
    
    SelectAllListener(final PrivateVideoFragment fragment) {
        owner = fragment;
    }
    
    @Override
    public void onClick(final View v) {
        ((PrivacyAllSelectBox) v).toggleChecked();
        if (((PrivacyAllSelectBox) v).isAllChecked()) {
            final int size = owner.videos.size();
            for (int i = 0; i < size; ++i)
                owner.selectedItems.add(i);
        } else {
            owner.selectedItems.clear();
        }
        owner.updateSelectionButtons();
        owner.videoAdapter.notifyDataSetChanged();
    }
}
