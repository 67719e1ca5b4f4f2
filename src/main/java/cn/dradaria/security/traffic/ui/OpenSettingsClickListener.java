package cn.dradaria.security.traffic.ui;

import android.content.Intent;
import android.view.View;

/**
 * The title's settings icon opens TrafficSettings.
 */
class OpenSettingsClickListener implements View.OnClickListener {
	final TrafficMainActivity activity;

	OpenSettingsClickListener(TrafficMainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, TrafficSettings.class);
		activity.startActivity(intent);
	}
}
