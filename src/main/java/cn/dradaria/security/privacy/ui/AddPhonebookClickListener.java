/*
 * Click handler for the phone-book choice: it leaves the current screen by popping the back stack,
 * then shows a PhonebookFragment in the stored activity.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class AddPhonebookClickListener implements View.OnClickListener {
    final AddContactsFragment owner;

    AddPhonebookClickListener(AddContactsFragment fgm) {
        owner = fgm;
    }

    @Override
    public void onClick(View arg0) {
        owner.goBack();
        FileUtils.showFragment(owner.activity,
                new PhonebookFragment());
    }
}
