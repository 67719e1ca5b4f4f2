package cn.dradaria.security.traffic.ui;

import android.view.View;

/**
 * The gauge's "set quota" button opens the quota and bill day setting for the data SIM.
 */
class SetQuotaClickListener implements View.OnClickListener {
	final TrafficMainActivity activity;

	SetQuotaClickListener(TrafficMainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.openSimInfoSetting(activity.primaryImsi);
	}
}
