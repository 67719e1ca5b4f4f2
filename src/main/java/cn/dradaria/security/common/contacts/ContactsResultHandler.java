/*
 * Bound to the main looper, so each batch is handled on the UI thread even though sendItems is
 * called from the loading thread. The items list is shared with ContactsLoadTask and its owning
 * fragment.
 */
package cn.dradaria.security.common.contacts;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.dradaria.security.common.util.SimpleListAdapter;

import java.util.ArrayList;

// Collects loaded batches on the main thread and refills the adapter.
class ContactsResultHandler extends Handler {

	SimpleListAdapter listAdapter = null;
	ArrayList items;

	ContactsResultHandler(ArrayList items, SimpleListAdapter listAdapter) {
		super(Looper.getMainLooper());
		this.items = items;
		this.listAdapter = listAdapter;
	}

	@Override
	public void handleMessage(Message msg) {
		ArrayList pendingItems = (ArrayList) msg.obj;

		// The adapter is rebuilt from the whole list. For example, after batches of 10 and 4 it is
		// cleared and refilled with 14 items.
		this.items.addAll(pendingItems);
		this.listAdapter.clear();
		this.listAdapter.addAll(this.items);
	}

	public void sendItems(ArrayList pendingItems) {
		Message msg = Message.obtain();
		msg.obj = pendingItems;
		sendMessage(msg);
	}
}
