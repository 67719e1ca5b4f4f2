/*
 * Background thread that moves system SMS conversations into the private store, one per number in
 * a list of PrivacyRecords. Each number is matched, after spaces and hyphens are stripped, to a
 * canonical address id, and that id to a conversation id. Every message in that thread is copied
 * through PrivacyManager with an encrypted body and a normalized address, and then the system
 * thread is deleted.
 */
package cn.dradaria.security.privacy.data;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import cn.dradaria.security.privacy.PhoneNumberNormalizer;

import java.util.ArrayList;

public class SmsMover extends Thread {
    private Context context;
    private PrivacyManager database;
    private ArrayList records;
    private Uri smsUri = Uri.parse("content://sms");

    public SmsMover(Context context, ArrayList records) {
        this.context = context;
        this.records = records;
        this.database = PrivacyManager.getInstance(this.context);
    }

    @Override
    public void run() {
        ArrayList<PrivacyRecord> records = this.records;
        int size = records.size();
        int i = 0;
        while (i < size) {
            moveSmsOf(records.get(i).getNumber());
            i++;
        }
    }

    private void moveSmsOf(String number) {
        // A number with no matching address gives 0, and findConversationId then searches with
        // "0".
        long nativeId = findCanonicalAddressId(number);
        long cid = findConversationId(nativeId);
        ContentResolver contentResolver = this.context.getContentResolver();
        String[] selectionArgs = new String[]{String.valueOf(cid)};
        // When no conversation matches, cid is 0, so both this query and the later delete use
        // thread_id 0.
        Cursor cursor = contentResolver.query(this.smsUri, null, " thread_id = ? ", selectionArgs, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    ContentValues cv = new ContentValues();
                    cv.put("address", PhoneNumberNormalizer.normalizePhoneNumber(cursor.getString(cursor.getColumnIndex("address"))));
                    // date is copied as text here, while CallLogMover reads it as a long.
                    cv.put("date", cursor.getString(cursor.getColumnIndex("date")));
                    cv.put("type", Integer.valueOf(cursor.getInt(cursor.getColumnIndex("type"))));
                    cv.put("body", CryptoUtil.encrypt(cursor.getString(cursor.getColumnIndex("body"))));
                    // The private thread id is looked up through countByPath with the original
                    // number.
                    cv.put("thread_id", Long.valueOf(this.database.countByPath(number)));
                    this.database.updateValues(cv);
                }
            } finally {
                // If copying throws, the cursor is closed and the exception leaves this method, so
                // deleteThread is skipped and the system messages remain.
                cursor.close();
            }
        }
        // Runs even when the query returned a null cursor.
        deleteThread(cid);
    }

    private void deleteThread(long cid) {
        ContentResolver contentResolver = this.context.getContentResolver();
        String[] selectionArgs = new String[]{String.valueOf(cid)};
        contentResolver.delete(this.smsUri, " thread_id = ? ", selectionArgs);
    }

    // Returns the canonical address id whose address matches the number, or 0 if none matches.
    private long findCanonicalAddressId(String number) {
        if (number == null || number.length() == 0) {
            return 0;
        }
        ContentResolver cr = this.context.getContentResolver();
        // Example: "12-34 56" becomes "123456". System addresses are normalized the same way
        // before they are compared.
        String addr = normalizeAddress(number);
        Uri uri = Uri.parse("content://mms-sms/canonical-addresses");
        long id = 0;
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Reads the id and the address by position, from columns 0 and 1.
                    long rowId = cursor.getLong(0);
                    String address = cursor.getString(1);
                    // A null system address stays null and never equals addr; the first match ends
                    // the scan.
                    if (addr.equals(normalizeAddress(address))) {
                        id = rowId;
                        break;
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return id;
    }

    /**
     * Null or empty input comes back unchanged.
     */
    private String normalizeAddress(String addr) {
        if (addr != null && !addr.isEmpty()) {
            if (addr.contains(" ")) {
                addr = addr.replaceAll(" ", "");
            }
            if (addr.contains("-")) {
                addr = addr.replaceAll("-", "");
            }
        }
        return addr;
    }

    private long findConversationId(long id) {
        long cid = 0;
        ContentResolver cr = this.context.getContentResolver();
        Uri uri = Uri.parse("content://mms-sms/conversations?simple=true");
        // Only conversations whose recipient_ids text is exactly this one id match, so group
        // threads that include the number are not found.
        Cursor cursor = cr.query(uri, null, " recipient_ids = ? ", new String[]{String.valueOf(id)}, null);
        if (cursor != null) {
            try {
                // If several rows match, the last one read wins; no match leaves 0.
                while (cursor.moveToNext()) {
                    cid = cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
        }
        return cid;
    }
}
