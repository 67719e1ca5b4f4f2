/*
 * Closes the add-contact form through closeFragment when the title bar's back area is tapped.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class ContactBackListener implements View.OnClickListener {
    final AddContactFragment fragment;

    ContactBackListener(AddContactFragment aft) {
        fragment = aft;
    }
    @Override
    public void onClick(View v) {
        fragment.closeFragment();
    }
}
