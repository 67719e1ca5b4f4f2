/*
 * Watches the system call log and, on each change, moves the newest call into the private store
 * when its number is protected. The owning DataStore supplies the context, the protection check
 * and the insert; onChange then notifies the privacy list uri.
 */
package cn.dradaria.security.privacy.data;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.CallLog;

import cn.dradaria.security.privacy.PhoneNumberNormalizer;

class CallLogObserver extends ContentObserver {
    Uri callLogUri = CallLog.CONTENT_URI;
    Uri callsUri = CallLog.Calls.CONTENT_URI;
    final DataStore manager;

    public CallLogObserver(DataStore manager) {
        super(new Handler());
        this.manager = manager;
    }

    public void registerObserver() {
        // Registered on the CallLog root with descendants included, so changes to the Calls table
        // also arrive here.
        this.manager.context.getContentResolver().registerContentObserver(this.callLogUri, true, this);
    }

    @Override
    public void onChange(boolean selfChange) {
        moveNewestCall();
        this.manager.context.getContentResolver().notifyChange(Uri.parse("content://privacy.smslist.fragment"), null);
        super.onChange(selfChange);
    }

    // Moves the newest system call log entry into the private store if its number is protected.
    private void moveNewestCall() {
        Cursor cursor = null;
        try {
            String number;
            ContentResolver contentResolver = this.manager.context.getContentResolver();
            // The sort string carries a limit, so each change reads only the single newest row and
            // older protected calls are not scanned.
            cursor = contentResolver.query(this.callsUri, null, null, null, "date desc limit 1");
            if (cursor != null && cursor.moveToFirst()) {
                number = cursor.getString(cursor.getColumnIndex("number"));
                if (this.manager.containsNumber(number)) {
                    CallLogEntry entry = new CallLogEntry();
                    // The name argument receives the normalized number, and plain is true, so
                    // CallLogEntry encrypts both values.
                    entry.setRecord(cursor.getString(cursor.getColumnIndex("number")), PhoneNumberNormalizer.normalizePhoneNumber(cursor.getString(cursor.getColumnIndex("number"))), cursor.getLong(cursor.getColumnIndex("date")), cursor.getLong(cursor.getColumnIndex("duration")), cursor.getInt(cursor.getColumnIndex("type")), cursor.getInt(cursor.getColumnIndex("new")), true);
                    this.manager.insertCallLog(entry);
                    // The system row is deleted by _id only after the private insert, so an insert
                    // that throws leaves the row in the system log.
                    contentResolver.delete(this.callsUri, " _id=? ", new String[]{new StringBuilder(String.valueOf(cursor.getInt(cursor.getColumnIndex("_id")))).toString()});
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
