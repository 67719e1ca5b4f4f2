/*
 * Deletes the files behind the selected grid positions, then leaves edit mode. It maps each
 * selected index to that video's current path, clears the selection, hands the paths to the
 * transfer manager and toggles edit mode last.
 */
package cn.dradaria.security.privacy.ui;

import cn.dradaria.security.privacy.database.PrivacyInfoTable;
import android.view.View;

import java.util.ArrayList;

class DeleteSelectedListener implements View.OnClickListener {
    final PrivateVideoFragment owner;
    
    DeleteSelectedListener(final PrivateVideoFragment fragment) {
        owner = fragment;
    }
    
    /**
     * The size and position checks guard against a selection left over from a longer list after the videos
     * shrank.
     */
    @Override
    public void onClick(final View v) {
        if (owner.selectedItems.size() > 0 && owner.selectedItems.size() <= owner.videos.size()) {
            final ArrayList<String> filePathList = new ArrayList<String>();
            // An index at or past the list size is skipped; with four videos, a stale index 5 adds
            // no path.
            for (Object integer : owner.selectedItems)
                if ((Integer) integer < owner.videos.size())
                    filePathList.add(((PrivacyInfoTable) owner.videos.get((Integer) integer)).getCurrentPath());
            owner.selectedItems.clear();
            owner.repository.getTransferManager().deleteFiles(filePathList);
            owner.toggleEditMode();
        }
    }
}
