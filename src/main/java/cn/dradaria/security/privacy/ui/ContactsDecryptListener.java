/*
 * Decrypts the selected records when the screen is in mode 0, then closes the screen; the decrypt
 * view that triggers this is hidden in modes 1 and 2.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.view.View.OnClickListener;

class ContactsDecryptListener implements OnClickListener {

    final PrivacyContactsEditFragment owner;

    ContactsDecryptListener(PrivacyContactsEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.mode == 0) {
            owner.decryptSelectedRecords();
        } else if (owner.mode == 1) {

        }
        owner.closeFragment();
    }

}
