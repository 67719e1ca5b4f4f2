/*
 * Background thread that moves system call log rows into the private store for each number in a
 * list of PrivacyRecords. For each number it copies every matching CallLog row, adds a normalized
 * short number and inserts it through PrivacyManager, then deletes the system rows. After all
 * numbers it notifies observers of the privacy list uri.
 */
package cn.dradaria.security.privacy.data;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;

import cn.dradaria.security.privacy.PhoneNumberNormalizer;

import java.util.ArrayList;

public class CallLogMover extends Thread {
    Context context;
    Uri callLogUri = CallLog.Calls.CONTENT_URI;
    PrivacyManager database;
    ArrayList records;

    public CallLogMover(Context context, ArrayList records) {
        this.context = context;
        this.records = records;
        this.database = PrivacyManager.getInstance(context);
    }

    @Override
    public void run() {
        ArrayList<PrivacyRecord> records = this.records;
        int size = records.size();
        int i = 0;
        while (i < size) {
            moveCallsByNumber(records.get(i).getNumber());
            i++;
        }
        this.context.getContentResolver().notifyChange(Uri.parse("content://privacy.smslist.fragment"), null);
    }

    private void moveCallsByNumber(String number) {
        ContentResolver contentResolver = this.context.getContentResolver();
        String[] selectionArgs = new String[]{number};
        // Matches the number exactly as stored in the system log, so entries formatted differently
        // for the same contact are not moved.
        Cursor cursor = contentResolver.query(this.callLogUri, null, " number=? ", selectionArgs, null);
        if (cursor != null) {
            try {
                // On an empty cursor isAfterLast is true at once, so nothing is copied.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ContentValues cv = new ContentValues();
                    cv.put("number", number);
                    cv.put("shortnumber", PhoneNumberNormalizer.normalizePhoneNumber(number));
                    cv.put("date", Long.valueOf(cursor.getLong(cursor.getColumnIndex("date"))));
                    cv.put("duration", Long.valueOf(cursor.getLong(cursor.getColumnIndex("duration"))));
                    cv.put("type", Integer.valueOf(cursor.getInt(cursor.getColumnIndex("type"))));
                    cv.put("new", Integer.valueOf(cursor.getInt(cursor.getColumnIndex("new"))));
                    this.database.insertValues(cv);
                    cursor.moveToNext();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                cursor.close();
                return;
            } catch (Throwable th) {
                cursor.close();
                throw th;
            }
            cursor.close();
            contentResolver.delete(this.callLogUri, " number=? ", selectionArgs);
            return;
        }
        // With a null cursor nothing was copied, yet the delete still runs.
        contentResolver.delete(this.callLogUri, " number=? ", selectionArgs);
    }
}
