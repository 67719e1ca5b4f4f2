/*
 * Checks the typed password through GuardHelper on each click. A match moves on to a page chosen
 * by the recorded id; a mismatch empties the field and shows a long toast centered on screen.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import cn.dradaria.security.safeguard.remoteguard.PageNavigator;
import cn.dradaria.security.safeguard.remoteguard.StringRes;
import cn.dradaria.security.safeguard.remoteguard.util.GuardHelper;

class PasswordInputListener implements View.OnClickListener {
    final PasswordInputFragment owner;
    
    PasswordInputListener(PasswordInputFragment frag) {
        owner = frag;
    }

    @Override
    public void onClick(View v) {
        if (GuardHelper.checkPassword(owner.getActivity(), owner.passwordInput
                .getContentText())) {
            // Example: reached as id 8, a correct password opens page 4, the open guard page.
            // Reached as id 10, it opens page 7, the password setting page, so a new password can
            // be set.
            if (PageNavigator.getCurrentPage() != 10) {
                PageNavigator.showPage(4,
                        owner.getActivity());
            } else {
                PageNavigator
                        .showPage(7, owner.getActivity());

            }
        } else {
            // The field is emptied so the next try does not start from the rejected text.
            owner.passwordInput.clearText();
            Toast toast = Toast.makeText(owner.getActivity(), StringRes.remoteguard_input_password_error,
                    Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

    }
    
}
