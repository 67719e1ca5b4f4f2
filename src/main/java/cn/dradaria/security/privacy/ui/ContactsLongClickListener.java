/*
 * Long-pressing any contact row opens the edit screen in contacts mode with the whole contacts
 * list, not just the pressed row. Returning false leaves the event unconsumed.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.widget.AdapterView;

class ContactsLongClickListener implements AdapterView.OnItemLongClickListener {
    final PrivacyContactsFragment fragment;

    ContactsLongClickListener(PrivacyContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        fragment.showSelectionDialog(ContactsAdapter2.MODE_CONTACTS, fragment.contactsData);
        return false;
    }
}
