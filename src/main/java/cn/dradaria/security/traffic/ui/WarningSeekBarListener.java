package cn.dradaria.security.traffic.ui;

import android.widget.SeekBar;

import cn.dradaria.security.traffic.util.PreferenceUtil;

/**
 * Shows the threshold in the slider's popup while it moves and, when the user lets go, saves it
 * under traffic_warning_name / traffic_warning_value, which the gauge reads.
 */
class WarningSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final TrafficSettings settings;

	WarningSeekBarListener(TrafficSettings settings) {
		this.settings = settings;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		settings.warningSeekBar.setSeekBarText(progress + "%");
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
		PreferenceUtil.putIntPref(settings, "traffic_warning_name", "traffic_warning_value",
				seekBar.getProgress());
	}
}
