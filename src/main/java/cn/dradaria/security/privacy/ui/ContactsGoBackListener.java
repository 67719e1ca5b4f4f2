/*
 * Closes the contacts edit screen by popping the back stack when the title's go-back area is
 * tapped.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.view.View.OnClickListener;

class ContactsGoBackListener implements OnClickListener {

    final PrivacyContactsEditFragment owner;

    ContactsGoBackListener(PrivacyContactsEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View arg0) {
        owner.closeFragment();
    }
}
