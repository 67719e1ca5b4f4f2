/*
 * Opens the contacts screen when clicked, by showing a new PrivacyContactsFragment in the main
 * menu fragment's activity.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class ContactClickListener implements View.OnClickListener {
    final PrivacyMainMenuFragment fragment;

    ContactClickListener(PrivacyMainMenuFragment owner) {
        fragment = owner;
    }

    @Override
    public void onClick(View v) {
        FileUtils.showFragment(fragment.activity, new PrivacyContactsFragment());
    }
}
