/*
 * Handles the confirm button of PasswordSettingFragment. When the two password entries match, it
 * stores the entered password through GuardHelper and moves on to the next page; otherwise it
 * shows a long toast and stays on the current page.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.view.View;
import android.widget.Toast;

import cn.dradaria.security.safeguard.remoteguard.PageNavigator;
import cn.dradaria.security.safeguard.remoteguard.StringRes;
import cn.dradaria.security.safeguard.remoteguard.util.GuardHelper;

class ConfirmClickListener implements View.OnClickListener {

    final PasswordSettingFragment fragment;

    ConfirmClickListener(final PasswordSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        if (fragment.passwordsMatch()) {
            GuardHelper.savePassword(this.fragment.getActivity(),
                    this.fragment.self.passwordInput.getContentText());
            // accountType picks the destination: any value other than 2 goes to page 2, and 2 goes
            // to page 4.
            if (this.fragment.accountType != 2) {
                PageNavigator.showPage(2, this.fragment.getActivity());
            } else {
                PageNavigator.showPage(4, this.fragment.getActivity());
            }
        } else {
            Toast.makeText(this.fragment.getActivity(),
                    StringRes.remoteguard_password_inconsistent, Toast.LENGTH_LONG).show();
        }
    }

}
