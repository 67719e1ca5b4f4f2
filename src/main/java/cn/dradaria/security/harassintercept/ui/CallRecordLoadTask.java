/*
 * Loads the call log kept by the intercept provider on a background thread. Each cursor row
 * becomes a CallRecord with a day-only date and either a blacklist text or a ring-time text. The
 * new list is then swapped into the page on the UI thread, and the page is asked to refresh.
 */
package cn.dradaria.security.harassintercept.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import cn.dradaria.security.harassintercept.data.BlockDao;
import cn.dradaria.security.harassintercept.provider.InterceptUris;

class CallRecordLoadTask extends AsyncTask<Void, Void, Void>{
    private List records;
    final PageCall call;

    CallRecordLoadTask(PageCall page){
        call = page;
    }

    @Override
    protected Void doInBackground(Void... params) {
        Context context = call.getActivity();
        // getActivity() returns null once the fragment is detached. In that case no list is built,
        // and onPostExecute keeps the page's old records but still refreshes.
        if (context != null) {
            records = new ArrayList();
            Cursor cursor = context.getContentResolver().query(
                    InterceptUris.CALL_LOG_URI, null, null, null,
                    null);
            while (cursor.moveToNext()) {
                CallRecord record = new CallRecord(call);
                record.id = cursor.getInt(cursor
                        .getColumnIndex("_id"));
                record.number = cursor.getString(cursor
                        .getColumnIndex("number"));

                // The value is read as a string and parsed, so a null or non-numeric value throws
                // here.
                long duration = Long.parseLong(cursor.getString(cursor
                        .getColumnIndex("durarion")));
                if (BlockDao.isNumberBlocked(context,
                        record.number)) {
                    record.description = " 黑名单";
                } else {
                    // ring time in milliseconds, shown as seconds with one decimal
                    if (duration > 1000) {
                        // Example: 2345 ms gives 2345/1000 = 2 and 2345%1000/100 = 3, so the text
                        // shows 2.3. Anything up to and including 1000 ms uses the fixed 0.5 text.
                        record.description = "响铃 " + duration / 1000 + "."
                                + duration % 1000 / 100 + "秒";
                    } else {
                        record.description = "响铃  0.5秒";
                    }
                }
                String datestr = cursor.getString(cursor
                        .getColumnIndex("date"));
                // The date column holds epoch milliseconds as text, and only the day part is kept
                // in yyyy-MM-dd form.
                Date date = new Date(Long.parseLong(datestr));
                record.date = new SimpleDateFormat("yyyy-MM-dd").format(date)
                        .toString();
                record.label = " ";
                records.add(record);
            }
            cursor.close();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (records != null) {
            call.records.clear();
            for (CallRecord record : (List<CallRecord>) records) {
                call.records.add(record);
            }
        }
        call.refreshView();
    }

}
