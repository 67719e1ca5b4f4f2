/*
 * Reads and writes three groups of rows through one ContactsDatabaseHelper: protected contacts,
 * logged calls in callInfo_table, and SMS threads with their messages. Contact and call numbers
 * pass through PrivacyRecord or CallLogEntry, whose encrypted getters supply the stored column
 * values, so lookups encrypt the search key and compare ciphertext. Numbers are normalized before
 * most lookups so that differently formatted forms of one number reach the same row. The
 * message-table writers are synchronized on the instance, so callers sharing one DAO cannot run
 * them at once.
 */
package cn.dradaria.security.privacy.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import cn.dradaria.security.privacy.PhoneNumberNormalizer;
import cn.dradaria.security.privacy.database.ContactsDatabaseHelper;
import cn.dradaria.security.privacy.database.ContactsTable;
import cn.dradaria.security.privacy.database.SmsContent;
import cn.dradaria.security.privacy.database.SmsThread;

import java.util.ArrayList;
import java.util.List;

public class PrivacyDao {
    /**
     * Every query and write goes through this helper; loadMessageCursor is the one method that
     * returns its cursor open to the caller.
     */
    ContactsDatabaseHelper helper;

    public PrivacyDao(Context context) {
        helper = new ContactsDatabaseHelper(context);
    }

    /**
     * The record's encrypted body goes in the name column beside its encrypted full number and
     * encrypted normalized number; hasRecord and getNumber search on the normalized one. Returns
     * whatever helper.insert returns.
     */
    public long insertRecord(PrivacyRecord record) {
        ContentValues cv = new ContentValues();
        cv.put(ContactsTable.nameColumn, record.getEncryptedBody());
        cv.put(ContactsTable.numberColumn, record.getEncryptedNumber());
        cv.put(ContactsTable.relatedNumberColumn,
                record.getEncryptedShortNumber());
        return helper.insert(ContactsTable.tableName, cv);
    }

    /**
     * Builds one ContentValues per record, in list order, and hands them all to the helper in a
     * single insertAll call, returning its result.
     */
    public long insertRecords(ArrayList data) {
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        // The cast is unchecked, so an element that is not a PrivacyRecord throws
        // ClassCastException here, before anything is written.
        for (PrivacyRecord record : (ArrayList<PrivacyRecord>) data) {
            ContentValues cv = new ContentValues();
            cv.put(ContactsTable.nameColumn, record.getEncryptedBody());
            cv.put(ContactsTable.numberColumn, record.getEncryptedNumber());
            cv.put(ContactsTable.relatedNumberColumn,
                    record.getEncryptedShortNumber());
            cvs.add(cv);
        }
        return helper.insertAll(ContactsTable.tableName, cvs);
    }

    /**
     * Encrypts each given number and passes the list of encrypted full numbers to
     * helper.deleteNumbers, returning its count.
     */
    public int insertNumbers(ArrayList data) {
        ArrayList<String> numbers = new ArrayList<String>();
        // One record is reused for every number; setNumber overwrites its fields on each pass, and
        // only the encrypted number is read before the next overwrite.
        PrivacyRecord record = new PrivacyRecord();
        for (String number : (ArrayList<String>) data) {
            record.setNumber(number);
            numbers.add(record.getEncryptedNumber());

        }
        return helper.deleteNumbers(numbers);
    }

    /**
     * Reports whether any contact row stores the encrypted normalized form of number in the
     * related-number column.
     */
    public boolean hasRecord(String number) {
        boolean ret = true;
        Cursor cu = null;
        String sql = "select * from " + ContactsTable.tableName + " where "
                + ContactsTable.relatedNumberColumn + "=?";
        PrivacyRecord record = new PrivacyRecord();
        record.setNumber(number);
        // If encryption failed and left the key null, no query runs and the cursor stays null.
        if (record.getEncryptedShortNumber() != null) {
            cu = helper.query(sql, new String[]{record
                    .getEncryptedShortNumber()});
        }
        // A null cursor, from a skipped or failed query, and an empty result both count as no
        // match.
        if (cu == null || cu.getCount() <= 0) {
            ret = false;
        }
        if (cu != null) {
            cu.close();
        }
        return ret;
    }

    /**
     * Returns the decrypted contact name stored for a number, or the normalized number itself when
     * no row matches; only the first matching row is read.
     */
    public String getNumber(String number) {
        String name = PhoneNumberNormalizer.normalizePhoneNumber(number);
        Cursor cu = null;
        String sql = "select * from " + ContactsTable.tableName + " where "
                + ContactsTable.relatedNumberColumn + "=?";
        PrivacyRecord record = new PrivacyRecord();
        record.setNumber(name);
        if (record.getEncryptedShortNumber() != null) {
            cu = helper.query(sql, new String[]{record
                    .getEncryptedShortNumber()});
        }
        if (cu != null && cu.getCount() > 0) {
            cu.moveToFirst();
            String encryptedName = cu.getString(cu
                    .getColumnIndex(ContactsTable.nameColumn));
            // setEncryptedBody decrypts the name column into the record's body. If decryption
            // throws, body stays null and null is returned in place of the number.
            record.setEncryptedBody(encryptedName);
            name = record.getBody();
        }
        if (cu != null) {
            cu.close();
        }
        return name;
    }

