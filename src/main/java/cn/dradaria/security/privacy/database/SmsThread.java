/*
 * Describes the sms_threads table, which summarises the conversations in sms_content, and maps its
 * rows to objects. Two triggers keep each thread's date, message_count and snippet in step with
 * inserts and deletes in sms_content, and remove a thread once no message refers to it. Code that
 * adds or deletes messages therefore does not update threads itself. copyTo moves thread rows
 * between databases, and listFromCursor reads them with the snippet decrypted.
 */
package cn.dradaria.security.privacy.database;

import android.content.ContentValues;
import android.database.Cursor;

import cn.dradaria.security.privacy.data.CryptoUtil;

import java.util.ArrayList;
import java.util.List;

public class SmsThread{
	public static String TABLE_NAME = "sms_threads";
	public static String ID = "_id";
	public static String DATE = "date";
	public static String MESSAGE_COUNT = "message_count";
	public static String SNIPPET = "snippet";
	public static String ADDRESS = "address";
	public static String READ = "read";
	public static String TYPE = "type";
	public static String ERROR = "error";
	
	/**
	 * Runs first inside the insert trigger. It stamps the thread with the current time in
	 * milliseconds (strftime('%s') gives seconds, multiplied by 1000) and copies the new message's
	 * body as the snippet. The body stays in the form stored in sms_content, which populate later
	 * decrypts.
	 */
	private static final String UPDATE_SNIPPET_SQL =
      " UPDATE " + TABLE_NAME +
      " SET "
      + " " + DATE + " = (strftime('%s','now') * 1000), " +
      " " + SNIPPET + " = new." + SmsContent.BODY +
      " WHERE " + TABLE_NAME  + "." + ID + " = new." + SmsContent.THREAD_ID + ";";
	
	/**
	 * After the snippet update, the trigger recounts the messages of the new row's thread; a
	 * thread that held 2 messages gets message_count 3. If no sms_threads row has the new
	 * thread_id, both updates match nothing and no thread is created.
	 */
	private static final String INSERT_TRIGGER_BODY =
	 "BEGIN" + UPDATE_SNIPPET_SQL +
	 " UPDATE " + TABLE_NAME + " SET " +
     MESSAGE_COUNT + " = " +
     " (SELECT COUNT(sms_content._id) FROM sms_content LEFT JOIN sms_threads ON sms_threads._id = sms_content.thread_id where sms_threads._id = new.thread_id) where _id = new.thread_id;" +
     "END;";
	
    /**
     * _id is the thread id that sms_content.thread_id refers to. No column has a default, so
     * omitted values stay null.
     */
    public static String createTableSql() {
    	StringBuilder sql = new StringBuilder();
    	sql.append("create table ").append(TABLE_NAME).append("(");
    	sql.append(ID).append(" integer primary key autoincrement,");
    	sql.append(ADDRESS).append(" TEXT,");
    	sql.append(DATE).append(" INTEGER,");
    	sql.append(MESSAGE_COUNT).append(" INTEGER,");
    	sql.append(SNIPPET).append(" TEXT,");
    	sql.append(READ).append(" INTEGER,");
    	sql.append(TYPE).append(" INTEGER,");
    	sql.append(ERROR).append(" INTEGER);");
		return sql.toString();
    }
    
    /**
     * Keeps _id, unlike SmsContent.copyTo, so messages copied with their thread_id still match
     * their thread. The snippet is copied in its stored, encrypted form.
     */
    public static void copyTo(ContactsDatabaseHelper from, ContactsDatabaseHelper to){
		Cursor cur = from.query(SELECT_ALL_SQL, null);
		if(cur != null){
			ContentValues values = null;
			cur.moveToPosition(-1);
			while(cur.moveToNext()){
				values = new ContentValues();
				values.put(ID, Long.valueOf(cur.getLong(cur.getColumnIndex(ID))));
				values.put(ADDRESS, cur.getString(cur.getColumnIndex(ADDRESS)));
				values.put(DATE, Long.valueOf(cur.getLong(cur.getColumnIndex(DATE))));
				values.put(MESSAGE_COUNT, Integer.valueOf(cur.getInt(cur.getColumnIndex(MESSAGE_COUNT))));
				values.put(SNIPPET, cur.getString(cur.getColumnIndex(SNIPPET)));
				values.put(READ, Integer.valueOf(cur.getInt(cur.getColumnIndex(READ))));
				values.put(TYPE, Integer.valueOf(cur.getInt(cur.getColumnIndex(TYPE))));
				values.put(ERROR, Integer.valueOf(cur.getInt(cur.getColumnIndex(ERROR))));
				to.insert(TABLE_NAME, values);
			}
			cur.close();
		}
	}
    
