/*
 * Keeps ChangeListeners and notifies them through WeakHandler. scheduleNotify can be called from
 * any thread, while onChanged runs on the handler's Looper thread.
 */
package cn.dradaria.security.privacy.data;

import java.util.ArrayList;
import java.util.Iterator;

class TaskQueue {
	private ArrayList listeners = new ArrayList();
	WeakHandler handler;

	/**
	 * The handler binds to the Looper of the thread that builds this queue, so that thread must
	 * have one.
	 */
	public TaskQueue() {
		handler = new WeakHandler(this);
	}

	public void addListener(ChangeListener listener) {
		synchronized (listeners) {
			listeners.add(listener);
		}
	}

	public void removeListener(ChangeListener listener) {
		synchronized (listeners) {
			listeners.remove(listener);
		}
	}

	public void scheduleNotify() {
		handler.postNotify();
	}

	final void notifyListeners() {
		ArrayList listenersCopy = null;
		synchronized (listeners) {
			listenersCopy = new ArrayList(listeners);
		}
		ChangeListener listener = null;
		for (Iterator i = listenersCopy.iterator(); i.hasNext();) {
			listener = (ChangeListener) i.next();
			listener.onChanged();
		}
	}
}
