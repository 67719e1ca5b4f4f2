/*
 * Handles a click on the title bar's back area by asking the fragment to pop its activity's
 * fragment back stack.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final PrivacyContactsFragment fragment;

    BackClickListener(PrivacyContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v ) {
        fragment.goBack();
    }
}
