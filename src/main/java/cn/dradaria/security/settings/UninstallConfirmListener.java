/*
 * Positive-button handler for the uninstall dialog that checks for root access before starting the
 * uninstall steps.
 */
package cn.dradaria.security.settings;

import android.content.DialogInterface;
import android.widget.Toast;

import cn.dradaria.security.common.RootManager;

class UninstallConfirmListener implements DialogInterface.OnClickListener {
	final SettingsFragment fragment;

	UninstallConfirmListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Proceeds if either a root service is available or an su binary exists; only when both
		// are missing is the toast shown.
		if ((RootManager.getRootService() == null) && !RootManager.hasSuBinary()) {
            Toast.makeText(fragment.activity, StringIds.settings_root_need, Toast.LENGTH_SHORT).show();
        } else {
			fragment.showUninstallProgress();
			fragment.remountSystemWritable();
			// The runnable runs on the fragment's handler 5000 ms after the remount request.
			fragment.handler.postDelayed(fragment.uninstallRunnable, 5000);
		}
	}
}
