package cn.dradaria.security.traffic.ui;

import android.os.AsyncTask;

import cn.dradaria.security.traffic.data.AppTrafficManager;

import java.util.List;

/**
 * Reloads per-app traffic off the main thread and then refreshes the adapter on the main thread.
 */
class LoadTrafficTask extends AsyncTask<Object, Integer, Integer> {
	final TrafficMainAdapter adapter;
	private List loadedItems;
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
        // The new list is kept here and handed to the adapter on the main thread.
        loadedItems = AppTrafficManager.getAppTraffic(adapter.context, 3);
        return null;
    }

    @Override
    protected void onPostExecute(Integer result) {
        onDataLoaded(result);
    }

    protected void onDataLoaded(Integer result) {
        super.onPostExecute(result);
        // Runs on the main thread; the items are replaced and sorted here.
        adapter.items = loadedItems;
        if (adapter.items != null) {
            adapter.sortItems(adapter.items);
        }
        adapter.notifyDataSetChanged();
    }

}
