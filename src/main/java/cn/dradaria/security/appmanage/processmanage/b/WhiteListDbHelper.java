/*
 * Stores the app whitelist in the SQLite table WhiteAppList and reads it back as AppInfo objects.
 * loadWhiteApps turns every row into an AppInfo carrying package name, label and the percent
 * column as weight. isWhiteApp and containsPackage answer membership by comparing package names
 * against such a list. The callers shown in these files insert and delete rows themselves through
 * getWritableDatabase. Each load opens and closes the database, so callers always get a fresh list
 * rather than a shared one.
 */
package cn.dradaria.security.appmanage.processmanage.b;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import cn.dradaria.security.appmanage.processmanage.core.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class WhiteListDbHelper extends SQLiteOpenHelper {
    private String logTag = "white app sql";
    private boolean debug = false;

    public WhiteListDbHelper(Context context, String name,
            SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // id is an INTEGER PRIMARY KEY, so SQLite assigns it when an insert leaves it out. The
            // inserts in these files set only pkgname and name, so percent stays NULL there.
            String format = "CREATE TABLE WhiteAppList(id INTEGER PRIMARY KEY,pkgname VARCHAR,name VARCHAR,percent LONG);";
            db.execSQL(format);
        } catch (SQLException e) {
            Log.e("czx", "create database error");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
        // An upgrade drops every whitelisted entry and recreates an empty table.
        db.execSQL("DROP TABLE IF EXISTS WhiteAppList");
        onCreate(db);
    }

    /**
     * Returns a new list of AppInfo on each call and closes both the cursor and the database
     * before returning. It returns null only when the query gives back no cursor at all.
     */
    public List loadWhiteApps() {
        List<AppInfo> list = new ArrayList<AppInfo>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("WhiteAppList", null, null, null, null, null, null);

        if (c != null) {
            // On an empty table moveToFirst fails and isAfterLast is already true, so the loop is
            // skipped and an empty list is returned.
            c.moveToFirst();
            while (!c.isAfterLast()) {
                AppInfo appInfo = new AppInfo();
                String pkgName = c.getString(c.getColumnIndex("pkgname"));
                String appName = c.getString(c.getColumnIndex("name"));
                double weight = c.getDouble(c.getColumnIndex("percent"));

                if (debug) {
                    Log.d(logTag, "select pkg name:" + pkgName);
                }

                appInfo.setLabel(appName);
                appInfo.setWeight(weight);
                appInfo.setPackageName(pkgName);
                list.add(appInfo);
                c.moveToNext();
            }
            c.close();
            db.close();
            return list;
        } else {
            db.close();
            return null;
        }
    }

    /**
     * Reloads the whole table on every call and scans it linearly. It returns false for a null
     * name or a null list.
     */
    public boolean isWhiteApp(String pkgName) {
        List<AppInfo> list = new ArrayList<AppInfo>();
        list = loadWhiteApps();
        
        if (pkgName == null || list == null)
        {
            return false;
        }
        
        for (int i = 0; i < list.size(); i++) {
            if (pkgName.equals(list.get(i).getPackageName()))
                return true;
        }
        return false;
    }

    /**
     * Matches by package name only. packageName must be non-null because equals is called on it,
     * list must be non-null, and every element must be an AppInfo or the cast throws.
     */
    public boolean containsPackage(List list, String packageName) {
        for (int i = 0; i < list.size(); i++) {
            if (debug) {
                Log.d(logTag, "pkg name:" + packageName);
                Log.d(logTag, "white pkg name:"
                        + ((AppInfo) list.get(i)).getPackageName());
            }

            if (packageName.equals(((AppInfo) list.get(i)).getPackageName())) {
                Log.d(logTag, "compare:true");
                return true;
            }
        }
        if (debug) {
            Log.d(logTag, "compare:false");
        }
        return false;
    }
}
