/*
 * Toggles a contact's selection when its row is tapped. It keeps the fragment's selectedContacts
 * collection of numbers in step with each ContactInfo's selected flag, then redraws the list.
 */
package cn.dradaria.security.harassintercept.ui;

import android.view.View;
import android.widget.AdapterView;

import cn.dradaria.security.harassintercept.data.ContactInfo;

class ContactItemClickListener implements AdapterView.OnItemClickListener {
    final ContactsListFragment fragment;

    ContactItemClickListener(ContactsListFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        ContactInfo info = (ContactInfo) fragment.contacts.get(position);
        // XOR with true flips the flag.
        info.selected ^= true;
        if (info.selected)
            fragment.selectedContacts.add(info.number);
        else
            fragment.selectedContacts.remove(info.number);

        fragment.adapter.notifyDataSetChanged();
    }
}
