/*
 * Handles taps on video grid cells. In edit mode a tap flips the cell's checkbox, sets the
 * matching frame, adds or removes the position in the owner's selection and refreshes the
 * selection buttons; outside edit mode it asks the owner to decrypt that video.
 */
package cn.dradaria.security.privacy.ui;

import cn.dradaria.security.privacy.database.PrivacyInfoTable;
import android.view.View;
import android.widget.AdapterView;

class PrivateVideoItemClickListener implements AdapterView.OnItemClickListener {
    final PrivateVideoFragment owner;
    
    PrivateVideoItemClickListener(final PrivateVideoFragment fragment) {
        owner = fragment;
    }
    
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The tag is the ItemViewHolder set by MediaGridAdapter.getView, so every clicked view
        // must come from that adapter.
        final ItemViewHolder tag = (ItemViewHolder) view.getTag();
        if (PrivateVideoFragment.editMode) {
            tag.checkBox.toggle();
            if (tag.checkBox.isChecked()) {
                tag.selectedFrame.setBackgroundResource(DrawableIds.filesafe_image_selected);
                owner.selectedItems.add(position);
            } else {
                tag.selectedFrame.setBackgroundResource(DrawableIds.filesafe_image_unselected);
                owner.selectedItems.remove(position);
            }
            owner.updateSelectionButtons();
        } else {
            owner.decryptVideo((PrivacyInfoTable) owner.videos.get(position));
        }
    }
}
