package cn.dradaria.security.privacy.ui;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.List;

/**
 * The phone's media store that the host lacks (content://media): one in-memory files table;
 * external/images, external/video and external/audio are its rows of media_type 1, 3 and 2,
 * external/file all of them, as on a phone.
 */
public class MediaStores extends ContentProvider {
    private SQLiteDatabase db;

    public static MediaStores install() {
        return Robolectric.buildContentProvider(MediaStores.class).create("media").get();
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
                + " media_type INTEGER DEFAULT 0, mime_type TEXT, bucket_id INTEGER, bucket_display_name TEXT,"
                + " parent INTEGER, album TEXT, artist TEXT, duration INTEGER DEFAULT 0, _size INTEGER DEFAULT 0,"
                + " date_added INTEGER DEFAULT 0, date_modified INTEGER DEFAULT 0, orientation INTEGER DEFAULT 0)");
        return true;
    }

    /** The media_type a uri stands for, or -1 for all files. */
    private static int type(Uri uri) {
        List<String> seg = uri.getPathSegments();
        String kind = seg.size() > 1 ? seg.get(1) : "file";
        switch (kind) {
            case "images":
                return 1;
            case "audio":
                return 2;
            case "video":
                return 3;
            default:
                return -1;
        }
    }

    private static String where(Uri uri, String selection) {
        int type = type(uri);
        String w = type < 0 ? null : "media_type=" + type;
        if (selection != null && selection.length() > 0) {
            w = w == null ? "(" + selection + ")" : w + " AND (" + selection + ")";
        }
        return w;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("files");
        Cursor c = qb.query(db, projection, where(uri, selection), args, null, null, sort);
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues v = new ContentValues(values);
        int type = type(uri);
        if (type > 0) {
            v.put("media_type", type);
        }
        String path = v.getAsString("_data");
        if (path != null) {
            File file = new File(path);
            v.put("_display_name", file.getName());
            if (!v.containsKey("title")) {
                v.put("title", file.getName());
            }
            File dir = file.getParentFile();
            v.put("bucket_display_name", dir.getName());
            v.put("bucket_id", dir.getPath().hashCode());
            v.put("parent", dir.getPath().hashCode());
            v.put("_size", file.length());
        }
        long id = db.insert("files", null, v);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int n = db.delete("files", where(uri, selection), args);
        getContext().getContentResolver().notifyChange(uri, null);
        return n;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        int n = db.update("files", values, where(uri, selection), args);
        getContext().getContentResolver().notifyChange(uri, null);
        return n;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
