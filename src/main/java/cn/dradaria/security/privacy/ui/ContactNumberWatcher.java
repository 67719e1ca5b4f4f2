/*
 * Re-checks the add-contact confirm control on every change to the number field. Only
 * onTextChanged does any work, because the check needs just the text after each edit.
 */
package cn.dradaria.security.privacy.ui;

import android.text.Editable;
import android.text.TextWatcher;

class ContactNumberWatcher implements TextWatcher {
    final AddContactFragment fragment;

    ContactNumberWatcher(AddContactFragment aft) {
        fragment = aft;
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.updateConfirmState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
