/*
 * Watches the password field of PasswordSettingFragment and keeps its confirm button clickable
 * only while the field holds at least one character. The other two callbacks only log, and all
 * logging depends on the static PasswordSettingFragment.passwordChanged flag.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

class PasswordTextWatcher implements TextWatcher {

    final PasswordSettingFragment fragment;

    PasswordTextWatcher(final PasswordSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // An emptied field makes the confirm button unclickable, so a tap on it does not reach
        // ConfirmClickListener while the password is blank.
        if (s.length() <= 0) {
            this.fragment.confirmButton.setClickable(false);
            if (PasswordSettingFragment.passwordChanged) {
                Log.e("afterTextChanged", "false");
            }
        } else {
            this.fragment.confirmButton.setClickable(true);
            if (PasswordSettingFragment.passwordChanged) {
                Log.e("afterTextChanged", "true");
            }

        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count,
            final int after) {
        // Logs the text length before the change, under the afterTextChanged tag.
        if (PasswordSettingFragment.passwordChanged) {
            Log.e("afterTextChanged", String.valueOf(s.length()));
        }
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before,
            final int count) {
        if (PasswordSettingFragment.passwordChanged) {
            Log.e("onTextChanged", String.valueOf(s.length()));
        }

    }

}
