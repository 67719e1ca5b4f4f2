/*
 * Handles the pattern result for PasswordFragment. On success it registers the pattern, tells the
 * activity, and starts the privacy module.
 */
package cn.dradaria.security.main.home;

import cn.dradaria.security.common.pattern.ResultCallback;
import cn.dradaria.security.privacy.PrivacyPassword;

public class PasswordFragmentCallback implements ResultCallback {
    final PasswordFragment owner;

    public PasswordFragmentCallback(PasswordFragment target) {
        owner = target;
    }

    @Override
    public void onResult(boolean result, String pattern) {
        if (result) {
            new PrivacyPassword(pattern, owner
                    .getActivity()).register();
            owner.activity.onPasswordVerified();
            owner.initPrivacyModule();
        }
        // Cleared on success and on failure alike. After this, onSaveInstanceState stores no id,
        // and setupPassword without saved state creates a new fragment.
        owner.verifyFragment = null;
    }

}
