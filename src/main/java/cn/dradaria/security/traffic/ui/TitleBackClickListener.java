package cn.dradaria.security.traffic.ui;

import android.view.View;

/**
 * The title's back area closes the main screen.
 */
class TitleBackClickListener implements View.OnClickListener {
	final TrafficMainActivity activity;

	TitleBackClickListener(TrafficMainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
