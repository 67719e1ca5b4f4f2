/*
 * Flips the selection of every audio item when the select-all box is tapped, then refreshes the
 * confirm view's count and clickability.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.view.View.OnClickListener;

class AudioSelectToggleAllClickListener implements OnClickListener {

    final PrivacyAudioSelectFragment owner;

    AudioSelectToggleAllClickListener(PrivacyAudioSelectFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.adapter.toggleAll();
        owner.updateConfirmButton();
    }

}
