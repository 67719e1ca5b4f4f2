/*
 * Opens the password settings screen when the settings button is clicked, and ignores the click if
 * the fragment has not yet set its activity.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class SettingClickListener implements View.OnClickListener {
    final PrivacyMainMenuFragment fragment;

    SettingClickListener(PrivacyMainMenuFragment owner) {
        fragment = owner;
    }

    @Override
    public void onClick(View v) {
        if (fragment.activity != null) {
            FileUtils.showFragment(fragment.activity, new PasswordSettingFragment());
        }
    }
}
