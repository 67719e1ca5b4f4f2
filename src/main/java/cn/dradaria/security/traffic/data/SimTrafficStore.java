/*
 * Keeps one simcard_traffic row per SIM, year and month, holding day_1 to day_31 byte columns.
 * saveTraffic overwrites a single day column, inserting the row when hasMonthRecord finds none;
 * getDayTraffic and getMonthTraffic read it back, and getMonthTotal sums a billing cycle that may
 * span two rows. Year and month are always written and matched as String.valueOf strings, month
 * 1-based. Each operation opens and closes its own database through a new TrafficDatabaseHelper.
 */
package cn.dradaria.security.traffic.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Calendar;

public class SimTrafficStore {

	private static SimTrafficStore instance;

	private SimTrafficStore() {
	}

	public synchronized static SimTrafficStore getInstance() {
		if (instance == null) {
			instance = new SimTrafficStore();
		}
		return instance;
	}

	/**
	 * Stamps the row with the date passed to saveTraffic; other day columns keep their table
	 * defaults.
	 */
	private void insertDayTraffic(Context context, String simImei, long value, int year,
			int month, int day) {
		SQLiteDatabase db = this.openDatabase(context, 2);
		if (db != null) {
			ContentValues values = new ContentValues();
			values.put("sim_imei", simImei);
			values.put("year", String.valueOf(year));
			values.put("month", String.valueOf(month));
			// day must be 1 to 31 because it names the column directly; for day 7 the column is
			// day_7.
			values.put("day_" + day, value);
			db.insert("simcard_traffic", null, values);

			this.closeDatabase(db);
		}
	}

	/**
	 * dayValue replaces the stored day total rather than adding to it, so callers pass the full
	 * new total.
	 */
	public void saveTraffic(Context context, String simImei, long dayValue,
			int year, int month, int day) {
		// If no row exists for the month, a new row is inserted for the given year, month and day.
		if (!hasMonthRecord(context, simImei, year, month)) {
			insertDayTraffic(context, simImei, dayValue, year, month, day);
		} else {
			SQLiteDatabase db = this.openDatabase(context, 2);
			if (db != null) {
				String where = "sim_imei = ? and year = ? and month = ?";
				String[] wArgs = new String[] { simImei, String.valueOf(year),
						String.valueOf(month) };

				ContentValues values = new ContentValues();
				values.put("day_" + day, dayValue);
				// Only the one day column changes; the other days of the month keep their stored
				// values.
				db.update("simcard_traffic", values, where, wArgs);

				this.closeDatabase(db);
			}
		}
	}

	/**
	 * True when any row matches; saveTraffic's update uses the same match, so it would write every
	 * matching row.
	 */
	private boolean hasMonthRecord(Context context, String simImei, int year,
			int month) {
		boolean has = false;
		SQLiteDatabase db = this.openDatabase(context, 1);
		if (db != null) {
			String selection = "sim_imei = ? and year = ? and month = ?";
			String[] selectionArgs = new String[] { simImei,
					String.valueOf(year), String.valueOf(month) };
			Cursor cursor = db.query("simcard_traffic", null, selection,
					selectionArgs, null, null, null);

			if (cursor != null && cursor.getCount() > 0) {
				has = true;
			}

			this.closeDatabase(db);
			this.closeCursor(cursor);
		}
		return has;
	}

