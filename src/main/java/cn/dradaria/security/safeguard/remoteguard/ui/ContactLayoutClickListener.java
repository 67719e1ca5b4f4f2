/*
 * Lets a tap anywhere on the send-SMS row of UrgentContactFragment flip the checkbox; the change
 * also fires the checkbox's checked-change listener.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.view.View;

class ContactLayoutClickListener implements View.OnClickListener {
    final UrgentContactFragment fragment;

    ContactLayoutClickListener(final UrgentContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        this.fragment.sendSmsCheckBox.setChecked(!this.fragment.sendSmsCheckBox.isChecked());
    }
}
