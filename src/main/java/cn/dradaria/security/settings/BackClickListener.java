/*
 * Click handler for the title bar that closes the hosting activity, doing nothing while the
 * fragment has no activity set.
 */
package cn.dradaria.security.settings;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final SettingsFragment fragment;

	BackClickListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.activity != null) {
			fragment.activity.finish();
		}
	}
}
