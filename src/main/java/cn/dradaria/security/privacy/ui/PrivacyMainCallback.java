/*
 * Handles the unlock pattern result for the main activity. On success it saves the pattern as the
 * password, stages a password restore and shows the main content; on failure it closes the
 * activity.
 */
package cn.dradaria.security.privacy.ui;

import cn.dradaria.security.common.pattern.ResultCallback;
import cn.dradaria.security.privacy.PrivacyPassword;
import cn.dradaria.security.privacy.restore.PasswordRestoreManager;

public class PrivacyMainCallback implements ResultCallback {
    final PrivacyMainActivity activity;

    public PrivacyMainCallback(PrivacyMainActivity owner) {
        activity = owner;
    }

    @Override
    public void onResult(boolean success, String pattern) {
        if (success) {
            PrivacyPassword password = new PrivacyPassword(pattern, activity);
            password.register();

            PasswordRestoreManager.getInstance(activity).stageRestore();

            activity.showMainContent();
        } else {
            activity.finish();
        }

        // Cleared on both paths, so the activity no longer holds this callback.
        activity.pendingCallback = null;
    }
}
