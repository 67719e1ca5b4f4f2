/*
 * Toggles the selection of every row when the select-all box is tapped, then refreshes the count
 * and clickability of both action buttons.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.view.View.OnClickListener;

class ContactsSelectAllListener implements OnClickListener {

    final PrivacyContactsEditFragment owner;

    ContactsSelectAllListener(PrivacyContactsEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.adapter.toggleAll();
        owner.updateButtons();
    }

}
