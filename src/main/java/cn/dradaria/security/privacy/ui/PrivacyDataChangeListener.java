/*
 * Called by PrivacyManager when its data changes. It reloads the contacts list in place and
 * refreshes the adapter, which is null until onCreateView has run.
 */
package cn.dradaria.security.privacy.ui;

import cn.dradaria.security.privacy.data.ChangeListener;

public class PrivacyDataChangeListener implements ChangeListener {
    final PrivacyContactsFragment fragment;

    public PrivacyDataChangeListener(PrivacyContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        fragment.loadContacts(fragment.contactsData);
        if (fragment.contactsAdapter != null)
            fragment.contactsAdapter.notifyDataSetChanged();
    }
}
