/*
 * Hands contact batches from any thread to the main thread. There, each batch is appended to the
 * shared list and the adapter is refilled from that list.
 */
package cn.dradaria.security.privacy.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.dradaria.security.common.util.SelectableItem;

import java.util.ArrayList;

class ContactsHandler extends Handler {
	ArrayList<SelectableItem> contacts;
	ContactsAdapter adapter = null;

	ContactsHandler(ArrayList<SelectableItem> contacts, ContactsAdapter adapter) {
		// Binding to the main looper keeps handleMessage and its adapter calls on the UI thread,
		// even when ContactsLoader sends from its background thread.
		super(Looper.getMainLooper());
		this.contacts = contacts;
		this.adapter = adapter;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		ArrayList<SelectableItem> result = (ArrayList<SelectableItem>) msg.obj;
		contacts.addAll(result);
		adapter.clear();
		adapter.addAll(contacts);
	}

	public void sendContacts(ArrayList<SelectableItem> contacts) {
		Message msg = Message.obtain();
		msg.obj = contacts;
		sendMessage(msg);
	}
}
