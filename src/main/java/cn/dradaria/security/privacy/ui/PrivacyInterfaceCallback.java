/*
 * Handles the result of setting an unlock pattern from the interface activity. On success it saves
 * the pattern as the privacy password and initialises the data; in both cases it closes the
 * activity and clears the pending callback.
 */
package cn.dradaria.security.privacy.ui;

import cn.dradaria.security.common.pattern.ResultCallback;
import cn.dradaria.security.privacy.PrivacyPassword;

public class PrivacyInterfaceCallback implements ResultCallback {
    final PrivacyInterfaceActivity activity;

    public PrivacyInterfaceCallback(PrivacyInterfaceActivity owner) {
        activity = owner;
    }

    @Override
    public void onResult(boolean success, String pattern) {
        if (success) {
            PrivacyPassword password = new PrivacyPassword(pattern, activity);
            password.register();

            activity.initData();

            activity.finish();
        } else {
            activity.finish();
        }

        activity.pendingCallback = null;
    }
}
