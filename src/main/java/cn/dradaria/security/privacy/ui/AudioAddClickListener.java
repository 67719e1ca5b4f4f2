/*
 * Opens PrivacyAudioSelectFragment through FileUtils.showFragment when the add control on the
 * audio screen is tapped.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class AudioAddClickListener implements View.OnClickListener {
    final PrivacyAudioFragment fragment;

    AudioAddClickListener(PrivacyAudioFragment aft) {
        fragment = aft;
    }
    @Override
    public void onClick(View v) {
        FileUtils.showFragment(fragment.getActivity(),
                new PrivacyAudioSelectFragment());
    }
}
