/*
 * Cancel button of PrivacyInterfaceRestoreActivity. It deletes the backup files, stores the
 * not-first-time flag, then opens the privacy interface and closes the dialog.
 */
package cn.dradaria.security.privacy.restore;

import android.view.View;

class InterfaceRestoreCancelListener implements View.OnClickListener
{
    final PrivacyInterfaceRestoreActivity activity;

    InterfaceRestoreCancelListener(PrivacyInterfaceRestoreActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.discardRestore();
        PrivacyFirstTimeStore.markNotFirstTime(activity);
        activity.launchInterface();
    }
}
