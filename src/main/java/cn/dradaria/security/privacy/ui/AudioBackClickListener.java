/*
 * Treats a tap on the audio screen's title area as a press of the back key on the hosting
 * activity.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class AudioBackClickListener implements View.OnClickListener {
    final PrivacyAudioFragment fragment;

    AudioBackClickListener(PrivacyAudioFragment aft) {
        fragment = aft;
    }
    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
