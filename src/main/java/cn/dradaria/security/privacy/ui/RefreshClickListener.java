/*
 * Handles a click by calling sendMessage on the SmsComposeFragment it was given.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final SmsComposeFragment owner;

    RefreshClickListener(SmsComposeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.sendMessage();
    }
}
