package cn.dradaria.security.traffic.ui;

import android.view.View;

/**
 * "Get traffic" opens an SMS to the carrier's query number.
 */
class TrafficQueryClickListener implements View.OnClickListener {
	final TrafficCheck activity;

	TrafficQueryClickListener(TrafficCheck activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.sendTrafficQuerySms();
	}
}
