/*
 * Deletes the files behind the selected grid images when the delete button is clicked, then
 * toggles selection mode.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final PrivacyImageFragment fragment;

    DeleteClickListener(PrivacyImageFragment owner) {
        fragment = owner;
    }

    @Override
    public void onClick(View v) {
        if (fragment.adapter.getSelectedCount() > 0) {
            fragment.privacyManager.getTransferManager().deleteFiles(fragment.adapter.getSelectedPaths());

            // Runs after deleteFiles, so the selected paths are read before toggleSelectionMode
            // clears the selection.
            fragment.toggleSelectionMode();
        }
    }
}
