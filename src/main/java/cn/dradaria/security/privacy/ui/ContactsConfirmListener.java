/*
 * Runs the confirm action of the edit screen that its mode selects, then closes the screen
 * whatever the mode.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.view.View.OnClickListener;

class ContactsConfirmListener implements OnClickListener {

    final PrivacyContactsEditFragment owner;

    ContactsConfirmListener(PrivacyContactsEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 encrypts the selected records, mode 1 passes the selected message ids to
        // deleteSelected and mode 2 deletes the selected call logs; any other mode only closes the
        // screen.
        if (owner.mode == 0) {
            owner.encryptSelectedRecords();
        } else if (owner.mode == 1) {
            owner.deleteSelected();
        } else if (owner.mode == 2) {
            owner.deleteCallLogs();
        }
        owner.closeFragment();
    }

}
