/*
 * Shows a password strength label for the password field of PasswordSettingFragment. When the
 * field loses focus, it rates the current text with GuardHelper.getPasswordStrength and writes one
 * of three labels in red, gray or blue. When the field gains focus, it blanks the label. Every
 * branch checks strengthIndicator for null, so a layout without the label skips the update.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.view.View;

import cn.dradaria.security.safeguard.remoteguard.ColorRes;
import cn.dradaria.security.safeguard.remoteguard.StringRes;
import cn.dradaria.security.safeguard.remoteguard.util.GuardHelper;

class PasswordFocusListener implements View.OnFocusChangeListener {

    final PasswordSettingFragment fragment;

    PasswordFocusListener(final PasswordSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        if (!hasFocus) {
            // Strength 0 gives level1 in red, 1 gives level2 in gray and 2 gives level3 in blue;
            // any other value leaves the label as it was.
            switch (GuardHelper.getPasswordStrength(this.fragment.passwordInput
                    .getContentText())) {
                case 0:
                    if (this.fragment.strengthIndicator != null) {
                        this.fragment.strengthIndicator
                                .setText(StringRes.remoteguard_password_strength_level1);
                        this.fragment.strengthIndicator.setTextColor(this.fragment
                                .getResources().getColorStateList(
                                        ColorRes.common_color_red));
                    }
                    break;
                case 1:
                    if (this.fragment.strengthIndicator != null) {
                        this.fragment.strengthIndicator
                                .setText(StringRes.remoteguard_password_strength_level2);
                        this.fragment.strengthIndicator.setTextColor(this.fragment
                                .getResources().getColorStateList(
                                        ColorRes.text_color_gray));
                    }
                    break;
                case 2:
                    if (this.fragment.strengthIndicator != null) {
                        this.fragment.strengthIndicator
                                .setText(StringRes.remoteguard_password_strength_level3);
                        this.fragment.strengthIndicator.setTextColor(this.fragment
                                .getResources().getColorStateList(
                                        ColorRes.common_color_blue));
                    }
                    break;
                default:
                    break;
            }

        } else {
            // Clearing the label on focus gain hides an old rating while the user edits; the
            // rating is worked out again on the next focus loss.
            if (this.fragment.strengthIndicator != null) {
                this.fragment.strengthIndicator.setText("");
            }
        }
    }

}
