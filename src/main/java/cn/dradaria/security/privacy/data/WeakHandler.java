/*
 * Debounced Android Handler that calls TaskQueue.notifyListeners. It holds the queue only weakly,
 * so pending messages do not keep the queue alive.
 */
package cn.dradaria.security.privacy.data;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class WeakHandler extends Handler{
	WeakReference queueRef;
	
	public WeakHandler(TaskQueue queue){
		super();
		queueRef = new WeakReference(queue);
	}
	
	@Override
    public void handleMessage(Message msg){
		TaskQueue queue = (TaskQueue)queueRef.get();
		if(queue != null){
			queue.notifyListeners();
		}
    }

    /**
     * Any pending message is cancelled first, so a burst of calls yields one notification, 300 ms
     * after the last call.
     */
    public void postNotify(){
		this.removeMessages(0);
        this.sendEmptyMessageDelayed(0, 300);
    }
}
