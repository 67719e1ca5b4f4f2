package cn.dradaria.security.traffic.ui;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

/**
 * Messages of the main screen: 1 on resume shows the bottom hint, 0 on pause hides it, 2 after a
 * header animation records whether the header is now collapsed.
 */
@SuppressLint("HandlerLeak")
class MainHandler extends Handler {
	final TrafficMainActivity activity;

	MainHandler(TrafficMainActivity activity) {
		super();
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.hideBottomMessage();
			break;
		case 1:
			activity.showBottomMessage();
			break;
		case 2:
			activity.scrollState = activity.trafficLinearLayout.getTranslationY() < 0 ? 1 : 0;
			break;
		}
	}
}
