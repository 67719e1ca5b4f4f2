/*
 * Saves the typed contact when either the name or the number is non-empty: it builds a
 * PrivacyRecord with the name as body and the number as number, inserts it through the fragment's
 * PrivacyManager, and closes the form.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

import cn.dradaria.security.privacy.data.PrivacyRecord;

class ContactConfirmListener implements View.OnClickListener {
    final AddContactFragment fragment;

    ContactConfirmListener(AddContactFragment aft) {
        fragment = aft;
    }
    @Override
    public void onClick(View view) {
        if (fragment.contactManager == null) {
            return;
        }
        String name = fragment.nameEdit.getText().toString();
        String number = fragment.numberEdit.getText().toString();
        if ((name != null && !name.isEmpty())
            || (number != null && !number.isEmpty())) {
            PrivacyRecord record = new PrivacyRecord();
            record.setBody(name);
            record.setNumber(number);
            fragment.contactManager.insertFile(record);
            fragment.closeFragment();
        }
    }
}
