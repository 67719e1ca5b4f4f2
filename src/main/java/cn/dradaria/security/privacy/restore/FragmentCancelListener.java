/*
 * Cancel button of the restore fragment. It deletes the backup files, stores the not-first-time
 * flag, then tells the host activity that the restore step is over.
 */
package cn.dradaria.security.privacy.restore;

import android.view.View;

class FragmentCancelListener implements View.OnClickListener
{
    final PrivacyInterfaceRestoreFragment fragment;

    FragmentCancelListener(PrivacyInterfaceRestoreFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        fragment.discardRestore();
        PrivacyFirstTimeStore.markNotFirstTime(fragment.activity);
        fragment.confirmRestore();
    }
}
