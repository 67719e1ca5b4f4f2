/*
 * Loads recent phone numbers in the background, first from SMS/MMS conversation threads and then
 * from the call log, each sorted newest first, and skips any number BlockDao reports as blocked.
 * doInBackground adds accepted entries to the shared pending list and calls publishProgress after
 * every tenth one. onProgressUpdate then runs on the UI thread, moves the batch into
 * fragment.contacts, refreshes the adapter and enables tab item 0 only while the list has entries.
 * onPreExecute clears pending and the fragment's lists first, so each run rebuilds the list from
 * scratch; onPostExecute appends what is left unless the task was cancelled.
 */
package cn.dradaria.security.harassintercept.ui;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.CallLog;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.data.AddressCache;
import cn.dradaria.security.harassintercept.data.BlockDao;
import cn.dradaria.security.harassintercept.data.ContactInfo;

class RecentContactsLoadTask extends AsyncTask<Object, Integer, Integer> {

	/**
	 * Entries added since the last publishProgress; it is touched only on the background thread
	 * and goes back to 0 once it reaches 10.
	 */
	int pendingCount = 0;
	/**
	 * Batch handed from the background thread to the UI thread; doInBackground and
	 * onProgressUpdate both lock on this list before touching it.
	 */
	List<ContactInfo> pending = new ArrayList<ContactInfo>(10);
	final RecentContactsFragment fragment;

	RecentContactsLoadTask(RecentContactsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		pending.clear();
		fragment.contacts.clear();
		fragment.selectedContacts.clear();
	}

	@Override
	protected Integer doInBackground(Object... params) {

		List<ContactInfo> list = new ArrayList<ContactInfo>();
		{
			ContentResolver cr = fragment.context.getContentResolver();
			// The simple conversations view gives one row per thread; its recipient_ids value is
			// turned into a phone number through AddressCache.
			Cursor cursor = cr.query(Uri.parse("content://mms-sms/conversations")
					.buildUpon().appendQueryParameter("simple", "true").build(),
					null, null, null, "date desc");
			if (cursor != null) {
				cursor.moveToPosition(-1);
				while (cursor.moveToNext() && !isCancelled()) {
					ContactInfo ri = new ContactInfo();
					String number = AddressCache
							.getInstance(fragment.context.getApplicationContext())
							.resolveAddress(
									cursor.getString(cursor
											.getColumnIndex("recipient_ids")));
					// Threads whose recipient resolves to an empty number are dropped along with
					// blocked numbers.
					if (!TextUtils.isEmpty(number)
							&&  !BlockDao.isNumberBlocked(
									fragment.context, number)) {
						ri.number = number;
						ri.name = ContactInfo.lookupContactName(fragment.context, number);
						ri.count = (int) cursor.getLong(cursor.getColumnIndex("date"));
						ri.selected = false;
						// Type 0 tags entries from the conversations query, while type 1 below
						// tags entries from the call log.
						ri.type = 0;
						list.add(ri);
						synchronized (pending) {
							pending.add(ri);
						}
						pendingCount++;
						// With 23 accepted entries, progress is published after the 10th and the
						// 20th, leaving 3 in pending when the loop ends.
						if (pendingCount >= 10) {
							publishProgress();
							pendingCount = 0;
						}
					}
				}
				cursor.close();
			}
		}
		{
			ContentResolver localContentResolver = fragment.context.getContentResolver();
			Cursor localCursor = localContentResolver.query(
					CallLog.Calls.CONTENT_URI, null,
					null, null, "date desc");
			if (null != localCursor) {
				localCursor.moveToPosition(-1);
				while (localCursor.moveToNext() && !isCancelled()) {
					ContactInfo record = new ContactInfo();
					String number = localCursor.getString(localCursor
							.getColumnIndex("number"));
					if (!BlockDao.isNumberBlocked(fragment.context, number)) {
						record.number = number;
						record.name = ContactInfo.lookupContactName(fragment.context, number);
						record.count = localCursor.getInt(localCursor
								.getColumnIndex("date"));
						record.selected = false;
						record.type = 1;
						// An entry equal to one already in list, as judged by ContactInfo's
						// equals, is neither shown nor counted a second time.
						if (!list.contains(record)) {
							list.add(record);
							synchronized (pending) {
								pending.add(record);
							}
							pendingCount++;
							if (pendingCount >= 10) {
								publishProgress();
								pendingCount = 0;
							}
						}
					}
				}
				localCursor.close();
			}
		}
		// The result counts every accepted entry from both sources, not just those still waiting
		// in pending.
		return list.size();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		// Holding the same lock as doInBackground means no entry can be added between the copy and
		// the clear and then lost.
		synchronized (pending) {
			fragment.contacts.addAll(pending);
			pending.clear();
		}
		fragment.adapter.notifyDataSetChanged();
		// Tab item 0 is enabled only while at least one contact is listed.
		if (fragment.contacts.size() >0) {
			fragment.tabController.setItemText(
					0, StringRes.harassintercept_add);
			fragment.tabController.setItemEnabled(
					0, true);
		} else {
			fragment.tabController.setItemEnabled(
					0, false);
		}
		fragment.adapter.notifyDataSetChanged();
	}

	@Override
	protected void onPostExecute(Integer result) {
		super.onPostExecute(result);
		// A cancelled task leaves the fragment showing the batches it had already published.
		if (!isCancelled()) {
			if (result > 0) {
				fragment.tabController.setItemText(
						0, StringRes.harassintercept_add);
				fragment.tabController.setItemEnabled(
						0, true);
				// Entries still in pending after the last published batch are appended here.
				if (pending.size() > 0 && pending.size() != 10) {
					fragment.contacts.addAll(pending);
				}
			} else {
				fragment.tabController.setItemEnabled(
						0, false);
				if (pending.size() != 0) {
					fragment.contacts.addAll(pending);
				}
			}
			fragment.adapter.notifyDataSetChanged();
		}
	}
}
