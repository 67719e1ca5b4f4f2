package cn.dradaria.security.harassintercept;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import org.robolectric.Robolectric;

import java.util.List;

/**
 * The phone's own stores, which the host lacks: the SMS store (content://sms, its inbox and its
 * conversations, content://mms-sms threads and canonical addresses), the call log and the
 * contacts with their phone numbers and number lookup. Each lives in one in-memory table; a test
 * fills them through the content resolver like any other app would.
 */
public class HostProviders extends ContentProvider {

    private SQLiteDatabase db;

    public static HostProviders install() {
        return Robolectric.buildContentProvider(HostProviders.class)
                .create("sms;mms-sms;call_log;com.android.contacts").get();
    }

    @Override
    public boolean onCreate() {
        db = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase d) {
                d.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY, thread_id INTEGER, address TEXT,"
                        + " body TEXT, date INTEGER, type INTEGER DEFAULT 1, read INTEGER DEFAULT 0,"
                        + " protocol INTEGER DEFAULT 0)");
                d.execSQL("CREATE TABLE threads (_id INTEGER PRIMARY KEY, recipient_ids TEXT, date INTEGER)");
                d.execSQL("CREATE TABLE canonical_addresses (_id INTEGER PRIMARY KEY, address TEXT)");
                d.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, number TEXT, name TEXT,"
                        + " type INTEGER, date INTEGER, duration INTEGER DEFAULT 0)");
                d.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT,"
                        + " photo_id INTEGER DEFAULT 0, has_phone_number INTEGER DEFAULT 1)");
                d.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY, contact_id INTEGER, data1 TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase d, int o, int n) {
            }
        }.getWritableDatabase();
        return true;
    }

    /** Table and fixed condition for a uri: [table, where or null]. */
    private String[] route(Uri uri) {
        List<String> seg = uri.getPathSegments();
        String first = seg.isEmpty() ? "" : seg.get(0);
        switch (uri.getAuthority()) {
            case "sms":
                if (first.equals("inbox")) {
                    return new String[] {"sms", "type=1"};
                }
                if (first.equals("conversations") && seg.size() > 1) {
                    return new String[] {"sms", "thread_id=" + Long.parseLong(seg.get(1))};
                }
                if (seg.size() == 1 && TextUtils.isDigitsOnly(first)) {
                    return new String[] {"sms", "_id=" + Long.parseLong(first)};
                }
                return new String[] {"sms", null};
            case "mms-sms":
                return new String[] {first.equals("canonical-addresses") ? "canonical_addresses" : "threads", null};
            case "call_log":
                return new String[] {"calls", null};
            default:
                if (first.equals("contacts")) {
                    return new String[] {"contacts", null};
                }
                if (first.equals("phone_lookup")) {
                    // One row a matching number, with the contact's name.
                    return new String[] {"(SELECT contacts._id AS _id, display_name, data1"
                            + " FROM phones JOIN contacts ON phones.contact_id = contacts._id)",
                            "data1=" + android.database.DatabaseUtils.sqlEscapeString(seg.get(1))};
                }
                return new String[] {"phones", null};
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        String[] r = route(uri);
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(r[0]);
        if (r[1] != null) {
            qb.appendWhere(r[1]);
        }
        Cursor c = qb.query(db, projection, selection, args, null, null, sort);
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String[] r = route(uri);
        ContentValues v = new ContentValues(values);
        if ("sms".equals(r[0]) && "type=1".equals(r[1]) && !v.containsKey("type")) {
            v.put("type", 1);
        }
        long id = db.insert(r[0], null, v);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        String[] r = route(uri);
        String where = r[1] == null ? selection
                : TextUtils.isEmpty(selection) ? r[1] : "(" + r[1] + ") AND (" + selection + ")";
        int n = db.delete(r[0], where, args);
        if (n > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return n;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    // Filling helpers for tests.

    public static void addInboxSms(Context c, long threadId, String address, String body, long date) {
        ContentValues v = new ContentValues();
        v.put("thread_id", threadId);
        v.put("address", address);
        v.put("body", body);
        v.put("date", date);
        c.getContentResolver().insert(Uri.parse("content://sms/inbox"), v);
    }

    public static long addContact(Context c, String name, String number) {
        ContentValues v = new ContentValues();
        v.put("display_name", name);
        long id = ContentUris.parseId(c.getContentResolver().insert(
                Uri.parse("content://com.android.contacts/contacts"), v));
        v = new ContentValues();
        v.put("contact_id", id);
        v.put("data1", number);
        c.getContentResolver().insert(Uri.parse("content://com.android.contacts/data/phones"), v);
        return id;
    }

    public static void addCall(Context c, String number, int type, long date) {
        ContentValues v = new ContentValues();
        v.put("number", number);
        v.put("type", type);
        v.put("date", date);
        c.getContentResolver().insert(Uri.parse("content://call_log/calls"), v);
    }

    public static void addThread(Context c, String address, long date) {
        ContentValues v = new ContentValues();
        v.put("address", address);
        long rid = ContentUris.parseId(c.getContentResolver().insert(
                Uri.parse("content://mms-sms/canonical-addresses"), v));
        v = new ContentValues();
        v.put("recipient_ids", String.valueOf(rid));
        v.put("date", date);
        c.getContentResolver().insert(Uri.parse("content://mms-sms/conversations"), v);
    }
}
