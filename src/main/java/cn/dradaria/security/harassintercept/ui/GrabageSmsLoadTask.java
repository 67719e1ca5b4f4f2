/*
 * Loads inbox messages, newest first, whose body with spaces removed is not already blocked, and
 * puts them into the fragment's records list in batches. The worker thread adds to pending under
 * its lock and publishes after every 10 matches. onProgressUpdate then moves each batch into
 * records on the UI thread and refreshes the adapter. onPostExecute adds whatever is left over.
 */
package cn.dradaria.security.harassintercept.ui;

import android.database.Cursor;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import cn.dradaria.security.harassintercept.data.BlockDao;
import cn.dradaria.security.harassintercept.data.SmsInfo;

class GrabageSmsLoadTask extends AsyncTask<Object, Integer, Integer> {

	int pendingCount = 0;
	List<SmsInfo> pending = new ArrayList<SmsInfo>(10);

	final SmsBlacklistAddFragment owner;

	GrabageSmsLoadTask(SmsBlacklistAddFragment fragment) {
		this.owner = fragment;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// This runs on the UI thread before loading, so a restarted load begins from an empty
		// list.
		owner.records.clear();
		pending.clear();
	}

	@Override
	protected Integer doInBackground(Object... params) {
		Cursor cursor = owner.context.getContentResolver().query(
				owner.inboxUri, null, null, null, "date desc");
		List<SmsInfo> info = new ArrayList<SmsInfo>();
		if (cursor != null) {
			cursor.moveToPosition(-1);
			while (cursor.moveToNext() && !isCancelled()) {
				String body = cursor.getString(cursor.getColumnIndex("body"))
						.replace(" ", "");
				boolean blocked = BlockDao.isBodyBlocked(owner.context,
						body);
				if (!blocked) {
					info.add(SmsInfo.fromCursor(owner.context, cursor));
					synchronized (pending) {
						pending.add(SmsInfo.fromCursor(owner.context, cursor));
					}
					pendingCount++;
					// With 23 matches, progress is published after the 10th and the 20th, which
					// leaves 3 in pending for onPostExecute.
					if (pendingCount >= 10) {
						publishProgress();
						pendingCount = 0;
					}
				}
			}
			cursor.close();
		}
		return info.size();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		synchronized (pending) {
			owner.records.addAll(pending);
			pending.clear();
		}
		owner.adapter.notifyDataSetChanged();
	}

	@Override
	protected void onPostExecute(Integer result) {
		super.onPostExecute(result);
		if (!isCancelled()) {
			if (result > 0) {
				// A pending size of exactly 10 is not added here.
				if (pending.size() > 0 && pending.size() != 10) {
					owner.records.addAll(pending);
				}
			} else {
				if (pending.size() > 0) {
					owner.records.addAll(pending);
				}
			}
			owner.adapter.notifyDataSetChanged();
		}
	}
}
