package cn.dradaria.security.traffic.ui;

import android.os.AsyncTask;

import cn.dradaria.security.traffic.receiver.NetChangeReceiver;

/**
 * Records the data SIM's traffic off the main thread, then refreshes the gauge with it.
 */
class LoadSlotTask extends AsyncTask<Void, Void, Void> {
	final TrafficMainActivity activity;

	LoadSlotTask(TrafficMainActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... params) {
		NetChangeReceiver.applySimTraffic(activity, -1, false);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		// A quota of 0 is not set: the figures stay off, as on resume.
		if (activity.primarySimInfo != null && activity.primarySimInfo.getQuota() != 0) {
			activity.refreshPrimaryStats();
		}
	}
}
