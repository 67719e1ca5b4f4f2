/*
 * Positive-button handler for the exit dialog that runs the fragment's exit steps and then
 * finishes its activity, which must already be set.
 */
package cn.dradaria.security.settings;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
	final SettingsFragment fragment;

	ExitConfirmListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.exitApp();
		fragment.activity.finish();
	}
}