	/**
	 * Returns 0 when no row matches or the context is null. If several rows match, the last one
	 * read wins.
	 */
	public long getDayTraffic(Context context, String simImei, int year, int month, int day) {
		long ret = 0;
		SQLiteDatabase db = this.openDatabase(context, 1);
		if (db != null) {
			String selection = "sim_imei = ? and year = ? and month = ?";
			String[] selectionArgs = new String[] { simImei,
					String.valueOf(year), String.valueOf(month) };
			Cursor cursor = db.query("simcard_traffic", null, selection,
					selectionArgs, null, null, null);

			if (cursor != null && cursor.getCount() > 0) {

				for (int i = 0; i < cursor.getCount(); i++) {
					cursor.moveToPosition(i);
					ret = cursor.getLong(cursor.getColumnIndex("day_" + day));
				}
			}
			this.closeCursor(cursor);
			this.closeDatabase(db);
		}
		return ret;
	}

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
	 * Returns null when no row matches. All 31 columns are copied, so a short month's extra days
	 * carry their stored column values. An exception is printed and the method returns whatever
	 * was built, possibly null; the finally block closes cursor and database either way.
	 */
	public MonthlyTraffic getMonthTraffic(Context context, String simImei, int year, int month) {
		MonthlyTraffic ret = null;
		SQLiteDatabase db = this.openDatabase(context, 1);
		if (db != null) {

			String selection = "sim_imei = ? and year = ? and month = ?";
			String[] selectionArgs = new String[] { simImei,
					String.valueOf(year), String.valueOf(month) };

			Cursor cursor = null;
			try {
				cursor = db.query("simcard_traffic", null, selection,
						selectionArgs, null, null, null);

				if (cursor != null && cursor.getCount() > 0) {
					ret = new MonthlyTraffic(simImei, year, month);

					for (int i = 0; i < cursor.getCount(); i++) {
						cursor.moveToPosition(i);

						for (int day = 1; day <= 31; day++) {
							long dayValue = cursor.getLong(cursor.getColumnIndex("day_" + day));
							ret.setDayTraffic(day, dayValue);
						}

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				this.closeCursor(cursor);
				this.closeDatabase(db);
			}

		}
		return ret;
	}

	/**
	 * Sums the current billing cycle. With bill day 15: on the 20th it adds days 15 to 20 of this
	 * month; on the 5th it adds days 15 to 31 of the previous month and days 1 to 14 of this
	 * month.
	 */
	public long getMonthTotal(Context context, String simImei) {
		long ret = 0;
		SQLiteDatabase db = this.openDatabase(context, 1);
		// This database is used only to decide whether to proceed and is closed at the end; the
		// reads go through getSimCard and getMonthTraffic, which open their own.
		if (db != null) {
			int billDay = 1;

			SimCardInfo simCardInfo = SimCardInfoStore.getInstance().getSimCard(
					context, simImei);
			if (simCardInfo != null) {
				billDay = simCardInfo.getBillDay();

				// A bill day of 0, as saveCalibrate leaves on a new card, or above 31 becomes 1.
				if (!(billDay > 0 && billDay <= 31)) {
					billDay = 1;
				}
			}

			Calendar calendar = Calendar.getInstance();
			int year = calendar.get(Calendar.YEAR);
			int month = calendar.get(Calendar.MONTH) + 1;
			int day = calendar.get(Calendar.DAY_OF_MONTH);

			if (day >= billDay) {
				MonthlyTraffic monthTraffic = this.getMonthTraffic(context, simImei, year, month);
				if (monthTraffic != null) {
					for (int loopDay = billDay; loopDay <= day; loopDay++) {
						ret += monthTraffic.getDayTraffic(loopDay);
					}
				}
			} else {
				MonthlyTraffic monthTraffic1 = null;
				MonthlyTraffic monthTraffic2 = null;
				// January's previous cycle lies in December of the prior year.
				if (month == 1) {
					monthTraffic1 = this.getMonthTraffic(context, simImei, year -1, 12);
				} else {
					monthTraffic1 = this.getMonthTraffic(context, simImei, year, month -1);
				}

				monthTraffic2 = this.getMonthTraffic(context, simImei, year, month);

				if (monthTraffic1 != null) {
					// Looping to 31 in shorter months also reads the columns for days that month
					// lacks.
					for (int loopDay = billDay; loopDay <= 31; loopDay++) {
						ret += monthTraffic1.getDayTraffic(loopDay);
					}
				}

				if (monthTraffic2 != null) {

					for (int loopDay = 1; loopDay < billDay; loopDay++) {
						ret += monthTraffic2.getDayTraffic(loopDay);
					}
				}
			}

			this.closeDatabase(db);
		}
		return ret;
	}
}
