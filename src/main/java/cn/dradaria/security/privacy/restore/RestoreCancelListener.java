/*
 * Cancel button of PrivacyRestoreActivity. It deletes the backup files, stores the not-first-time
 * flag, then starts the next activity and closes the dialog.
 */
package cn.dradaria.security.privacy.restore;

import android.view.View;

class RestoreCancelListener implements View.OnClickListener
{
    final PrivacyRestoreActivity activity;

    RestoreCancelListener(PrivacyRestoreActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.discardRestore();
        PrivacyFirstTimeStore.markNotFirstTime(activity);
        activity.launchNubiaSecurity();
    }
}
