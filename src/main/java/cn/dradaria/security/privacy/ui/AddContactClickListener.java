/*
 * Handles a click on the add button by showing a new AddContactsFragment in the fragment's
 * activity through FileUtils.showFragment.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class AddContactClickListener implements View.OnClickListener {
    final PrivacyContactsFragment fragment;

    AddContactClickListener(PrivacyContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
       FileUtils.showFragment(fragment.activity, new AddContactsFragment());
    }
}
