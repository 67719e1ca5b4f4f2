/*
 * Confirm button of the restore fragment. It restores the key and password synchronously, stores
 * the not-first-time flag, then tells the host activity that the restore step is over.
 */
package cn.dradaria.security.privacy.restore;

import android.view.View;

class FragmentConfirmListener implements View.OnClickListener
{
    final PrivacyInterfaceRestoreFragment fragment;

    FragmentConfirmListener(PrivacyInterfaceRestoreFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        fragment.restorePassword();
        PrivacyFirstTimeStore.markNotFirstTime(fragment.activity);
        fragment.confirmRestore();
    }
}
