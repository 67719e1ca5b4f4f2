package cn.dradaria.security.traffic.ui;

import android.view.View;

/**
 * The second SIM's quota button opens the quota and bill day setting for that SIM.
 */
class QuotaMonthClickListener implements View.OnClickListener {
	final TrafficMainActivity activity;

	QuotaMonthClickListener(TrafficMainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.openSimInfoSetting(activity.secondaryImsi);
	}
}
