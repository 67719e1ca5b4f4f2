/*
 * Reads, deletes and restores intercepted messages by id through the harassintercept provider.
 * restoreSms reads the row with getSms and copies address, date and body into the system inbox. It
 * deletes the intercepted copy only after that insert returns a uri.
 */
package cn.dradaria.security.harassintercept.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class SmsStore {

    Context context;

    public SmsStore(Context context) {
        this.context = context;
    }

    public void deleteSms(int id) {
        context.getContentResolver().delete(Uri.parse("content://harassintercept/sms/" + id), null, null);
    }

    public SmsInfo getSms(int id) {
        Cursor cursor = context.getContentResolver().query(Uri.parse("content://harassintercept/sms/" + id), null, null, null, null);
        SmsInfo item = new SmsInfo();
        if (cursor != null) {
            cursor.moveToFirst();
            item.id = cursor.getInt(cursor.getColumnIndex("_id"));
            item.address = cursor.getString(cursor.getColumnIndex("address"));
            item.body = cursor.getString(cursor.getColumnIndex("body"));
            // The date is kept as text and parsed back to a long in restoreSms.
            item.date = cursor.getString(cursor.getColumnIndex("date"));
            cursor.close();
        }
        return item;
    }

    public void restoreSms(int id) {
        SmsInfo sms = getSms(id);

        ContentValues contentValues = new ContentValues();
        contentValues.put("address", sms.address);
        // Long.valueOf throws if the stored date is null or not numeric.
        contentValues.put("date", Long.valueOf(sms.date));
        contentValues.put("body", sms.body);
        Uri inserted = context.getContentResolver().insert(Uri.parse("content://sms/inbox"), contentValues);
        // When the inbox insert fails, the intercepted copy is kept so the message is not lost.
        if (inserted == null) {
            return;
        }

        deleteSms(id);
    }


}
