/*
 * Creates and upgrades the local SQLite file "intercept.db" at schema version 2, which holds four
 * tables: sms, call_log, contacts and marker. Callers share one helper object through getInstance.
 * On a fresh install onCreate runs the four CREATE statements. A version-1 file is instead brought
 * up by onUpgrade, which adds the interceptor column that the contacts DDL already includes for
 * new installs.
 */
package cn.dradaria.security.harassintercept.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class InterceptDatabaseHelper extends SQLiteOpenHelper{
	
	/**
	 * Set on the first getInstance call; because that method is synchronized, two threads cannot
	 * each build a helper.
	 */
	private static InterceptDatabaseHelper instance = null;
	
	private final String smsTableSql =
		"CREATE TABLE sms" +
		"(_id INTEGER PRIMARY KEY" +
		",address TEXT" +
		",date INTEGER" +
		",body TEXT" +
		");";
	private final String callLogTableSql = 
		"CREATE TABLE call_log" +
		"(_id INTEGER PRIMARY KEY" +
		",number TEXT" +
		",address TEXT" +
		",date TEXT" +
		",durarion TEXT" +
		");";
	private final String contactsTableSql =
		"CREATE TABLE contacts" +
		"(_id INTEGER PRIMARY KEY" +
		",name TEXT" +
		",number TEXT" +
		",type INTEGER DEFAULT 0" +
		",interceptor INTEGER DEFAULT 0" +
		");";
	private final String markerTableSql =
		"CREATE TABLE marker" +
		"(_id INTEGER PRIMARY KEY" +
		",number TEXT" +
		",type INTEGER" +
		");";
	
	
	/**
	 * Only the context passed on the first call is used; contexts passed on later calls are
	 * ignored.
	 */
	static synchronized InterceptDatabaseHelper getInstance(Context context){
		if(instance ==null){
			instance = new InterceptDatabaseHelper(context);
		}
		return instance;
	}

	private InterceptDatabaseHelper(Context context){
		// Raising this version number makes the platform call onUpgrade with the stored old
		// version the next time the database opens.
		super(context,"intercept.db",null,2);
	
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createSmsTable(db);
		createCallLogTable(db);
		createContactsTable(db);
		createMarkerTable(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Only a version-1 database gets a change, and case 1 has no break, so control falls
			// into default. Example: opening a version-1 file at version 2 runs
			// addInterceptorColumn once.
			switch (oldVersion) {
			case 1:
				addInterceptorColumn(db);
			default:
				break;
			}
	}

	private void addInterceptorColumn(SQLiteDatabase db) {
		// Existing contact rows take the default of 0, which matches the column definition in
		// contactsTableSql.
		db.execSQL("ALTER TABLE contacts ADD COLUMN interceptor INTEGER DEFAULT 0");
	}

	private void createSmsTable(SQLiteDatabase db) {
		db.execSQL(smsTableSql);
	}
	
	private void createCallLogTable(SQLiteDatabase db) {
		db.execSQL(callLogTableSql);
	}
	
	private void createContactsTable(SQLiteDatabase db) {
		db.execSQL(contactsTableSql);
	}
	
	private void createMarkerTable(SQLiteDatabase db) {
		db.execSQL(markerTableSql);
	}
}
