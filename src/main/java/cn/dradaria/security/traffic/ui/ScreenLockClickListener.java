package cn.dradaria.security.traffic.ui;

import android.view.View;

/**
 * Forwards clicks to settings.toggleScreenLock.
 */
class ScreenLockClickListener implements View.OnClickListener {
	final TrafficSettings settings;

	ScreenLockClickListener(TrafficSettings settings) {
		this.settings = settings;
	}

	public void onClick(View v) {
		settings.toggleScreenLock();
	}
}
