/*
 * Back handler for the add-contacts screen: it pops the back stack through
 * AddContactsFragment.goBack.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class GoBackClickListener implements View.OnClickListener {
    final AddContactsFragment owner;

    GoBackClickListener(AddContactsFragment fgm) {
        owner = fgm;
    }

    @Override
    public void onClick(View arg0) {
        owner.goBack();
    }
}
