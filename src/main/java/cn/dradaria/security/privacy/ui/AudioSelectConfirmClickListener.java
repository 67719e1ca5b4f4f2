/*
 * Starts encryption of the selected audio files when the confirm view is tapped, and does nothing
 * if the privacy manager is missing or nothing is selected.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.view.View.OnClickListener;

import java.util.ArrayList;

class AudioSelectConfirmClickListener implements OnClickListener {

    final PrivacyAudioSelectFragment owner;

    AudioSelectConfirmClickListener(PrivacyAudioSelectFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.encryptManager != null) {

            ArrayList list = owner.adapter.getSelectedItems();
            // Setting a click listener makes the confirm view clickable, and it stays clickable
            // until the first selection change, so this check stops an encryption of zero files.
            if (list != null && list.size() > 0) {
                owner.encryptSelected();
            }
        }
    }

}
