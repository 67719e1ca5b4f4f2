/*
 * Turns messages into traffic reloads for the adapter: a message with what 0 starts a new
 * LoadTrafficTask, and any other value is only logged.
 */
package cn.dradaria.security.traffic.ui;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

@SuppressLint("HandlerLeak")
class MainAdapterHandler extends Handler {
	final TrafficMainAdapter adapter;
	MainAdapterHandler(TrafficMainAdapter adapter){
		super();
		this.adapter = adapter;
	}
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Each message starts its own task, so two quick messages run two loads.
                new LoadTrafficTask(adapter).execute();
                break;
            default:
                Log.e("TrafficMainAdapter", "Unknown event received: " + msg.what);
                break;
        }
    }
}
