package cn.dradaria.security.traffic.ui;

import android.os.AsyncTask;

import cn.dradaria.security.traffic.data.AppTrafficManager;

/**
 * Reloads per-app traffic off the main thread and then refreshes the adapter on the main thread.
 */
class LoadTrafficTask extends AsyncTask<Object, Integer, Integer> {
	final TrafficMainAdapter adapter;
	LoadTrafficTask(TrafficMainAdapter adapter){
		super();
		this.adapter = adapter;
	}
    @Override
    protected Integer doInBackground(Object... params) {
        loadTraffic(params);
        return null;
    }

    protected Integer loadTraffic(Object... params) {
        adapter.updateNetReceiver(adapter.context);
        // This replaces the adapter's list from the background thread while getView may still be
        // reading the old one. A null result is stored as is.
        adapter.items = AppTrafficManager.getAppTraffic(adapter.context, 3);
        if (adapter.items != null) {
            adapter.sortItems(adapter.items);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Integer result) {
        onDataLoaded(result);
    }

    protected void onDataLoaded(Integer result) {
        super.onPostExecute(result);
        // Runs on the main thread, after the items were replaced.
        adapter.notifyDataSetChanged();
    }

}
