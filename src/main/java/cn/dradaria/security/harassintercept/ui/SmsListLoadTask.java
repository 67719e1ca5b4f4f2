/*
 * Loads message threads from fragment.inboxUri in the background, newest first, and skips threads
 * whose address BlockDao reports as blocked. Accepted threads are streamed into fragment.items in
 * batches of ten. The batches pass through the shared pending list under its lock, using the same
 * publish-and-drain pattern, with tab item 2 enabled only while items exist. onPreExecute clears
 * the previous results and selection before loading starts.
 */
package cn.dradaria.security.harassintercept.ui;

import android.database.Cursor;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.data.BlockDao;
import cn.dradaria.security.harassintercept.data.SmsInfo;

class SmsListLoadTask extends AsyncTask<Object, Integer, Integer> {

	int pendingCount = 0;
	/**
	 * Batch shared between threads; every access in doInBackground and onProgressUpdate locks on
	 * this list.
	 */
	List<SmsInfo> pending = new ArrayList<SmsInfo>(10);

	final SmsListFragment fragment;

	SmsListLoadTask(SmsListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		pending.clear();
		fragment.items.clear();
		fragment.selectedNumbers.clear();
	}

	@Override
	protected Integer doInBackground(Object... params) {
		Cursor cursor = fragment.context.getContentResolver().query(
				fragment.inboxUri, null, null, null, "date desc");
		if (cursor != null) {
			List<SmsInfo> smslist = new ArrayList<SmsInfo>();
			cursor.moveToPosition(-1);
			while (cursor.moveToNext() && !isCancelled()) {
				// The raw address column is checked against the block list without any resolution
				// step.
				String resolveAddress = cursor.getString(cursor
						.getColumnIndex("address"));
				boolean blocked = BlockDao.isNumberBlocked(fragment.context,
						resolveAddress);
				if (!blocked) {
					smslist.add(SmsInfo.fromThreadCursor(fragment.context,
							cursor));
					synchronized (pending) {
						pending.add(SmsInfo.fromThreadCursor(fragment.context,
								cursor));
					}
					// The count resets at 10, so a batch is published for every ten threads
					// accepted.
					pendingCount++;
					if (pendingCount >= 10) {
						publishProgress();
						pendingCount = 0;
					}
				}
			}
			cursor.close();
			// The size of smslist is returned; a null cursor gives 0, and onPostExecute then
			// disables tab item 2.
			return smslist.size();
		} else {
			return 0;
		}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		// The lock matches doInBackground, so entries added during the copy are kept for the next
		// batch.
		synchronized (pending) {
			fragment.items.addAll(pending);
			pending.clear();
		}
		fragment.adapter.notifyDataSetChanged();
		if (fragment.items.size() > 0) {
			fragment.tabController.setItemText(2, StringRes.harassintercept_add);
			fragment.tabController.setItemEnabled(2, true);
		} else {
			fragment.tabController.setItemEnabled(2, false);
		}
	}

	@Override
	protected void onPostExecute(Integer result) {
		super.onPostExecute(result);
		// After cancellation the fragment keeps only the batches already published.
		if (!isCancelled()) {
			if (result > 0) {
				fragment.tabController
						.setItemText(2, StringRes.harassintercept_add);
				fragment.tabController.setItemEnabled(2,
						true);
				if (pending.size() > 0 && pending.size() != 10) {
					fragment.items.addAll(pending);
				}
			} else {
				fragment.tabController.setItemEnabled(2, false);
				if (pending.size() > 0) {
					fragment.items.addAll(pending);
				}
			}
			fragment.adapter.notifyDataSetChanged();
		}
	}
}
