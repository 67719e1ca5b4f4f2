/*
 * Represents one row of PrivacyInfo_table as an object and holds the static SQL helpers for that
 * table. queryList builds rows from a cursor and attaches a weak reference to the helper, so
 * loadThumbnail can fetch the blob on demand; readFromCursor never loads thumbnail_data. insert
 * writes every field, including the JPEG bytes from setThumbnail. The lookups by current_path read
 * only the first matching row and return null or 0 when no row matches.
 */
package cn.dradaria.security.privacy.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PrivacyInfoTable {
    private String currentPath;
    private String oldPath;
    private int cryptType;
    private int dataType;
    private byte[] thumbnailData;
    /**
     * Starts at 1. setCryptState and updateCryptState assert a range of 1 to 3, and loadThumbnail
     * works only when the value is 2.
     */
    private int cryptState = 1;
    /**
     * Set only by queryList, so an object built by the caller has no helper and loadThumbnail
     * returns null for it. Being weak, the reference can also be cleared once nothing else holds
     * the helper.
     */
    private WeakReference databaseRef = null;
    private int fileCryptType;

    public int getCryptState() {
        return cryptState;
    }

    public void setCryptState(int cryptState) {
        // assert runs only when assertions are enabled; otherwise an out-of-range value is stored
        // unchecked.
        assert(cryptState >= 1 && cryptState < 4);
        this.cryptState = cryptState;
    }

    public boolean isCrypted() {
        return cryptState == 2;
    }

    public String getCurrentPath() {
        return currentPath;
    }

    public void setCurrentPath(String currentPath) {
        this.currentPath = currentPath;
    }

    public String getOldPath() {
        return oldPath;
    }

    public void setOldPath(String oldPath) {
        this.oldPath = oldPath;
    }

    public void setCryptType(int cryptType) {
        this.cryptType = cryptType;
    }

    public int getDataType() {
        return dataType;
    }
    
    public void setFileCryptType(int fileCryptType) {
    	this.fileCryptType = fileCryptType;
    }
    
    public int getFileCryptType() {
    	return fileCryptType;
    }

    public void setDataType(int dataType) {
        // Accepts 1 to 4 when assertions are on. Values read from the database also pass through
        // this check in readFromCursor.
        assert(dataType == 2 || dataType == 1 
        		||dataType == 4 || dataType == 3);
        this.dataType = dataType;
    }

    public void setThumbnail(Bitmap bitmap) {
        if(bitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The bitmap is stored as quality-100 JPEG, and any alpha channel is lost because JPEG
            // has none. A null bitmap clears the bytes, so insert then stores null.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            thumbnailData = stream.toByteArray();
        } else {
            thumbnailData = null;
        }
    }

    /**
     * Reads the thumbnail from the database.
     */
    public Bitmap loadThumbnail() {
        // The blob is looked up again by current_path; the thumbnailData field is ignored, and the
        // local below shadows it. A thumbnail set on this object but never inserted is therefore
        // never returned.
        if (databaseRef == null || cryptState != 2) {
            return null;
        }

        PrivacyDatabaseHelper database = (PrivacyDatabaseHelper) databaseRef.get();
        if (database != null) {
            byte[] thumbnailData = findThumbnailData(database, currentPath);
            if (thumbnailData != null) {
                ByteArrayInputStream stream = new ByteArrayInputStream(thumbnailData);
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                return bitmap;
            }
        }
        return null;
    }

    private static String createTableSql() {
        String baseStr = "create table" + " " +  "PrivacyInfo_table" + " (";

        StringBuilder sqlStr = new StringBuilder(baseStr);

        sqlStr.append("_id").append(" integer primary key autoincrement,");
        sqlStr.append("old_path").append(" text not null,");
        sqlStr.append("current_path").append(" text not null,");
        sqlStr.append("crypt_type").append(" integer not null,");
        sqlStr.append("crypt_state").append(" integer not null,");
        sqlStr.append("data_type").append(" integer not null,");
        // A table that reaches version 3 by upgrade gets this column from addFileCryptTypeColumn
        // instead.
        sqlStr.append("file_crypt_type").append(" integer not null,");
        sqlStr.append("thumbnail_data").append(" blob");

        sqlStr.append(");");

        return sqlStr.toString();
    }

    /**
     * Rows are read in old_path order and inserted one at a time without a transaction; _id is
     * dropped, so the new table numbers them afresh in that order. The source table needs
     * file_crypt_type, because getColumnIndex returns -1 for a missing column and reading index -1
     * throws.
     */
    public static void copyAll(PrivacyDatabaseHelper oldDb, PrivacyDatabaseHelper newDb) {
        StringBuilder sqlBuilder = new StringBuilder("select *");
        sqlBuilder.append(" from ").append("PrivacyInfo_table").append(" order by ").append("old_path");

        Cursor cursor = oldDb.query(sqlBuilder.toString(), null);
        cursor.moveToPosition(-1);
        while(cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("old_path", cursor.getString(cursor.getColumnIndex("old_path")));
            values.put("current_path", cursor.getString(cursor.getColumnIndex("current_path")));
            values.put("crypt_type", cursor.getInt(cursor.getColumnIndex("crypt_type")));
            values.put("crypt_state", cursor.getInt(cursor.getColumnIndex("crypt_state")));
            values.put("data_type", cursor.getInt(cursor.getColumnIndex("data_type")));
            values.put("file_crypt_type", cursor.getInt(cursor.getColumnIndex("file_crypt_type")));
            values.put("thumbnail_data", cursor.getBlob(cursor.getColumnIndex("thumbnail_data")));

            newDb.insert("PrivacyInfo_table", values);
        }

        cursor.close();
    }

    public static void createTable(SQLiteDatabase database)  {
        database.execSQL(createTableSql());
    }

    public static void dropTable(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS PrivacyInfo_table");
    }

    public static void addFileCryptTypeColumn(SQLiteDatabase database) {
    	// SQLite requires a non-null default when adding a NOT NULL column, so every existing row
    	// gets file_crypt_type 1.
    	database.execSQL("ALTER TABLE PrivacyInfo_table ADD COLUMN file_crypt_type INTEGER DEFAULT 1 NOT NULL");
    }
    
    private ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();

        contentValues.put("crypt_type", cryptType);
        contentValues.put("current_path", currentPath);

        contentValues.put("data_type", dataType);
        contentValues.put("old_path",  oldPath);
        contentValues.put("thumbnail_data",  thumbnailData);
        contentValues.put("crypt_state", cryptState);
        contentValues.put("file_crypt_type", fileCryptType);

        return contentValues;
    }

    private static PrivacyInfoTable fromCursor(Cursor cursor){
        PrivacyInfoTable table = new PrivacyInfoTable();
        table.readFromCursor(cursor);
        return table;
    }

    /**
     * thumbnail_data is not read here; loadThumbnail fetches it later.
     */
    private void readFromCursor(Cursor cursor) {
        setCurrentPath(cursor.getString(cursor.getColumnIndex("current_path")));
        setOldPath(cursor.getString(cursor.getColumnIndex("old_path")));
        setDataType(cursor.getInt(cursor.getColumnIndex("data_type")));
        setCryptType(cursor.getInt(cursor.getColumnIndex("crypt_type")));
        setCryptState(cursor.getInt(cursor.getColumnIndex("crypt_state")));
        setFileCryptType(cursor.getInt(cursor.getColumnIndex("file_crypt_type")));
    }

    /**
     * Returns the new row id, or -1 when SQLite rejects the row, for example when oldPath or
     * currentPath is still null on a not-null column.
     */
    public long insert(PrivacyDatabaseHelper database) {
        ContentValues contentValues = this.toContentValues();
        return database.insert("PrivacyInfo_table", contentValues);
    }

    public static void updateCryptState(PrivacyDatabaseHelper database, String currentPath, int cryptState) {
        assert(cryptState >= 1 && cryptState < 4);
        // The state is bound as a string, and the integer affinity of crypt_state stores it as an
        // integer again. Every row with this current_path is updated.
        database.execSql("update PrivacyInfo_table set crypt_state=? where current_path=?",
                new Object[] {cryptState + "", currentPath});
    }

    public static int deleteByCurrentPath(PrivacyDatabaseHelper database, String currentPath) {
        return database.delete("PrivacyInfo_table", "current_path=?", new String[]{currentPath});
    }

    public static ArrayList queryByDataType(PrivacyDatabaseHelper database, int dataType) {
    	StringBuilder query = new StringBuilder("select * from ");
    	query.append("PrivacyInfo_table").append(" where ").append("data_type").
                append("=? order by ").append("old_path");
        return queryList(database, query.toString(), new String[]{dataType + ""});
    }

    public static ArrayList queryByOldPath(PrivacyDatabaseHelper database, String oldPath) {
    	StringBuilder queryTable = new StringBuilder("select * from ");
    	queryTable.append("PrivacyInfo_table");
        queryTable.append(" where ").append("old_path").append("=?");
        return queryList(database, queryTable.toString(), new String[]{oldPath});
    }

    /**
     * Each returned object gets a weak reference to database for loadThumbnail. The list is sized
     * to the cursor's row count, and no match gives an empty list.
     */
    private static ArrayList queryList(PrivacyDatabaseHelper database, String query, String[] queryArgs) {
        Cursor cursor = database.query(query, queryArgs);
        ArrayList values = new ArrayList(cursor.getCount());
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            PrivacyInfoTable table = PrivacyInfoTable.fromCursor(cursor);
            table.databaseRef = new WeakReference(database);
            values.add(table);
        }
        cursor.close();
        return values;
    }
    
    public static String findOldPath(PrivacyDatabaseHelper database, String appendRule) {
        StringBuilder selectBuilder = new StringBuilder("select ");
        selectBuilder.append("old_path");
        selectBuilder.append(" from ").append("PrivacyInfo_table");
        selectBuilder.append(" where ").append("current_path").append("=?");
        Cursor cursor = database.query(selectBuilder.toString(), new String[]{appendRule});
        String oldPath = null;

        if (cursor.moveToFirst()) {
            oldPath = cursor.getString(cursor.getColumnIndex("old_path"));
        }
        cursor.close();
        return oldPath;
    }

    public static int findCryptState(PrivacyDatabaseHelper database, String appendRule) {
        StringBuilder selectBuilder = new StringBuilder("select ");
        selectBuilder.append("crypt_state");
        selectBuilder.append(" from ").append("PrivacyInfo_table");
        selectBuilder.append(" where ").append("current_path").append("=?");
        Cursor cursor = database.query(selectBuilder.toString(), new String[]{appendRule});

        // 0 is outside the 1 to 3 range of crypt states, so it signals that no row matched.
        int cryptState = 0;
        if (cursor.moveToFirst()) {
            cryptState = cursor.getInt(cursor.getColumnIndex("crypt_state"));
        }
        cursor.close();
        return cryptState;
    }

    public static int findFileCryptType(PrivacyDatabaseHelper database, String appendRule) {
        StringBuilder selectBuilder = new StringBuilder("select ");
        selectBuilder.append("file_crypt_type");
        selectBuilder.append(" from ").append("PrivacyInfo_table");
        selectBuilder.append(" where ").append("current_path").append("=?");
        Cursor cursor = database.query(selectBuilder.toString(), new String[]{appendRule});

        // This is also 0 when no row matches, whereas rows that got the column through the version
        // 3 upgrade hold 1.
        int cryptType = 0;
        if (cursor.moveToFirst()) {
        	cryptType = cursor.getInt(cursor.getColumnIndex("file_crypt_type"));
        }
        cursor.close();
        return cryptType;
    }

    
    private static byte[] findThumbnailData(PrivacyDatabaseHelper database, String appendRule) {
        StringBuilder selectBuilder = new StringBuilder("select ");
        selectBuilder.append("thumbnail_data");
        selectBuilder.append(" from ").append("PrivacyInfo_table");
        selectBuilder.append(" where ").append("current_path").append("=?");
        Cursor cursor = database.query(selectBuilder.toString(), new String[]{appendRule});

        byte[] data = null;
        if (cursor.moveToFirst()) {
            data = cursor.getBlob(cursor.getColumnIndex("thumbnail_data"));
        }
        cursor.close();
        return data;
    }
}
