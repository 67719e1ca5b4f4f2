/*
 * Confirm button of PrivacyRestoreActivity. It starts the asynchronous restore, stores the
 * not-first-time flag, then starts the next activity and closes the dialog.
 */
package cn.dradaria.security.privacy.restore;

import android.view.View;

class RestoreConfirmListener implements View.OnClickListener
{
    final PrivacyRestoreActivity activity;

    RestoreConfirmListener(PrivacyRestoreActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.restorePassword();
        PrivacyFirstTimeStore.markNotFirstTime(activity);
        activity.launchNubiaSecurity();
    }
}