    /**
     * Rebuilds every contact row as a PrivacyRecord by passing the stored ciphertext to the
     * setters, which decrypt it. Returns an empty list when the query returns null.
     */
    public ArrayList loadRecords() {
        ArrayList ret = new ArrayList();
        String sql = "select * from " + ContactsTable.tableName;
        Cursor cu = helper.query(sql, null);
        if (cu != null) {
            try {
                // On an empty result the cursor reports isAfterLast at once, so the loop body
                // never runs; finally closes the cursor even if a row throws.
                cu.moveToFirst();
                while (!cu.isAfterLast()) {
                    PrivacyRecord record = new PrivacyRecord();
                    String encryptedName = cu.getString(cu
                            .getColumnIndex(ContactsTable.nameColumn));
                    record.setEncryptedBody(encryptedName);
                    String encryptedNumber = cu.getString(cu
                            .getColumnIndex(ContactsTable.numberColumn));
                    String encryptedPhoneNumber = cu.getString(cu
                            .getColumnIndex(ContactsTable.relatedNumberColumn));
                    record.setEncryptedNumbers(encryptedNumber,
                            encryptedPhoneNumber);
                    ret.add(record);
                    cu.moveToNext();
                }
            } finally {
                cu.close();
            }
        }
        return ret;
    }

    /**
     * Finds the call rows whose shortnumber column equals the encrypted normalized number that
     * CallLogEntry.getEncryptedName produces for it.
     */
    public ArrayList findCalls(String number) {
        String name = PhoneNumberNormalizer.normalizePhoneNumber(number);
        String sql = "SELECT * FROM callInfo_table WHERE shortnumber=?";
        CallLogEntry entry = new CallLogEntry();
        entry.setName(name);
        Cursor cursor = helper.query(sql, new String[]{entry.getEncryptedName()});
        ArrayList calls = new ArrayList();
        if (cursor != null) {
            try {
                for (cursor.moveToFirst(); !cursor.isAfterLast();
                     cursor.moveToNext()) {
                    // Each entry is rebuilt from the stored column values through setRecord;
                    // unlike loadCalls, the row's _id is not copied in.
                    CallLogEntry record = new CallLogEntry();
                    record
                            .setRecord(
                                    cursor.getString(
                                            cursor.getColumnIndex(
                                                    "number")),
                                    cursor.getString(
                                            cursor.getColumnIndex(
                                                    "shortnumber"))
                                    , cursor.getLong(cursor
                                            .getColumnIndex("date"))
                                    , cursor.getLong(cursor
                                            .getColumnIndex(
                                                    "duration")),
                                    cursor.getInt(cursor
                                            .getColumnIndex("type")),
                                    cursor.getInt(cursor
                                            .getColumnIndex("new")),
                                    false);
                    calls.add(record);
                }

            } finally {
                cursor.close();
            }
        }
        return calls;
    }

    /**
     * Loads every call row, including its _id, which deleteCall needs in order to remove one
     * entry.
     */
    public ArrayList loadCalls() {
        String sql = "SELECT * FROM callInfo_table";
        Cursor cursor = helper.query(sql, null);
        ArrayList calls = new ArrayList();
        if (cursor != null) {
            try {
                for (cursor.moveToFirst(); !cursor.isAfterLast();
                     cursor.moveToNext()) {
                    CallLogEntry record = new CallLogEntry();
                    record.setRecord(
                            cursor.getString(
                                    cursor.getColumnIndex("number")),
                            cursor.getString(cursor
                                    .getColumnIndex("shortnumber")),
                            cursor.getLong(
                                    cursor.getColumnIndex("date"))
                            , cursor.getLong(cursor
                                    .getColumnIndex("duration")),
                            cursor.getInt(
                                    cursor.getColumnIndex("type")),
                            cursor.getInt(
                                    cursor.getColumnIndex("new")),
                            false);
                    // Set after setRecord, so setRecord does not overwrite the id.
                    record.id = cursor.getInt(
                            cursor.getColumnIndex("_id"));
                    calls.add(record);
                }

            } finally {
                cursor.close();
            }
        }
        return calls;
    }

    /**
     * Removes every call row for a number, using the same encrypted normalized key that findCalls
     * searches on, and returns the helper's result.
     */
    public int deleteCalls(String number) {
        String name = PhoneNumberNormalizer.normalizePhoneNumber(number);
        CallLogEntry entry = new CallLogEntry();
        entry.setName(name);
        return helper.delete("callInfo_table",
                "shortnumber=?",
                new String[]{entry.getEncryptedName()});
    }

    /**
     * The id is bound as its decimal string, so 42 becomes "42".
     */
    public int deleteCall(int id) {
        return helper.delete("callInfo_table",
                "_id=?", new String[]{id + ""});
    }