	/**
	 * Run the returned statement once, on a database that already has sms_content. SQLite rejects
	 * a second CREATE TRIGGER with the same name.
	 */
	public static String insertTriggerSql() {
		//CREATE TRIGGER sms_update_thread_on_insert AFTER INSERT ON sms_content
		//BEGIN
		//	UPDATE sms_threads SET date = (strftime('%s','now') * 1000), snippet = new.body WHERE sms_threads._id = new.thread_id;
		//	UPDATE sms_threads SET message_count =
		//		(SELECT COUNT(sms_content._id) FROM sms_content LEFT JOIN sms_threads ON sms_threads._id = sms_content.thread_id where sms_threads._id = new.thread_id)
		//		where _id = new.thread_id;
		//END;
		StringBuilder sql = new StringBuilder();
    	sql.append("CREATE TRIGGER sms_update_thread_on_insert AFTER INSERT ON ");
    	sql.append(SmsContent.TABLE_NAME).append(" ");
    	sql.append(INSERT_TRIGGER_BODY);
    	return sql.toString();
	}
	
	/**
	 * Builds the delete trigger, which runs four steps in order for the deleted row's thread. It
	 * stamps the current time, recounts the messages, takes the body of the newest remaining
	 * message by date as the snippet, and then deletes the thread if no message refers to it.
	 * Example: deleting one of 3 messages leaves message_count 2 and the newest survivor's body as
	 * snippet. Deleting the last message sets the count to 0 and the snippet to null, and the
	 * final step then removes the thread row.
	 */
	public static String deleteTriggerSql() {
		StringBuilder sql = new StringBuilder();
		sql.append("CREATE TRIGGER sms_update_thread_on_delete AFTER DELETE ON ");
    	sql.append(SmsContent.TABLE_NAME).append(" ");
    	sql.append("BEGIN UPDATE " + TABLE_NAME + " SET "+ DATE +" = (strftime('%s','now') * 1000) WHERE ").append(TABLE_NAME).append(".").append(ID).append(" = old.").append(SmsContent.THREAD_ID).append(";");
    	sql.append(" UPDATE ").append(TABLE_NAME).append(" SET ").append(MESSAGE_COUNT).append(" = ");
    	sql.append(" (SELECT COUNT(sms_content._id) FROM sms_content LEFT JOIN sms_threads ")
    	.append(" ON sms_threads._id = thread_id where sms_content.thread_id = old.thread_id)")
    	.append(" where ").append("_id = old.thread_id;");
    	sql.append(" UPDATE ").append(TABLE_NAME).append(" SET ")
    	   .append(SNIPPET)
    	   .append(" = ")
    	   .append(" (SELECT snippet FROM (SELECT date, body AS snippet, _id FROM sms_content WHERE thread_id = old.thread_id ORDER BY date DESC LIMIT 1)") 
    	   .append(") WHERE ")
    	   .append(TABLE_NAME).append(".").append(ID).append(" = old.").append(SmsContent.THREAD_ID).append("; ");
    	// Must stay last: it drops the thread only when no sms_content row still carries its id.
    	sql.append(" DELETE FROM ").append(TABLE_NAME).append(" ");
    	sql.append(" WHERE _id = old.thread_id ");
    	sql.append(" AND _id NOT IN (");
    	sql.append("SELECT ").append(SmsContent.THREAD_ID).append(" FROM ").append(SmsContent.TABLE_NAME);
    	sql.append(");");
    	sql.append("END;");
		return sql.toString();
	}
	
	/**
	 * Filled by populate. snippet is decrypted and becomes null if decryption fails.
	 */
	public int threadId;
    public String address;
    public long date;
    public int type;
    public String snippet;
    public int messageCount;
    
    private static final String SELECT_ALL_SQL = "select * from " + TABLE_NAME;
    private static SmsThread fromCursor(Cursor cursor) {
    	SmsThread content = new SmsThread();
    	content.populate(cursor);
    	return content;
    }

    /**
     * Exceptions are only printed, leaving the fields after the failing one at their defaults. The
     * read and error columns are not loaded.
     */
    private void populate(Cursor cursor) {
    	try{
    		threadId = cursor.getInt(cursor.getColumnIndex(ID));
        	address = cursor.getString(cursor.getColumnIndex(ADDRESS));
        	date = cursor.getLong(cursor.getColumnIndex(DATE));
        	messageCount = cursor.getInt(cursor.getColumnIndex(MESSAGE_COUNT));
        	snippet = CryptoUtil.decrypt(cursor.getString(cursor.getColumnIndex(SNIPPET)));
        	type = cursor.getInt(cursor.getColumnIndex(TYPE));
    	}catch(Exception ex){
    		ex.printStackTrace();
    	}
    }

    /**
     * Returns null for a null cursor. Otherwise it reads every row from the first and closes the
     * cursor.
     */
    public static List listFromCursor(Cursor cursor) {
    	List threads = null;
        if (cursor != null) {
        	threads = new ArrayList(cursor.getCount());
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
            	threads.add(fromCursor(cursor));
            }
            cursor.close();
        }
        return threads;
    }
}
