/*
 * Confirm button of PrivacyInterfaceRestoreActivity. It starts the asynchronous restore, stores
 * the not-first-time flag, then opens the privacy interface and closes the dialog.
 */
package cn.dradaria.security.privacy.restore;

import android.view.View;

class InterfaceRestoreConfirmListener implements View.OnClickListener
{
    final PrivacyInterfaceRestoreActivity activity;

    InterfaceRestoreConfirmListener(PrivacyInterfaceRestoreActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.restorePassword();
        PrivacyFirstTimeStore.markNotFirstTime(activity);
        activity.launchInterface();
    }
}
