/*
 * Keeps per-app traffic figures in SQLite through one shared instance. The appcounter table holds
 * each app's last raw rx+tx snapshot, while appdailytraffic and appmonthtraffic hold accumulated
 * totals keyed by package and network type. The add methods read the snapshot and current totals,
 * add the growth of the new rx+tx over the snapshot, then overwrite the snapshot, so callers pass
 * cumulative counters rather than increments. Apart from rawQuery, each private helper opens a
 * writable database and closes it before returning, and the public methods are synchronized on the
 * instance so one read-modify-write is not interleaved with another public call.
 */
package cn.dradaria.security.traffic.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.dradaria.security.traffic.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TrafficStore {
    /**
     * Created lazily by getInstance; later calls reuse it and ignore their Context argument.
     */
    private static TrafficStore instance = null;
    private SQLiteOpenHelper helper;

    private TrafficStore(Context context) {
        this.helper = new TrafficDatabaseHelper(context);
    }

    /**
     * Builds one AppTraffic per appdailytraffic row of the given network type, putting
     * net_total_value into mobileBytes and 0 into wifiBytes whatever netType is; returns an empty
     * list when there is no database or no matching row.
     */
    private List loadDailyTraffic(int netType) {
        List trafficList = new ArrayList();
        Cursor cursor = null;
        String selection = "select * from appdailytraffic where net_type= ?";
        // netType travels as a string bind argument, so 1 becomes "1".
        String[] select = new String[] { "" + netType };
        SQLiteDatabase db = null;
        if (this.helper != null) db = this.helper.getWritableDatabase();
        if (db != null) cursor = rawQuery(db, selection, select);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                // Placing the cursor before the first row lets the loop's first moveToNext read
                // row 0.
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    AppTraffic appTraffic = new AppTraffic();
                    appTraffic.packageName = cursor.getString(cursor
                            .getColumnIndex("pgk_name"));
                    long mobile = cursor.getLong(cursor
                            .getColumnIndex("net_total_value"));
                    appTraffic.wifiBytes = 0L;
                    appTraffic.mobileBytes = mobile;
                    trafficList.add(appTraffic);
                }
            }
            cursor.close();
        }
        // The handle is closed only after the cursor, which reads through it.
        if (db != null) db.close();
        return trafficList;
    }

    /**
     * Same reading as loadDailyTraffic but from appmonthtraffic; the list keeps the cursor's row
     * order and nothing here sorts it.
     */
    private List loadMonthlyTraffic(int netType) {
        Cursor cursor = null;
        List sortedRMTList = new ArrayList();
        String selection = "select * from appmonthtraffic where net_type= ?";
        String[] select = new String[] { "" + netType };
        SQLiteDatabase db = null;
        if (this.helper != null) db = this.helper.getWritableDatabase();
        if (db != null) cursor = rawQuery(db, selection, select);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    AppTraffic appTraffic = new AppTraffic();
                    appTraffic.packageName = cursor.getString(cursor
                            .getColumnIndex("pgk_name"));
                    long mobile = cursor.getLong(cursor
                            .getColumnIndex("net_total_value"));
                    appTraffic.wifiBytes = 0L;
                    appTraffic.mobileBytes = mobile;
                    sortedRMTList.add(appTraffic);
                }
            }
            cursor.close();
        }
        if (db != null) db.close();
        return sortedRMTList;
    }

    /**
     * Returns net_total_value for the package and network type, or 0 when no row matches; if
     * several rows match, the loop leaves the last one's value.
     */
    private long queryDailyTotal(String packageName, int netType) {
        Cursor cursor = null;
        String selection = "select * from appdailytraffic where pgk_name= ? and net_type= ?";
        String[] select = new String[] { packageName, "" + netType };
        long lastTotal = 0L;
        SQLiteDatabase db = null;
        if (this.helper != null) db = this.helper.getWritableDatabase();
        if (db != null) cursor = rawQuery(db, selection, select);
        if ((cursor != null) && (cursor.getCount() > 0)) {
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                lastTotal = cursor.getLong(cursor
                        .getColumnIndex("net_total_value"));
            }
        }
        if (cursor != null) cursor.close();
        if (db != null) db.close();
        return lastTotal;
    }

    /**
     * Upserts the package and network type row: it updates when the select finds a row, otherwise
     * it inserts. snd and rcv are stored as given, and its only caller, addTraffic, passes 0 for
     * both.
     */
    private void updateDailyTraffic(String packageName, long snd, long rcv,
            long total, int netType) {
        Cursor cursor = null;
        String selection = "select * from appdailytraffic where pgk_name= ? and net_type= ?";
        String[] select = new String[] { packageName, "" + netType };
        ContentValues values = new ContentValues();
        values.put("app_snd", Long.valueOf(snd));
        values.put("app_rcv", Long.valueOf(rcv));
        values.put("net_total_value", Long.valueOf(total));
        SQLiteDatabase db = null;
        if (this.helper != null) db = this.helper.getWritableDatabase();
        if (db != null) cursor = rawQuery(db, selection, select);
        // updateRows and insertRow open their own handle while this one is still open; this handle
        // is closed afterwards.
        if ((cursor != null) && (cursor.getCount() > 0))
            updateRows("appdailytraffic", values,
                    "pgk_name= ? and net_type= ?", select);
        else {
            // Key columns are added only on insert, so an update never rewrites pgk_name or
            // net_type.
            values.put("pgk_name", packageName);
            values.put("net_type", Integer.valueOf(netType));
            insertRow("appdailytraffic", null, values);
        }
        if (cursor != null) cursor.close();
        if (db != null) db.close();
    }

    /**
     * Monthly counterpart of queryDailyTotal, giving 0 when no row matches and the last row's
     * value when several do.
     */
    private long queryMonthlyTotal(String packageName, int netType) {
        Cursor cursor = null;
        String selection = "select * from appmonthtraffic where pgk_name= ? and net_type= ?";
        String[] select = new String[] { packageName, "" + netType };
        long lastTotal = 0L;
        SQLiteDatabase db = null;
        if (this.helper != null) db = this.helper.getWritableDatabase();
        if (db != null) cursor = rawQuery(db, selection, select);
        if ((cursor != null) && (cursor.getCount() > 0)) {
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                lastTotal = cursor.getLong(cursor
                        .getColumnIndex("net_total_value"));
            }
        }
        if (cursor != null) cursor.close();
        if (db != null) db.close();
        return lastTotal;
    }

    /**
     * Upsert for appmonthtraffic, following the same steps as updateDailyTraffic; called from
     * addTraffic and addMonthlyTraffic.
     */
    private void updateMonthlyTraffic(String packageName, long snd, long rcv,
            long total, int netType) {
        Cursor cursor = null;
        String selection = "select * from appmonthtraffic where pgk_name= ? and net_type= ?";
        String[] select = new String[] { packageName, "" + netType };
        ContentValues values = new ContentValues();
        values.put("app_snd", Long.valueOf(snd));
        values.put("app_rcv", Long.valueOf(rcv));
        values.put("net_total_value", Long.valueOf(total));
        SQLiteDatabase db = null;
        if (this.helper != null) db = this.helper.getWritableDatabase();
        if (db != null) cursor = rawQuery(db, selection, select);
        if ((cursor != null) && (cursor.getCount() > 0))
            updateRows("appmonthtraffic", values,
                    "pgk_name= ? and net_type= ?", select);
        else {
            values.put("pgk_name", packageName);
            values.put("net_type", Integer.valueOf(netType));
            insertRow("appmonthtraffic", null, values);
        }
        if (cursor != null) cursor.close();
        if (db != null) db.close();
    }

    /**
     * Reads last_total_value for the package in select[0] and returns 0 when no snapshot exists.
     * appcounter keys on pkg_name, while the two traffic tables use pgk_name.
     */
    private long queryLastTotal(String[] select) {
        Cursor cursor = null;
        long lastTotal = 0L;
        SQLiteDatabase db = null;
        if (this.helper != null) db = this.helper.getWritableDatabase();
        if (db != null)
            cursor = rawQuery(db, "select * from appcounter where pkg_name=?",
                    select);
        if (cursor.getCount() > 0)
            for (cursor.moveToPosition(-1); cursor.moveToNext();)
                lastTotal = cursor.getLong(cursor
                        .getColumnIndex("last_total_value"));
        if (cursor != null) cursor.close();
        if (db != null) db.close();
        return lastTotal;
    }

    /**
     * Upserts the snapshot row. last_update is written only when the row is first inserted, so
     * later updates keep that first timestamp.
     */
    private void updateCounter(String packageName, long rx, long tx, long total) {
        Cursor cursor = null;
        String[] select = { packageName };
        ContentValues values = new ContentValues();
        values.put("last_rx", Long.valueOf(rx));
        values.put("last_tx", Long.valueOf(tx));
        values.put("last_total_value", Long.valueOf(total));
        SQLiteDatabase db = null;
        if (this.helper != null) db = this.helper.getWritableDatabase();
        if (db != null)
            cursor = rawQuery(db, "select * from appcounter where pkg_name=?",
                    select);
        if ((cursor != null) && (cursor.getCount() > 0))
            updateRows("appcounter", values, "pkg_name=?", select);
        else {
            values.put("pkg_name", packageName);
            values.put("last_update",
                    DateUtil.formatTimestamp(Calendar.getInstance()));
            insertRow("appcounter", null, values);
        }
        if (cursor != null) cursor.close();
        if (db != null) db.close();
    }

    private void insertRow(String table, String nullColumnHack,
            ContentValues values) {
        if (this.helper != null) {
            SQLiteDatabase db = this.helper.getWritableDatabase();
            if (db != null) {
                db.insert(table, nullColumnHack, values);
                db.close();
            }
        }
    }

    private void updateRows(String table, ContentValues values,
            String whereClause, String[] whereArgs) {
        if (this.helper != null) {
            SQLiteDatabase db = this.helper.getWritableDatabase();
            if (db != null) {
                db.update(table, values, whereClause, whereArgs);
                db.close();
            }
        }
    }

    /**
     * Returns null for a null db. It is synchronized on the store like the public methods, and the
     * lock is reentrant when they call it.
     */
    private synchronized Cursor rawQuery(SQLiteDatabase db, String sql,
            String[] whereDatas) {
        Cursor cursor = null;
        if (db != null) cursor = db.rawQuery(sql, whereDatas);
        return cursor;
    }

    // Adds the growth since the last counter snapshot to the daily and
    // monthly totals, then stores the new snapshot.
    public synchronized void addTraffic(String packageName, long rx, long tx,
            int netType) {
        String[] select = { packageName };
        long lastTotal = queryLastTotal(select);
        long currentDailyTotal = queryDailyTotal(packageName, netType);
        long currentMonthlyTotal = queryMonthlyTotal(packageName, netType);
        // Example: snapshot 1000, rx 1500 and tx 700 give currentTotal 2200 and growth 1200, so a
        // daily total of 300 becomes 1500 and a monthly total of 5000 becomes 6200. With no
        // snapshot, lastTotal is 0 and the whole counter is added; a counter below the snapshot
        // gives negative growth that lowers both totals.
        long currentTotal = rx + tx;
        updateDailyTraffic(packageName, 0L, 0L,
                currentTotal - lastTotal + currentDailyTotal, netType);
        updateMonthlyTraffic(packageName, 0L, 0L, currentMonthlyTotal
                + (currentTotal - lastTotal), netType);
        // Storing currentTotal as the new snapshot means the next call adds only growth beyond it,
        // 2200 in the example.
        updateCounter(packageName, rx, tx, currentTotal);
    }

    /**
     * Like addTraffic, but it leaves the daily table untouched while still moving the snapshot, so
     * growth passed here never reaches the daily total.
     */
    public synchronized void addMonthlyTraffic(String packageName, long rx,
            long tx, int netType) {
        String[] select = { packageName };
        long lastTotal = queryLastTotal(select);
        long currentMonthlyTotal = queryMonthlyTotal(packageName, netType);
        long currentTotal = rx + tx;
        updateMonthlyTraffic(packageName, 0L, 0L, currentMonthlyTotal
                + (currentTotal - lastTotal), netType);
        updateCounter(packageName, rx, tx, currentTotal);
    }

    /**
     * Records rx + tx as the snapshot without changing any total, so the next addTraffic counts
     * only growth after this point.
     */
    public synchronized void addCounterTraffic(String packageName, long rx,
            long tx) {
        updateCounter(packageName, rx, tx, rx + tx);
    }

    /**
     * period 3 reads the daily table and period 1 the monthly one; any other value returns null
     * rather than an empty list.
     */
    public synchronized List getTrafficList(int netType, int period) {
        List result = null;
        switch (period) {
        case 3:
            result = loadDailyTraffic(netType);
            break;
        case 1:
            result = loadMonthlyTraffic(netType);
            break;
        }

        return result;
    }

    /**
     * Sets the snapshot to 0, creating the row if absent, so the next addTraffic adds the app's
     * full rx + tx to both totals.
     */
    public synchronized void resetCounter(String packageName) {
        updateCounter(packageName, 0L, 0L, 0L);
    }

    /**
     * Removes the app's rows from all three tables through a single handle.
     */
    public synchronized void deleteAppTraffic(String packageName) {
        if (this.helper != null) {
            SQLiteDatabase db = this.helper.getWritableDatabase();
            if (db != null) {
                db.delete("appdailytraffic", "pgk_name=?",
                        new String[] { packageName });
                db.delete("appmonthtraffic", "pgk_name=?",
                        new String[] { packageName });
                db.delete("appcounter", "pkg_name=?",
                        new String[] { packageName });
                db.close();
            }
        }
    }

    /**
     * Deletes every snapshot; afterwards each app's next addTraffic reads a lastTotal of 0.
     */
    public synchronized void clearCounters() {
        if (this.helper != null) {
            SQLiteDatabase db = this.helper.getWritableDatabase();
            if (db != null) {
                db.execSQL("delete from appcounter;");
                db.close();
            }
        }
    }

    /**
     * Empties only the daily table. Monthly totals and snapshots stay, so each app's next
     * addTraffic starts its daily total from that call's growth.
     */
    public synchronized void clearDailyTraffic() {
        if (this.helper != null) {
            SQLiteDatabase db = this.helper.getWritableDatabase();
            if (db != null) {
                db.execSQL("delete from appdailytraffic;");
                db.close();
            }
        }
    }

    /**
     * Static and synchronized, so concurrent first calls create a single instance, and only the
     * first caller's context reaches the database helper.
     */
    public static synchronized TrafficStore getInstance(Context context) {
        if (instance == null) {
            instance = new TrafficStore(context);
        }
        return instance;
    }
}
