package cn.dradaria.security.traffic.ui;

import android.view.View;

/**
 * The title's back view closes the calibration screen without saving.
 */
class GoBackClickListener implements View.OnClickListener {
	final TrafficCheck activity;

	GoBackClickListener(TrafficCheck activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
