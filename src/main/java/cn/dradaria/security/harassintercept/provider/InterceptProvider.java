/*
 * Exposes the four intercept tables through content URIs under the authority "harassintercept".
 * Each operation first matches the URI against the static matcher. It then maps the match code to
 * a table name and runs SQL on the shared helper's database. After a change it notifies the
 * table's collection URI from InterceptUris so that observers refresh. onCreate sets the context
 * and helper that the other methods rely on. Inserts accept only collection URIs, and update
 * writes nothing.
 */
package cn.dradaria.security.harassintercept.provider;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

public class InterceptProvider extends ContentProvider {
	/**
	 * Saved in onCreate; notifyUriChanged takes its content resolver from it.
	 */
	private Context context;
	private SQLiteOpenHelper dbHelper;

	private static final UriMatcher uriMatcher = new UriMatcher(
			UriMatcher.NO_MATCH);

	static {
		// Codes come in pairs: the lower code is the whole table and the next one is a single row
		// whose id is the second path segment. Both delete and query switch on these numbers, so
		// any change here has to be made there too.
		uriMatcher.addURI("harassintercept", "sms", 0);
		uriMatcher.addURI("harassintercept", "sms/#", 1);
		uriMatcher.addURI("harassintercept", "calllog", 6);
		uriMatcher.addURI("harassintercept", "calllog/#", 7);
		uriMatcher.addURI("harassintercept", "contacts", 11);
		uriMatcher.addURI("harassintercept", "contacts/#", 12);

		uriMatcher.addURI("harassintercept", "marker", 13);
		uriMatcher.addURI("harassintercept", "marker/#", 14);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count = 0;
		int flag = uriMatcher.match(uri);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Uri uriNew = null;
		switch (flag) {
		case 0:
			count = db.delete("sms", selection,
					selectionArgs);
			uriNew = InterceptUris.SMS_URI;
			break;
		case 1:
			String id = uri.getPathSegments().get(1);
			count = db.delete("sms",
					"(_id=" + id + ")", null);
			uriNew = InterceptUris.SMS_URI;
			break;
		case 6:
			count = db.delete("call_log",
					selection, selectionArgs);
			uriNew = InterceptUris.CALL_LOG_URI;
			break;
		case 7:
			String callLogId = uri.getPathSegments().get(1);
			count = db.delete("call_log",
					"(_id=" + callLogId + ")", null);
			uriNew = InterceptUris.CALL_LOG_URI;
			break;

		case 11:
			count = db.delete("contacts",
					selection, selectionArgs);
			uriNew = InterceptUris.CONTACTS_URI;
			break;
		case 12:
			String contactId = uri.getPathSegments().get(1);
			count = db.delete("contacts",
					"(_id=" + contactId + ")", null);
			uriNew = InterceptUris.CONTACTS_URI;
			break;
			
		case 13:
			count = db.delete("marker",
					selection, selectionArgs);
			uriNew = InterceptUris.MARKER_URI;
			break;
		case 14:
			String markerId = uri.getPathSegments().get(1);
			count = db.delete("marker",
					"(_id=" + markerId + ")", null);
			uriNew = InterceptUris.MARKER_URI;
			break;
		default:
			throw new IllegalArgumentException("UnKnow URL");
		}
		// Nothing is notified when no rows matched. Even a single-row delete notifies the
		// collection URI, so observers of the whole table are told.
		if (count > 0) {
			// notify the specific URI
			notifyUriChanged(uriNew);
		}
		return count;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// A null values set returns null without opening the database.
		if (values == null) {
			return null;
		}
		Uri uriInsert = null;
		String tablestr = "";
		int flag = 0;

		flag = uriMatcher.match(uri);
		// Only collection codes are listed, so a row URI such as sms/3 reaches default and throws.
		switch (flag) {
		case 0:
			tablestr = "sms";
			break;
		case 6:
			tablestr = "call_log";
			break;
		case 11:
			tablestr = "contacts";
			break;
		case 13:
			tablestr = "marker";
			break;
		default:
			throw new IllegalArgumentException("UnKnow URL");
		}
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		long rowId = db.insert(tablestr, null, values);
		uriInsert = ContentUris.withAppendedId(uri, rowId);
		// SQLiteDatabase.insert returns -1 on failure. That case falls through to the exception
		// below, so callers never receive a URI for a failed insert.
		if (rowId > 0) {
			notifyUriChanged(uriForTable(tablestr));
			return uriInsert;
		}
		throw new UnsupportedOperationException(
				"InterceptProvider does not support deletes, inserts, or updates for this URI.");
	}

	@Override
	public boolean onCreate() {
		this.context = getContext();
		// The application context is passed because the helper is a process-wide singleton that
		// keeps the first context it is given.
		dbHelper = InterceptDatabaseHelper.getInstance(getContext()
				.getApplicationContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();

		// Unlike the switches in delete and insert, this switch has no default branch that throws.
		switch (uriMatcher.match(uri)) {
		case 0:
			builder.setTables("sms");
			break;
		case 1:
			builder.setTables("sms");
			// SQLiteQueryBuilder ANDs this clause with the caller's selection, so a row URI
			// combined with a selection narrows the result further.
			builder.appendWhere("(_id="
					+ uri.getPathSegments().get(1) + ")");
			break;
		case 6:
			builder.setTables("call_log");
			break;
		case 7:
			builder.setTables("call_log");
			builder.appendWhere("(_id="
					+ uri.getPathSegments().get(1) + ")");
			break;
		case 11:
			builder.setTables("contacts");
			break;
		case 12:
			builder.setTables("contacts");
			builder.appendWhere("(_id=" + uri.getPathSegments().get(1) + ")");
			break;
			
		case 13:
			builder.setTables("marker");
			break;
		case 14:
			builder.setTables("marker");
			builder.appendWhere("(_id=" + uri.getPathSegments().get(1) + ")");
			break;
		}
		// No grouping or having clause is applied, and the caller's sort order is passed through
		// unchanged.
		return builder.query(db, projection, selection, selectionArgs, null,
				null, sortOrder);
	}

	/**
	 * this provider does not support the update operation
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		// Returns 0 for every URI and leaves the database untouched.
		return 0;
	}

	private void notifyUriChanged(Uri uri) {
		ContentResolver resolver = context.getContentResolver();
		resolver.notifyChange(uri, null);
	}

	/**
	 * Maps a table name back to its collection URI and returns null for any other name. insert
	 * only passes the four names set in its own switch.
	 */
	private Uri uriForTable(String tablestr) {
		Uri uri = null;
		if ("sms".equals(tablestr)) {
			uri = InterceptUris.SMS_URI;
		} else if ("call_log".equals(tablestr)) {
			uri = InterceptUris.CALL_LOG_URI;
		} else if ("contacts".equals(tablestr)) {
			uri = InterceptUris.CONTACTS_URI;
		} else if ("marker".equals(tablestr)) {
			uri = InterceptUris.MARKER_URI;
		}

		return uri;
	}

}
