/*
 * Describes the sms_content table and maps its rows to objects. createTableSql builds the schema,
 * copyTo copies all rows between two ContactsDatabaseHelper databases, and fromCursor and
 * listFromCursor read rows with the body decrypted through CryptoUtil. SmsThread's triggers use
 * this class's THREAD_ID and BODY constants.
 */
package cn.dradaria.security.privacy.database;

import android.content.ContentValues;
import android.database.Cursor;

import cn.dradaria.security.privacy.data.CryptoUtil;

import java.util.ArrayList;
import java.util.List;

public class SmsContent {
	public static String TABLE_NAME = "sms_content";

	public static String ID = "_id";
	public static String THREAD_ID = "thread_id";
	public static String ADDRESS = "address";
	public static String PERSON = "person";
	public static String DATE = "date";
	public static String DATE_SENT = "date_sent";
	public static String PROTOCOL = "protocal";
	public static String READ = "read";
	public static String STATUS = "status";
	public static String TYPE = "type";
	public static String BODY = "body";
	public static String ERROR_CODE = "error_code";
	public static String SEEN = "seen";
	
    /**
     * No column is declared NOT NULL. type defaults to 1 when an insert omits it, and _id is
     * assigned by autoincrement.
     */
    public static String createTableSql() {
    	StringBuilder sql = new StringBuilder();
    	sql.append("create table ").append(TABLE_NAME).append("(");
    	sql.append(ID).append(" integer primary key autoincrement,");
    	sql.append(THREAD_ID).append(" INTEGER,");
    	sql.append(ADDRESS).append(" TEXT,");
    	sql.append(PERSON).append(" INTEGER,");
    	sql.append(DATE).append(" INTEGER,");
    	sql.append(DATE_SENT).append(" INTEGER,");
    	sql.append(PROTOCOL).append(" INTEGER,");
    	sql.append(READ).append(" INTEGER,");
    	sql.append(STATUS).append(" INTEGER,");
    	sql.append(TYPE).append(" INTEGER DEFAULT 1,");
    	sql.append(BODY).append(" TEXT,");
    	sql.append(ERROR_CODE).append(" INTEGER,");
    	sql.append(SEEN).append(" INTEGER);");
		return sql.toString();
    }
    
	/**
	 * Copies every column except _id, so rows get new ids in the target while thread_id still
	 * matches the thread ids that SmsThread.copyTo keeps. The body is copied as stored, without
	 * decrypting. If the target has SmsThread's insert trigger, each copied row also stamps its
	 * thread with the current time and resets its snippet. A null cursor copies nothing.
	 */
	public static void copyTo(ContactsDatabaseHelper from, ContactsDatabaseHelper to){
		Cursor cur = from.query(SELECT_ALL_SQL, null);
		if(cur != null){
			ContentValues values = null;
			cur.moveToPosition(-1);
			while(cur.moveToNext()){
				values = new ContentValues();
				values.put(THREAD_ID, Integer.valueOf(cur.getInt(cur.getColumnIndex(THREAD_ID))));
				values.put(ADDRESS, cur.getString(cur.getColumnIndex(ADDRESS)));
				values.put(PERSON, Integer.valueOf(cur.getInt(cur.getColumnIndex(PERSON))));
				values.put(DATE, Long.valueOf(cur.getLong(cur.getColumnIndex(DATE))));
				values.put(DATE_SENT, Long.valueOf(cur.getLong(cur.getColumnIndex(DATE_SENT))));
				values.put(PROTOCOL, Integer.valueOf(cur.getInt(cur.getColumnIndex(PROTOCOL))));
				values.put(READ, Integer.valueOf(cur.getInt(cur.getColumnIndex(READ))));
				values.put(STATUS, Integer.valueOf(cur.getInt(cur.getColumnIndex(STATUS))));
				values.put(TYPE, Integer.valueOf(cur.getInt(cur.getColumnIndex(TYPE))));
				values.put(BODY, cur.getString(cur.getColumnIndex(BODY)));
				values.put(ERROR_CODE, Integer.valueOf(cur.getInt(cur.getColumnIndex(ERROR_CODE))));
				values.put(SEEN, Integer.valueOf(cur.getInt(cur.getColumnIndex(SEEN))));
				to.insert(TABLE_NAME, values);
			}
			cur.close();
		}
	}
	
    /**
     * Filled by populate. body holds the decrypted text, or null if decryption failed.
     */
    public int messageId;
    public int threadId;
    public String address;
    public long date;
    public int type;
    public String body;
    
    private static final String SELECT_ALL_SQL = "select * from " + TABLE_NAME;
    public static SmsContent fromCursor(Cursor cursor) {
    	SmsContent content = new SmsContent();
    	content.populate(cursor);
    	return content;
    }

    /**
     * Exceptions are only printed, so a failing row yields an object with the fields read before
     * the failure and defaults for the rest.
     */
    private void populate(Cursor cursor) {
    	try{
	    	messageId = cursor.getInt(cursor.getColumnIndex(ID));
	    	threadId = cursor.getInt(cursor.getColumnIndex(THREAD_ID));
	    	address = cursor.getString(cursor.getColumnIndex(ADDRESS));
	    	date = cursor.getLong(cursor.getColumnIndex(DATE));
	    	type = cursor.getInt(cursor.getColumnIndex(TYPE));
	    	
	    	String content_body = cursor.getString(cursor.getColumnIndex(BODY));
	    	body = CryptoUtil.decrypt(content_body);
    	}catch(Exception ex){
    		ex.printStackTrace();
    	}
    }

    /**
     * Returns null for a null cursor. Otherwise it returns every row as a list and closes the
     * cursor; moveToPosition(-1) makes the scan start at the first row whatever the cursor's
     * earlier position.
     */
    public static List listFromCursor(Cursor cursor) {
    	List contents = null;
        if (cursor != null){
        	contents = new ArrayList(cursor.getCount());
        	cursor.moveToPosition(-1);
        	while (cursor.moveToNext()){
        		contents.add(fromCursor(cursor));
            }
        	cursor.close();
        }
        return contents;
    }
}
