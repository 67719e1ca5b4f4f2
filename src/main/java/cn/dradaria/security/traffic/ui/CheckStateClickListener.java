package cn.dradaria.security.traffic.ui;

import android.content.Intent;
import android.view.View;

/**
 * The gauge's "check" button opens the calibration screen for the data SIM.
 */
class CheckStateClickListener implements View.OnClickListener {
	final TrafficMainActivity activity;

	CheckStateClickListener(TrafficMainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, TrafficCheck.class);
		intent.putExtra("sim_imsi", activity.primaryImsi);
		activity.startActivity(intent);
	}
}
