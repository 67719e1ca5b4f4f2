/*
 * Reads the device contacts on a background thread and turns each phone number of each contact
 * into a selectable PrivacyRecord with the contact's name and that number. onPreExecute empties
 * the shared list and the adapter. doInBackground then fills batches of ten and posts each full
 * one through ContactsHandler. onPostExecute posts the remainder unless the task was cancelled.
 */
package cn.dradaria.security.privacy.ui;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

import cn.dradaria.security.common.util.SelectableItem;
import cn.dradaria.security.privacy.data.PrivacyRecord;

import java.util.ArrayList;

public class ContactsLoader extends AsyncTask<Void, Integer, Void> {
	/**
	 * Column order matters: doInBackground reads index 0 as the id, 2 as the name and 3 as the
	 * has-number flag.
	 */
	private static final String[] PROJECTION = new String[] {
			Contacts._ID, Contacts.PHOTO_ID, Contacts.DISPLAY_NAME,
			Contacts.HAS_PHONE_NUMBER };
	private ArrayList<SelectableItem> contacts;
	private ContentResolver resolver;
	private Uri contactsUri = Contacts.CONTENT_URI;
	private Uri phonesUri = Phone.CONTENT_URI;
	private ContactsAdapter adapter = null;
	private ContactsHandler handler;
	private ArrayList<SelectableItem> batch;
	private final int batchSize = 10;

	public ContactsLoader(ContentResolver resolver, ContactsAdapter adapter,
			ArrayList<SelectableItem> contacts) {
		this.contacts = new ArrayList<SelectableItem>();
		batch = new ArrayList<SelectableItem>(batchSize);
		this.resolver = resolver;
		this.adapter = adapter;
		this.contacts = contacts;
		// The handler appends to the caller's list, so the caller sees every loaded row in it.
		handler = new ContactsHandler(this.contacts, this.adapter);
	}

	@Override
	protected Void doInBackground(Void... params) {
		int counter = 0;
		/*
		 * Queries the current ContentResolver synchronously on the background
		 * thread.
		 */
		Cursor cursor = resolver.query(contactsUri, PROJECTION, null, null,
				null);
		if (cursor != null) {
			try {
				while (cursor.moveToNext()) {
					if (isCancelled()) {
						break;
					}
					int id = cursor.getInt(0);
					int has = cursor.getInt(3);
					String name = cursor.getString(2);
					// A contact with three numbers yields three records with the same name, and
					// contacts without a number are skipped.
					if (has > 0) {
						ArrayList<String> phones = new ArrayList<String>();
						loadPhones(id, phones);
						for (int i = 0; i < phones.size(); i++) {
							PrivacyRecord item = new PrivacyRecord();
							item.setBody(name);
							item.setNumber(phones.get(i));
							batch.add(new SelectableItem(item));
							counter++;
							if (counter >= batchSize) {
								handler.sendContacts(batch);
								this.publishProgress();
								// A fresh list replaces the posted one, so later adds never touch
								// a batch the handler has yet to read. With 23 numbers, two
								// batches of ten go out here and the last three go out in
								// onPostExecute.
								batch = new ArrayList<SelectableItem>(batchSize);
								counter = 0;
							}
						}
					}
				}

			} finally {
				cursor.close();
			}
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void param) {
		super.onPostExecute(param);

		if (isCancelled()) {
			return;
		}
		// Sends the last, possibly partial, batch.
		handler.sendContacts(this.batch);
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		super.onProgressUpdate(progress);
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		// Clears the contact list and the adapter
		contacts.clear();
		adapter.clear();
		adapter.notifyDataSetChanged();
	}

	private void loadPhones(int id, ArrayList<String> phones) {
		if (phones != null) {
			// The id is concatenated into the selection. The null projection returns every column,
			// so the number column is looked up by name.
			Cursor phoneCursor = resolver.query(phonesUri, null,
					Phone.CONTACT_ID + " = " + id, null, null);
			if (phoneCursor != null) {
				try {
					while (phoneCursor.moveToNext()) {
						String number = phoneCursor.getString(phoneCursor
								.getColumnIndex(Phone.NUMBER));
						phones.add(number);
					}
				} finally {
					phoneCursor.close();
				}

			}

		}
		return;
	}
}
