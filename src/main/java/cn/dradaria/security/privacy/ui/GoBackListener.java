/*
 * Closes the audio picker by popping the back stack when the title bar's go-back area is tapped.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.view.View.OnClickListener;

class GoBackListener implements OnClickListener {

    final PrivacyAudioSelectFragment owner;

    GoBackListener(PrivacyAudioSelectFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View arg0) {
        owner.closeFragment();
    }
}
