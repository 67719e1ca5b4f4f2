/*
 * Reloads the audio list from PrivacyManager whenever it reports a change, then refreshes the
 * action buttons and the select-all box to match.
 */
package cn.dradaria.security.privacy.ui;

import cn.dradaria.security.privacy.data.ChangeListener;

class AudioDataListener implements ChangeListener {
    final PrivacyAudioFragment fragment;

    AudioDataListener(PrivacyAudioFragment aft) {
        fragment = aft;
    }
    @Override
    public void onChanged() {
        fragment.audioAdapter.clear();
        fragment.audioAdapter.addAll(fragment.loadAudioItems());
        fragment.updateActionButtons();
    }
}
