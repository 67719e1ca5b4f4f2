package cn.dradaria.security.traffic.ui;

import android.content.Intent;
import android.view.View;

import cn.dradaria.security.traffic.util.SimUtil;

/**
 * The second SIM row opens the quota and bill day setting for the SIM in slot 1.
 */
class Sim2ClickListener implements View.OnClickListener {
	final TrafficSettings settings;

	Sim2ClickListener(TrafficSettings settings) {
		this.settings = settings;
	}

	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(settings, TrafficSimCardInfoSetting.class);
		intent.putExtra("sim_imsi", SimUtil.getSimSerialNumberForSlot(settings, 1));
		settings.startActivity(intent);
	}
}
