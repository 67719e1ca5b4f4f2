package cn.dradaria.security.traffic.ui;

import android.widget.CompoundButton;

/**
 * Remembers the summary's "don't show again" box.
 */
class LockScreenCheckListener implements CompoundButton.OnCheckedChangeListener {
	final TrafficLockScreenActivity activity;

	LockScreenCheckListener(TrafficLockScreenActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.checked = isChecked;
	}
}
