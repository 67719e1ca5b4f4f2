/*
 * Click handler for the uninstall row that opens the fragment's confirmation dialog instead of
 * uninstalling at once.
 */
package cn.dradaria.security.settings;

import android.view.View;

class UninstallClickListener implements View.OnClickListener {
	final SettingsFragment fragment;

	UninstallClickListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.showUninstallDialog();

	}
}
