/*
 * Negative-button handler for the exit dialog; it only dismisses the dialog and never touches the
 * fragment it holds.
 */
package cn.dradaria.security.settings;

import android.content.DialogInterface;

class CancelDismissListener implements DialogInterface.OnClickListener {
	final SettingsFragment fragment;

	CancelDismissListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