    /**
     * Swaps the plain number and shortnumber in the caller's ContentValues for their encrypted
     * forms and then inserts, so the object passed in is changed in place; other keys such as date
     * go in unchanged.
     */
    public long insertCallValues(ContentValues values) {
        CallLogEntry record = new CallLogEntry();
        record.setNumber(values.getAsString("number"));
        values.put("number", record.getEncryptedNumber());
        // shortnumber is read from its own key, so it is still the plain value even though number
        // was rewritten one line earlier.
        record.setName(values.getAsString("shortnumber"));
        values.put("shortnumber", record.getEncryptedName());
        return helper.insert("callInfo_table", values);
    }

    /**
     * Writes the entry's encrypted number and name together with its plain date, duration, type
     * and new flag.
     */
    public long insertCallRecord(CallLogEntry record) {
        ContentValues cv = new ContentValues();
        cv.put("number", record.getEncryptedNumber());
        cv.put("shortnumber", record.getEncryptedName());
        cv.put("date", record.date);
        cv.put("duration", record.duration);
        cv.put("type", record.type);
        cv.put("new", record.newFlag);
        return helper.insert("callInfo_table", cv);
    }

    /**
     * Returns the _id of the thread row whose address matches the normalized address, creating the
     * row when none exists. Because the method is synchronized, two callers on one instance cannot
     * both miss the row and both insert it.
     */
    public synchronized long findOrInsertAddress(String addr) {
        String address = PhoneNumberNormalizer.normalizePhoneNumber(addr);
        long ret;
        String sql = "select _id from " + SmsThread.TABLE_NAME +
                " where replace(address, ' ','') = ? ";
        // The stored address is compared with its spaces removed, so a stored "12 34" matches a
        // lookup of "1234".
        Cursor cursor = helper.query(sql, new String[]{address});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            ret = cursor.getLong(cursor.getColumnIndex("_id"));
            cursor.close();
        } else {
            if (cursor != null) {
                cursor.close();
            }
            ContentValues values = new ContentValues();
            values.put(SmsThread.ADDRESS, address);
            // When no row matched, the helper's insert result is returned as the new thread id.
            ret = helper.insert(SmsThread.TABLE_NAME, values);
        }
        return ret;
    }

    /**
     * Inserts the values exactly as given. A row is found by loadThreadMessages only if its
     * thread_id column matches the thread being loaded.
     */
    public synchronized long insertMessage(ContentValues values) {
        return helper.insert(SmsContent.TABLE_NAME, values);
    }

    public List loadAddresses() {
        String sql = "select * from " + SmsThread.TABLE_NAME;
        Cursor cursor = helper.query(sql, null);
        return SmsThread.listFromCursor(cursor);
    }

    /**
     * Returns every message of one thread; turning the cursor into a list is left to
     * SmsContent.listFromCursor.
     */
    public List loadThreadMessages(final String threadId) {
        String sql = "select * from " +
                SmsContent.TABLE_NAME + " where thread_id = ?";
        Cursor cursor = helper
                .query(sql, new String[]{threadId});
        return SmsContent.listFromCursor(cursor);
    }

    /**
     * Unlike deleteByAddress, this method does not normalize the address, and only the stored
     * column has its spaces removed, so the caller must pass a form without spaces.
     */
    public List loadAddressMessages(String address) {
        String sql = "select * from " +
                SmsContent.TABLE_NAME + " where replace(address, ' ','') = ? ";
        return SmsContent.listFromCursor(helper
                .query(sql, new String[]{address}));
    }

    /**
     * Deletes the single message with this _id and returns the helper's result.
     */
    public synchronized int deleteMessage(final String id) {
        return helper
                .delete(SmsContent.TABLE_NAME, " _id = ?",
                        new String[]{id});
    }

    /**
     * Deletes only the thread's messages; the thread row itself stays until deleteAddress is
     * called with its _id.
     */
    public synchronized void deleteThread(final String tid) {
        helper.delete(SmsContent.TABLE_NAME,
                " thread_id = ? ",
                new String[]{tid});
    }

    public synchronized void deleteAddress(final String id) {
        helper.delete(SmsThread.TABLE_NAME,
                " _id = ? ",
                new String[]{id});
    }

    /**
     * Deletes the messages whose space-stripped address equals the normalized address; thread rows
     * are left alone.
     */
    public synchronized void deleteByAddress(final String addr) {
        String address = PhoneNumberNormalizer.normalizePhoneNumber(addr);

        helper.delete(SmsContent.TABLE_NAME,
                " replace(address, ' ','') = ? ",
                new String[]{address});
    }

    /**
     * Returns the cursor unread and open; the caller must close it.
     */
    public Cursor loadMessageCursor(final String id) {
        String sql = "select * from " +
                SmsContent.TABLE_NAME + " where _id = ?";
        Cursor cursor;
        cursor = helper
                .query(sql, new String[]{id});
        return cursor;
    }
}
