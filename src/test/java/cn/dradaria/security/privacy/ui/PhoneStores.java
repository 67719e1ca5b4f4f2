package cn.dradaria.security.privacy.ui;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.util.List;

/**
 * The phone's own stores that the host lacks, each one in-memory table: the SMS store
 * (content://sms; an SMS gets its thread from its address through content://mms-sms canonical
 * addresses and conversations, as on a phone), the call log and the contacts with their numbers.
 * Every change notifies the uri, as the platform's providers do.
 */
public class PhoneStores extends ContentProvider {
    private SQLiteDatabase db;

    public static PhoneStores install() {
        return Robolectric.buildContentProvider(PhoneStores.class)
                .create("sms;mms-sms;call_log;com.android.contacts").get();
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY, thread_id INTEGER, address TEXT, body TEXT,"
                + " date INTEGER, type INTEGER DEFAULT 1, read INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE canonical_addresses (_id INTEGER PRIMARY KEY, address TEXT)");
        db.execSQL("CREATE TABLE threads (_id INTEGER PRIMARY KEY, recipient_ids TEXT)");
        db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, number TEXT, date INTEGER,"
                + " duration INTEGER DEFAULT 0, type INTEGER DEFAULT 1, new INTEGER DEFAULT 1)");
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT,"
                + " photo_id INTEGER DEFAULT 0, has_phone_number INTEGER DEFAULT 1)");
        db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY, contact_id INTEGER, data1 TEXT)");
        return true;
    }

    private String table(Uri uri) {
        List<String> seg = uri.getPathSegments();
        String first = seg.isEmpty() ? "" : seg.get(0);
        switch (uri.getAuthority()) {
            case "sms":
                return "sms";
            case "mms-sms":
                return first.equals("canonical-addresses") ? "canonical_addresses" : "threads";
            case "call_log":
                return "calls";
            default:
                if (first.equals("phone_lookup")) {
                    return null;
                }
                return first.equals("contacts") ? "contacts" : "phones";
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String table = table(uri);
        if (table == null) {
            return new MatrixCursor(new String[] {"_id", "number"});
        }
        return db.query(table, projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        if (table.equals("sms") && !values.containsKey("thread_id")) {
            values.put("thread_id", threadOf(values.getAsString("address")));
        }
        long id = db.insert(table, null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int count = db.delete(table(uri), selection, args);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        int count = db.update(table(uri), values, selection, args);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** The conversation of one address, made on first use. */
    private long threadOf(String address) {
        long canonical;
        Cursor c = db.rawQuery("SELECT _id FROM canonical_addresses WHERE address=?", new String[] {address});
        if (c.moveToFirst()) {
            canonical = c.getLong(0);
        } else {
            ContentValues v = new ContentValues();
            v.put("address", address);
            canonical = db.insert("canonical_addresses", null, v);
        }
        c.close();
        c = db.rawQuery("SELECT _id FROM threads WHERE recipient_ids=?", new String[] {String.valueOf(canonical)});
        long thread;
        if (c.moveToFirst()) {
            thread = c.getLong(0);
        } else {
            ContentValues v = new ContentValues();
            v.put("recipient_ids", String.valueOf(canonical));
            thread = db.insert("threads", null, v);
        }
        c.close();
        return thread;
    }
}
