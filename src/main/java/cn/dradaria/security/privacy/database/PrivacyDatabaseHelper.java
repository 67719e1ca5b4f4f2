/*
 * Opens the privacy database at version 3, creates PrivacyInfo_table through PrivacyInfoTable, and
 * wraps insert, delete, raw query and execSQL. Every public method is synchronized on the helper,
 * and all of them share one writable database that getDatabase opens on first use and keeps.
 */
package cn.dradaria.security.privacy.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.dradaria.security.privacy.encrypt.PrivacyConstants;

public class PrivacyDatabaseHelper extends SQLiteOpenHelper {
    private SQLiteDatabase database;

    public static final String databaseName = PrivacyConstants.DB_DIRECTORY + "privacyInfo_db.db";

    public PrivacyDatabaseHelper(Context context) {
        super(context, databaseName, null, 3);
    }

    public PrivacyDatabaseHelper(Context context, String str, SQLiteDatabase.CursorFactory factory, int i) {
        super(context, str, factory, i);
    }

    public synchronized void onCreate(SQLiteDatabase db) {
        PrivacyInfoTable.createTable(db);

    }

    public synchronized void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion == newVersion) {
            return;
        }

        // An upgrade to version 3 only adds the file_crypt_type column and keeps existing rows
        // with value 1; an upgrade to any other version drops the table with its data and
        // recreates it.
        if(newVersion == 3){
        	PrivacyInfoTable.addFileCryptTypeColumn(db);
        } else {
        	PrivacyInfoTable.dropTable(db);        	
            onCreate(db);
        }
    }

    public synchronized long insert(String tableName, ContentValues contentValues) {
        SQLiteDatabase db = getDatabase();
        return db.insert(tableName, null, contentValues);
    }

    public synchronized int delete(String tableName, String where, String[] whereArgs) {
        SQLiteDatabase db = getDatabase();
        return db.delete(tableName, where, whereArgs);
    }

    public synchronized Cursor query(String query, String[] selectionArgs) {
        SQLiteDatabase db = getDatabase();
        return db.rawQuery(query, selectionArgs);
    }

    public synchronized void execSql(String query, Object[] bindArgs) {
        SQLiteDatabase db = getDatabase();
        db.execSQL(query, bindArgs);
    }

    /**
     * It is called only from synchronized methods, so two threads cannot both find database null
     * and open it twice.
     */
    private final SQLiteDatabase getDatabase() {
        if (database == null) {
            database = getWritableDatabase();
        }
        return database;
    }
}
