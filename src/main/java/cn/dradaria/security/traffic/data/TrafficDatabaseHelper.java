/*
 * Defines and versions the SQLite schema for traffic accounting: three per-app tables and two
 * per-SIM tables, one with a column for each day of a month and one with billing day, quota and
 * calibration. Any stored version other than 3 goes through onUpgrade or onDowngrade, which
 * rebuild tables through onCreate. An upgrade to 3 also seeds simcard_info from preferences and
 * the serial of the SIM in the data slot, which is why the Context is kept.
 */
package cn.dradaria.security.traffic.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import cn.dradaria.security.traffic.util.PreferenceUtil;
import cn.dradaria.security.traffic.util.SimUtil;

import java.io.File;

public class TrafficDatabaseHelper extends SQLiteOpenHelper {
	
	private Context context;

	public TrafficDatabaseHelper(Context context) {
		super(context, "NubiaTraffics.db", null, 3);
		this.context = context;
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		// One catch covers all five statements, so if one fails, for example because its table
		// already exists, the rest are skipped and the error is only logged.
		try{
			// Create Tables
			db.execSQL("CREATE TABLE appcounter (_id INTEGER PRIMARY KEY,pkg_name TEXT,last_rx LONG,last_tx LONG,last_total_value LONG,last_update DATETIME);");	
			db.execSQL("CREATE TABLE appdailytraffic (_id INTEGER PRIMARY KEY,net_type INTEGER,pgk_name TEXT,app_snd LONG,app_rcv LONG,net_total_value LONG);");
			db.execSQL("CREATE TABLE appmonthtraffic (_id INTEGER PRIMARY KEY,net_type INTEGER,pgk_name TEXT,app_snd LONG,app_rcv LONG,net_total_value LONG);");
			createSimTrafficTable(db);
			createSimInfoTable(db);
		}catch(SQLException e){
			Log.e("Traffic_DatabaseHelper", "create database error");
		}
	}
	
	private void createSimInfoTable(SQLiteDatabase db) {
		// Create Tables
		db.execSQL("CREATE TABLE simcard_info (id INTEGER PRIMARY KEY,sim_imei TEXT,bill_day INTEGER  DEFAULT 1,quota INTEGER  DEFAULT 0,calibrate LONG  DEFAULT 0);");
	}

	private void createSimTrafficTable(SQLiteDatabase db) {
		// Create Tables
		db.execSQL("CREATE TABLE simcard_traffic (id INTEGER PRIMARY KEY,sim_imei TEXT,year INTEGER,month INTEGER,day_1 LONG DEFAULT 0,day_2 LONG DEFAULT 0,day_3 LONG DEFAULT 0,day_4 LONG DEFAULT 0,day_5 LONG DEFAULT 0,day_6 LONG DEFAULT 0,day_7 LONG DEFAULT 0,day_8 LONG DEFAULT 0,day_9 LONG DEFAULT 0,day_10 LONG DEFAULT 0,day_11 LONG DEFAULT 0,day_12 LONG DEFAULT 0,day_13 LONG DEFAULT 0,day_14 LONG DEFAULT 0,day_15 LONG DEFAULT 0,day_16 LONG DEFAULT 0,day_17 LONG DEFAULT 0,day_18 LONG DEFAULT 0,day_19 LONG DEFAULT 0,day_20 LONG DEFAULT 0,day_21 LONG DEFAULT 0,day_22 LONG DEFAULT 0,day_23 LONG DEFAULT 0,day_24 LONG DEFAULT 0,day_25 LONG DEFAULT 0,day_26 LONG DEFAULT 0,day_27 LONG DEFAULT 0,day_28 LONG DEFAULT 0,day_29 LONG DEFAULT 0,day_30 LONG DEFAULT 0,day_31 LONG DEFAULT 0,total LONG DEFAULT 0);");
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w(getClass().getName(),"Upgrading database from version " + oldVersion + " to "
				+ newVersion + ", which will destroy all old data");
		if (oldVersion == 1) {
			try{
				db.execSQL("DROP TABLE IF EXISTS appcounter");
				db.execSQL("DROP TABLE IF EXISTS appdailytraffic");
				db.execSQL("DROP TABLE IF EXISTS appmonthtraffic");
				onCreate(db);
			}catch(SQLException e){
				Log.e("Traffic_DatabaseHelper", "onUpgrade database error");
			}
		}
		// Also runs after the version-1 branch; the SIM tables are not dropped here, so their rows
		// are kept, and one default simcard_info row is added.
		if (newVersion == 3) {
			try {
				db.execSQL("DROP TABLE IF EXISTS appcounter");
				db.execSQL("DROP TABLE IF EXISTS appdailytraffic");
				db.execSQL("DROP TABLE IF EXISTS appmonthtraffic");
				onCreate(db);
				insertDefaultSimInfo(db);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w(getClass().getName(),"onDowngrade database from version " + oldVersion + " to "
				+ newVersion + ", which will destroy all old data");
		// Only a downgrade to 3 is handled: all five tables are dropped, and no default SIM row is
		// inserted.
		if (newVersion == 3) {
			try {
				db.execSQL("DROP TABLE IF EXISTS appcounter");
				db.execSQL("DROP TABLE IF EXISTS appdailytraffic");
				db.execSQL("DROP TABLE IF EXISTS appmonthtraffic");
				db.execSQL("DROP TABLE IF EXISTS simcard_traffic");
				db.execSQL("DROP TABLE IF EXISTS simcard_info");
				onCreate(db);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	private void insertDefaultSimInfo(SQLiteDatabase db){
		
		// Missing preferences read as 0, and an explicit 0 overrides the bill_day default of 1.
		int quota = PreferenceUtil.getIntPref(context,"TrafficQota","TrafficQotaValue");
		int bill_day = PreferenceUtil.getIntPref(context,"TrafficBillDay","TrafficBillDayValue");
		String calibrate = PreferenceUtil.getStringPref(context, "check_name", "check_value");
		long ft = 0;
	
		// The string preference defaults to "0"; a non-numeric value throws up to the catch in
		// onUpgrade.
		ft = Long.parseLong(calibrate);
		// For example 5000000 is not a multiple of 1048576, so it becomes 5 * 1048576 = 5242880,
		// while 0 and 2097152 stay unchanged.
		if((ft%1048576L) != 0){ 
			// values not aligned to 1024 * 1024 are rescaled from units of 1000000 bytes
			long temp = ft / 1000000;
			ft = temp * 1024 * 1024;
		}
		int simSlot = SimUtil.getDataSimSlot(context);
		String deviceId = SimUtil.getSimSerialNumberForSlot(context,simSlot);
		// A SIM whose serial is null or empty gets no row.
		if (deviceId!=null && !deviceId.isEmpty()) {
			ContentValues initialValues = new ContentValues();
			initialValues.put("sim_imei", deviceId);
			initialValues.put("bill_day", bill_day);
			initialValues.put("quota", quota);
			initialValues.put("calibrate", ft);
			db.insert("simcard_info", null, initialValues);
		} 
		
	}
	
	/**
	 * DbPath is joined to the file name with no separator added, so it must end with one.
	 */
	public boolean databaseFileExists(String DbPath) {
		boolean result = false;
		File dbFile = new File(DbPath + "NubiaTraffics.db");
		result = dbFile.exists();
		return result;
	}

}
