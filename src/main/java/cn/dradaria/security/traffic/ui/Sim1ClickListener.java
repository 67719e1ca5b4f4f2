package cn.dradaria.security.traffic.ui;

import android.content.Intent;
import android.view.View;

import cn.dradaria.security.traffic.util.SimUtil;

/**
 * The first SIM row opens the quota and bill day setting for the SIM in slot 0 (the only SIM on a
 * single-SIM phone).
 */
class Sim1ClickListener implements View.OnClickListener {
	final TrafficSettings settings;

	Sim1ClickListener(TrafficSettings settings) {
		this.settings = settings;
	}

	public void onClick(View v) {
		String imsi;
		if (SimUtil.isMultiSimEnabled(settings)) {
			imsi = SimUtil.getSimSerialNumberForSlot(settings, 0);
		} else {
			imsi = SimUtil.getSimSerialNumber(settings);
		}
		Intent intent = new Intent();
		intent.setClass(settings, TrafficSimCardInfoSetting.class);
		intent.putExtra("sim_imsi", imsi);
		settings.startActivity(intent);
	}
}
