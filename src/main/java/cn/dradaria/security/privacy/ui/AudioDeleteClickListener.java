/*
 * Deletes every selected audio item through PrivacyManager's transfer manager and then leaves
 * select mode through resetSelection; a tap with nothing selected has no effect.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

import cn.dradaria.security.privacy.data.PrivacyManager;

class AudioDeleteClickListener implements View.OnClickListener {
    final PrivacyAudioFragment fragment;

    AudioDeleteClickListener(PrivacyAudioFragment aft) {
        fragment = aft;
    }
    @Override
    public void onClick(View v) {
        if (fragment.audioAdapter.getSelectedPaths().size() > 0) {
            PrivacyManager.getInstance(fragment.getActivity())
                .getTransferManager().deleteFiles(fragment.audioAdapter.getSelectedPaths());
            fragment.resetSelection();
        }
    }
}
