/*
 * Back handler for the phone-book picker: it leaves the screen through PhonebookFragment.goBack
 * without saving any selection.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final PhonebookFragment owner;

    CancelClickListener(PhonebookFragment fgm) {
        owner = fgm;
    }

    @Override
    public void onClick(View arg0) {
        owner.goBack();
    }
}
