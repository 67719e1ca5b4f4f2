package cn.dradaria.security.traffic.ui;

import android.text.TextUtils;
import android.view.View;

/**
 * Saves the typed used amount (an empty field saves nothing) and closes the screen.
 */
class QuotaSaveClickListener implements View.OnClickListener {
	final TrafficCheck activity;

	QuotaSaveClickListener(TrafficCheck activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		String text = activity.usedInput.getText().toString();
		activity.saveUsedTraffic(TextUtils.isEmpty(text) ? null : text);
		activity.finish();
	}
}
