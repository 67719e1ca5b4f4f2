package cn.dradaria.security.traffic.ui;

import android.os.AsyncTask;

import cn.dradaria.security.traffic.data.AppTrafficManager;

/**
 * Scans the installed apps off the main thread, then asks the adapter to load their traffic.
 */
class LoadDataTask extends AsyncTask<Void, Void, Void> {
	final TrafficMainActivity activity;

	LoadDataTask(TrafficMainActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... params) {
		AppTrafficManager.loadApps(activity);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		activity.adapter.handler.sendEmptyMessage(0);
	}
}
