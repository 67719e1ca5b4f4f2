package cn.dradaria.security.traffic.ui;

import android.view.View;

import cn.dradaria.security.traffic.util.PreferenceUtil;

/**
 * Closes the summary; with the box ticked it also turns the lock-screen summary setting off.
 */
class LockScreenButtonListener implements View.OnClickListener {
	final TrafficLockScreenActivity activity;

	LockScreenButtonListener(TrafficLockScreenActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (activity.checked) {
			PreferenceUtil.putBooleanPref(activity, "traffic_lock_screen_view_show",
					"traffic_lock_screen_view_show_value", false);
		}
		activity.finish();
	}
}
