/*
 * Loads the blacklist for BlackListFragment from the intercept contacts provider in the background
 * and hands rows to the UI thread in batches. onPreExecute empties the fragment's list and the
 * staging list. The worker thread reads each row into a ContactInfo and appends it to loadedItems.
 * Each progress update moves staged rows into the fragment's list and refreshes the adapter, and
 * onPostExecute flushes what is left. The AsyncTask callbacks only delegate to loadBlackList,
 * updateBatch and finishLoad.
 */
package cn.dradaria.security.harassintercept.ui;

import android.database.Cursor;
import android.os.AsyncTask;

import cn.dradaria.security.harassintercept.data.ContactInfo;
import cn.dradaria.security.harassintercept.provider.InterceptUris;

import java.util.ArrayList;
import java.util.List;

class BlackListLoadTask extends AsyncTask<Object, Integer, Integer> {
    final BlackListFragment fragment;

    /**
     * Rows staged since the last progress publish; it goes back to zero at each batch of ten.
     */
    int batchCount;
    /**
     * Filled on the worker thread and drained on the UI thread; the worker's adds and the drain in
     * updateBatch both hold its monitor.
     */
    List loadedItems;

    BlackListLoadTask(BlackListFragment fragment) {
        batchCount = 0;
        loadedItems = new ArrayList<Object>(10);
        this.fragment = fragment;
    }

    @Override
    protected Integer doInBackground(Object... args) {
        return loadBlackList(args);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        updateBatch(values);
    }

    @Override
    protected void onPostExecute(Integer result) {
        finishLoad(result);
    }

    protected void onPreExecute() {
        super.onPreExecute();
        // Clearing and notifying first makes the list show empty while the reload runs.
        fragment.blacklistItems.clear();
        fragment.adapter.notifyDataSetChanged();
        loadedItems.clear();
    }

    protected Integer loadBlackList(Object... args) {
        List items = new ArrayList();
        Cursor cursor = fragment.context.getContentResolver().query(InterceptUris.CONTACTS_URI, null, null, null, null);
        if (cursor != null) {
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                if (isCancelled())
                    break;

                String number = cursor.getString(cursor.getColumnIndex("number"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                ContactInfo info = new ContactInfo();
                // The type column is read as a string and parsed, so a non-numeric value throws
                // NumberFormatException.
                info.type = new Integer(type).intValue();
                // Rows with a type above zero use the stored name, and the others look the name up
                // from the number.
                if (info.type > 0) {
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    info.name = name;
                } else {
                    String name = ContactInfo.lookupContactName(fragment.context, number);
                    info.name = name;
                }

                info.number = number;
                items.add(info);
                synchronized (loadedItems) {
                    loadedItems.add(info);
                }
                batchCount = batchCount + 1;
                // hand the loaded rows to the list in batches of ten
                if (batchCount >= 10) {
                    publishProgress(new Integer[0]);
                    batchCount = 0;
                }
            }

            cursor.close();
        }

        // Counts every row read, including those already published, so finishLoad can tell an
        // empty result from a non-empty one.
        return items.size();
    }

    protected void updateBatch(Integer... args) {
        super.onProgressUpdate(args);
        synchronized (loadedItems) {
            fragment.blacklistItems.addAll(loadedItems);
            loadedItems.clear();
        }
        fragment.adapter.notifyDataSetChanged();
    }

    protected void finishLoad(Integer result) {
        boolean cancelled = isCancelled();
        if (!cancelled) {
            // For 23 rows, two batches of ten were published and 3 remain staged, and those 3 are
            // added here.
            if (result > 0) {
                // a full batch is left to the pending progress update
                if (loadedItems.size() > 0 && loadedItems.size() != 10) {
                    fragment.blacklistItems.addAll(loadedItems);
                }
            } else {
                if (loadedItems.size() > 0) {
                    fragment.blacklistItems.addAll(loadedItems);
                }
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
