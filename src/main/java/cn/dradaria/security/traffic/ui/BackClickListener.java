package cn.dradaria.security.traffic.ui;

import android.view.View;

/**
 * The title's back view closes the settings screen.
 */
class BackClickListener implements View.OnClickListener {
	final TrafficSettings settings;

	BackClickListener(TrafficSettings settings) {
		this.settings = settings;
	}

	public void onClick(View v) {
		settings.finish();
	}
}
