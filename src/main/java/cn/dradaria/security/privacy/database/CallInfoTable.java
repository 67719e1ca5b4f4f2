/*
 * Supplies the SQL that creates callInfo_table and copies every row of that table from one
 * ContactsDatabaseHelper into another. ContactsDatabaseHelper.onCreate runs the SQL, and
 * DatabaseMigration calls the copy.
 */
package cn.dradaria.security.privacy.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

public class CallInfoTable implements BaseColumns {
    public static String createTableSql() {
        StringBuilder sql = new StringBuilder();
        sql.append("CREATE TABLE callInfo_table (");
        sql.append("_id").append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
        sql.append("number TEXT,");
        sql.append("shortnumber TEXT,");
        sql.append("date INTEGER,");
        sql.append("duration INTEGER,");
        sql.append("type INTEGER,");
        sql.append("new INTEGER");

        sql.append(");");
        return sql.toString();
    }

    /**
     * Every column except _id is copied, so the new table hands out fresh autoincrement ids. Each
     * row goes through newDb.insert on its own, with no enclosing transaction.
     */
    public static void copyRows(ContactsDatabaseHelper oldDb,  ContactsDatabaseHelper newDb) {
        String query = "select * from callInfo_table";
        Cursor cursor = oldDb.query(query, null);
        // Position -1 is before the first row, so the first moveToNext lands on row 0, and an
        // empty table skips the loop.
        cursor.moveToPosition(-1);
        while(cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("number", cursor.getString(cursor.getColumnIndex("number")));
            values.put("shortnumber", cursor.getString(cursor.getColumnIndex("shortnumber")));
            values.put("date", cursor.getLong(cursor.getColumnIndex("date")));
            values.put("duration", cursor.getInt(cursor.getColumnIndex("duration")));
            values.put("type", cursor.getInt(cursor.getColumnIndex("type")));
            values.put("new", cursor.getInt(cursor.getColumnIndex("new")));

            newDb.insert("callInfo_table", values);
        }

        cursor.close();
    }
}
