/*
 * Click handler for the exit row that opens the fragment's confirmation dialog instead of exiting
 * at once.
 */
package cn.dradaria.security.settings;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
	final SettingsFragment fragment;

	ExitClickListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.showExitDialog();
	}
}
