/*
 * Names the contacts table, its columns and the database file, sets them in a static block, and
 * uses them to build the create statement and to copy rows between two ContactsDatabaseHelper
 * instances. selectAllSql is built once in that block, so it keeps the original table name even if
 * the public tableName field is reassigned later.
 */
package cn.dradaria.security.privacy.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import cn.dradaria.security.privacy.encrypt.PrivacyConstants;

public class ContactsTable implements BaseColumns {
    public static String tableName;
    public static String databaseName;
    public static String idColumn;
    public static String nameColumn;
    public static String numberColumn;
    public static String relatedNumberColumn;
    private static final String selectAllSql;

    static {
        tableName = "ContactsInfo_table";
        databaseName =  PrivacyConstants.DB_DIRECTORY + "contactsInfo_db.db";

        idColumn = "_id";
        nameColumn = "contact_name";
        numberColumn = "contact_number";
        relatedNumberColumn = "related_number";

        selectAllSql = "select * from " + tableName;
    }

    public static String createTableSql() {
        String baseStr = "create table" + " " + ContactsTable.tableName + " (";
        StringBuilder sqlStr = new StringBuilder(baseStr);
        sqlStr.append(idColumn).append(" integer primary key autoincrement,");
        sqlStr.append(nameColumn).append(" text,");
        // Both number columns are unique and not null, so inserting a row whose contact_number or
        // related_number already exists fails.
        sqlStr.append(numberColumn).append(" text not null unique, ");
        sqlStr.append(relatedNumberColumn).append(" text not null unique");
        sqlStr.append(");");
        return sqlStr.toString();
    }

    public static void copyRows(ContactsDatabaseHelper oldDb, ContactsDatabaseHelper newDb) {
        Cursor cursor = oldDb.query(selectAllSql, null);
        // query returns null when the helper holds no database, and the copy then does nothing.
        if (cursor == null) {
            return;
        }

        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put(nameColumn, cursor.getString(cursor.getColumnIndex(nameColumn)));
            values.put(numberColumn, cursor.getString(cursor.getColumnIndex(numberColumn)));
            values.put(relatedNumberColumn, cursor.getString(cursor.getColumnIndex(relatedNumberColumn)));

            // _id is not copied. A row whose number already exists in newDb is rejected by the
            // unique constraints, insert reports -1, and the loop carries on.
            newDb.insert(tableName, values);
        }

        cursor.close();

    }
}
