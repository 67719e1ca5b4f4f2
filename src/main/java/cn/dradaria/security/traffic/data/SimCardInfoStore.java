/*
 * Reads and writes simcard_info rows, one per SIM keyed by sim_imei, through a process-wide
 * singleton. Each operation builds a new TrafficDatabaseHelper, opens a readable or writable
 * database, runs one query, insert or update, and closes it. saveSimCard and saveCalibrate first
 * call hasSimCard and then insert or update, in separate database sessions. A null or empty IMEI
 * makes every public method return early without touching the database.
 */
package cn.dradaria.security.traffic.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SimCardInfoStore {

	private static SimCardInfoStore instance;

	private SimCardInfoStore() {

	}

	/**
	 * Both callers here call hasSimCard first; this method itself inserts unconditionally, writing
	 * all four columns.
	 */
	private void insertSimCard(Context context, SimCardInfo simCardInfo) {
		if (simCardInfo.getSimImei() == null) {
			return;
		}

		if (simCardInfo.getSimImei().isEmpty()) {
			return;
		}

		SQLiteDatabase db = this.openDatabase(context, 2);
		if (db != null) {
			ContentValues values = new ContentValues();
			values.put("sim_imei", simCardInfo.getSimImei());
			values.put("bill_day", simCardInfo.getBillDay());
			values.put("quota", simCardInfo.getQuota());
			values.put("calibrate", simCardInfo.getCalibrate());

			db.insert("simcard_info", null, values);

			this.closeDatabase(db);
		}
	}

	/**
	 * True when at least one row has this IMEI; null or empty input counts as absent.
	 */
	private boolean hasSimCard(Context context, String simImei) {
		boolean has = false;

		if (simImei == null) {
			return has;
		}

		if (simImei.isEmpty()) {
			return has;
		}

		SQLiteDatabase db = this.openDatabase(context, 1);
		if (db != null) {
			String selection = "sim_imei = ?";
			String[] selectionArgs = new String[] { simImei };
			Cursor cursor = db.query("simcard_info", null, selection,
					selectionArgs, null, null, null);

			if (cursor != null && cursor.getCount() > 0) {
				has = true;
			}

			this.closeCursor(cursor);
			this.closeDatabase(db);
		}

		return has;
	}

	/**
	 * Mode 1 gives a readable database and 2 a writable one; any other mode or a null context
	 * returns null, which every caller treats as skipping the operation.
	 */
	private SQLiteDatabase openDatabase(Context context, int mode) {
		SQLiteDatabase db = null;
		if (context != null) {
			TrafficDatabaseHelper databaseHelper = new TrafficDatabaseHelper(context);
			switch (mode) {
			case 1:
				db = databaseHelper.getReadableDatabase();
				break;
			case 2:
				db = databaseHelper.getWritableDatabase();
				break;
			}

		}

		return db;
	}

	private void closeDatabase(SQLiteDatabase database) {
		if (database != null && database.isOpen()) {
			database.close();
		}
	}

	private void closeCursor(Cursor cursor) {
		if (cursor != null) {
			cursor.close();
		}
	}

	/**
	 * Synchronized so concurrent first calls cannot create two instances; the store keeps no other
	 * state.
	 */
	public synchronized static SimCardInfoStore getInstance() {
		if (instance == null) {
			instance = new SimCardInfoStore();
		}
		return instance;
	}

	/**
	 * The update path keeps sim_imei as the key and rewrites bill_day, quota and calibrate from
	 * the argument.
	 */
	public void saveSimCard(Context context, SimCardInfo simCardInfo) {
		if (simCardInfo.getSimImei() == null) {
			return;
		}

		if (simCardInfo.getSimImei().isEmpty()) {
			return;
		}

		if (!hasSimCard(context, simCardInfo.getSimImei())) {
			insertSimCard(context, simCardInfo);
		} else {
			SQLiteDatabase db = this.openDatabase(context, 2);
			if (db != null) {
				String where = "sim_imei = ?";
				String[] args = new String[] { simCardInfo.getSimImei() };
				ContentValues values = new ContentValues();
				values.put("bill_day", simCardInfo.getBillDay());
				values.put("quota", simCardInfo.getQuota());
				values.put("calibrate", simCardInfo.getCalibrate());

				db.update("simcard_info", values, where, args);
				this.closeDatabase(db);
			}
		}
	}

	/**
	 * Returns null when the IMEI is null, empty or unmatched. If several rows share the IMEI, the
	 * loop leaves the last row's values in the result.
	 */
	public SimCardInfo getSimCard(Context context, String simImei) {
		SimCardInfo ret = null;

		if (simImei == null) {
			return ret;
		}

		if (simImei.isEmpty()) {
			return ret;
		}

		SQLiteDatabase db = this.openDatabase(context, 1);
		if (db != null) {
			String selection = "sim_imei = ?";
			String[] args = new String[] { simImei };
			Cursor cursor = db.query("simcard_info", null, selection, args, null,
					null, null);

			if (cursor != null && cursor.getCount() > 0) {
				ret = new SimCardInfo();

				for (int i = 0; i < cursor.getCount(); i++) {
					cursor.moveToPosition(i);
					ret.setSimImei(cursor.getString(cursor.getColumnIndex("sim_imei")));
					ret.setBillDay(cursor.getInt(cursor.getColumnIndex("bill_day")));
					ret.setQuota(cursor.getInt(cursor.getColumnIndex("quota")));
					ret.setCalibrate(cursor.getLong(cursor.getColumnIndex("calibrate")));
				}

			}

			this.closeCursor(cursor);
			this.closeDatabase(db);
		}

		return ret;
	}

	/**
	 * Creates the row if absent, otherwise changes only calibrate. A new row gets bill_day 0 and
	 * quota 0 from the SimCardInfo defaults, and getMonthTotal then uses bill day 1.
	 */
	public void saveCalibrate(Context context, String simImei, long calibrateBytes) {
		if (simImei == null) {
			return;
		}

		if (simImei.isEmpty()) {
			return;
		}

		if (!hasSimCard(context, simImei)) {
			SimCardInfo simInfo = new SimCardInfo();
			simInfo.setSimImei(simImei);
			simInfo.setCalibrate(calibrateBytes);
			insertSimCard(context, simInfo);
		} else {
			SQLiteDatabase db = this.openDatabase(context, 2);
			if (db != null) {
				String where = "sim_imei = ?";
				String[] args = new String[] { simImei };
				ContentValues values = new ContentValues();
				values.put("calibrate", calibrateBytes);
				db.update("simcard_info", values, where, args);

				this.closeDatabase(db);
			}
		}
	}
}
