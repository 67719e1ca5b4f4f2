/*
 * Shows the same restore prompt as the activities, but as a fragment inside
 * PrivacyInterfaceActivity. Confirm uses the synchronous completeRestore, so the values are saved
 * before the host is told. Cancel deletes the backup files. Both paths mark first use as done and
 * then call the host's onRestoreFinished.
 */
package cn.dradaria.security.privacy.restore;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dradaria.security.privacy.ui.LayoutIds;
import cn.dradaria.security.privacy.ui.PrivacyInterfaceActivity;
import cn.dradaria.security.privacy.ui.ViewIds;

public class PrivacyInterfaceRestoreFragment extends Fragment
{
    private TextView confirmButton = null;
    private TextView cancelButton = null;
    /**
     * Cached in onCreateView; the listeners and the restore methods use it, so they rely on the
     * view having been created.
     */
    PrivacyInterfaceActivity activity = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(LayoutIds.privacy_restore_dialog, container, false);

        confirmButton = (TextView) v.findViewById(ViewIds.privacy_restore_confirm);
        cancelButton = (TextView) v.findViewById(ViewIds.privacy_restore_cancel);

        // The cast throws ClassCastException if the fragment is attached to any other activity.
        activity = (PrivacyInterfaceActivity) this.getActivity();

        bindButtons();

        return v;
    }

    private void bindButtons()
    {
        if (confirmButton != null)
        {
            confirmButton.setOnClickListener(new FragmentConfirmListener(this));
        }

        if (cancelButton != null)
        {
            cancelButton.setOnClickListener(new FragmentCancelListener(this));
        }
    }

    final void confirmRestore()
    {
        activity.onRestoreFinished();
    }

    final void restorePassword()
    {
        // Synchronous: the key and password are in preferences when this returns.
        PasswordRestoreManager.getInstance(activity).completeRestore();
        PrivacyFirstTimeStore.markNotFirstTime(activity);
    }

    final void discardRestore()
    {
        PasswordRestoreManager.getInstance(activity).deleteBackupFiles();
        PrivacyFirstTimeStore.markNotFirstTime(activity);
    }
}
