/*
 * Switches the whole list between all selected and none selected, then refreshes the button counts
 * and the select-all box.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class AudioSelectAllListener implements View.OnClickListener {
    final PrivacyAudioFragment fragment;

    AudioSelectAllListener(PrivacyAudioFragment aft) {
        fragment = aft;
    }
    @Override
    public void onClick(View v) {
        fragment.audioAdapter.toggleAll();
        fragment.updateActionButtons();
    }
}
