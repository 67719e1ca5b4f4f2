/*
 * Opens the contacts database and, when it is first created, builds the contacts, call info, SMS
 * thread and SMS content tables plus the SMS thread triggers. The insert, delete and query
 * wrappers open the writable database lazily through ensureDatabase and reuse it afterwards,
 * returning 0 or null when no database is held. insertAll and deleteNumbers wrap their loops in
 * one transaction, so an exception partway through rolls back every change in the list.
 */
package cn.dradaria.security.privacy.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Iterator;

public class ContactsDatabaseHelper extends SQLiteOpenHelper {
    private SQLiteDatabase database;

    public ContactsDatabaseHelper(Context context) {
        // Opens version 1 of the file named by ContactsTable.databaseName; the second constructor
        // lets DatabaseMigration open another file name and version.
        super(context, ContactsTable.databaseName, null, 1);
    }

    public ContactsDatabaseHelper(Context context, String str, SQLiteDatabase.CursorFactory factory, int i) {
        super(context, str, factory, i);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ContactsTable.createTableSql());
        db.execSQL(CallInfoTable.createTableSql());
        db.execSQL(SmsThread.createTableSql());
        db.execSQL(SmsContent.createTableSql());
        // SQLite needs a trigger's table to exist, so the triggers are created only after all four
        // tables.
        db.execSQL(SmsThread.insertTriggerSql());
        db.execSQL(SmsThread.deleteTriggerSql());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 2 keeps the schema. Any other new version drops every table and recreates
        // everything.
        if (oldVersion == newVersion) {
            return;
        } else if (newVersion == 2) {
            // nothing to change for version 2
        } else {
            // Every table is dropped, along with its triggers, so onCreate starts from an empty
            // schema.
            db.execSQL("DROP TABLE IF EXISTS " + ContactsTable.tableName);
            db.execSQL("DROP TABLE IF EXISTS callInfo_table");
            db.execSQL("DROP TABLE IF EXISTS " + SmsThread.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + SmsContent.TABLE_NAME);
            onCreate(db);
        }
    }

    public long insert(String tableName, ContentValues values) {
        ensureDatabase();
        if (database == null) {
            return 0;
        } else {
            return database.insert(tableName, null, values);
        }
    }

    /**
     * counts is the number of values handed to insert, not the number stored.
     * SQLiteDatabase.insert returns -1 for a rejected row, and that result is ignored, so three
     * values where one breaks a unique column still return 3.
     */
    public long insertAll(String tableName, ArrayList contentValues) {
        long counts = 0;
        ensureDatabase();
        if (database == null) {
            return counts;
        }
        database.beginTransaction();
        try {
            Iterator iterator = contentValues.iterator();
            while (iterator.hasNext()) {
                ContentValues values = (ContentValues) iterator.next();
                database.insert(tableName, null, values);
                counts++;
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        return counts;
    }

    public int delete(String tableName, String where, String[] whereArgs) {
        ensureDatabase();
        if (database == null)
            return 0;
        return database.delete(tableName, where, whereArgs);
    }

    /**
     * Each string is deleted as an exact match on ContactsTable.numberColumn. counts also counts
     * strings processed, so a number with no matching row still adds 1.
     */
    public int deleteNumbers(ArrayList list) {
        int counts = 0;
        ensureDatabase();
        if (database == null) {
            return counts;
        }
        database.beginTransaction();
        try {
            Iterator iterator = list.iterator();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(ContactsTable.numberColumn).append("=?");
            while (iterator.hasNext()) {
                String str = (String) iterator.next();
                database.delete(ContactsTable.tableName, stringBuilder.toString(), new String[]{str});
                counts++;
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        return counts;
    }

    public Cursor query(String str, String[] strArray) {
        ensureDatabase();
        if (database == null) {
            return null;
        }
        return database.rawQuery(str, strArray);
    }

    /**
     * getWritableDatabase runs onCreate or onUpgrade on first open when needed; its result is
     * kept, so later calls reuse the same open database.
     */
    private void ensureDatabase() {
        if (database == null)
            database = getWritableDatabase();
    }
}
