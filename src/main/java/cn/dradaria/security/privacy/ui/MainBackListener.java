/*
 * Closes the privacy activity when the main menu's back button is clicked, but only once the
 * fragment has set its activity field.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class MainBackListener implements View.OnClickListener {
    final PrivacyMainMenuFragment fragment;

    MainBackListener(PrivacyMainMenuFragment owner) {
        fragment = owner;
    }

    @Override
    public void onClick(View v) {
        if (fragment.activity != null) {
            fragment.activity.finish();
        }
    }
}
