/*
 * Keeps the compose screen's send button in step with its text: every text change calls the
 * owner's updateSendButton, while the before and after callbacks do nothing.
 */
package cn.dradaria.security.privacy.ui;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final SmsComposeFragment owner;
    
    SearchTextWatcher(final SmsComposeFragment fragment) {
        owner = fragment;
    }
    
    @Override
    public void afterTextChanged(final Editable s) {
    }
    
    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }
    
    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        owner.updateSendButton();
    }
}
