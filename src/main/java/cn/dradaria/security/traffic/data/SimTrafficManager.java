/*
 * Turns a cumulative byte counter into per-day totals for a SIM. updateTraffic compares each
 * reading with the last one kept in SharedPreferences, adds the difference to the day row in
 * SimTrafficStore, and only then stores the new reading. The read methods return today's bytes,
 * the current billing cycle from SimTrafficStore.getMonthTotal, and that cycle plus the
 * calibration offset kept by SimCardInfoStore. Both stores are fetched lazily as singletons.
 */
package cn.dradaria.security.traffic.data;

import android.content.Context;

import java.util.Calendar;

public class SimTrafficManager {

	public static SimTrafficManager instance = null;

	private SimTrafficStore trafficStore = null;

	/**
	 * Fetched on first use by the calibration methods, since the constructor sets only
	 * trafficStore.
	 */
	private SimCardInfoStore cardInfoStore = null;

	private SimTrafficManager() {
		trafficStore = SimTrafficStore.getInstance();
	}

	/**
	 * The last cumulative byte reading, stored as a string; a non-numeric value throws
	 * NumberFormatException.
	 */
	private long getLastTotalBytes(Context context) {
		long last_totalBytes = 0;
		if (context != null) {
			String defaultValue = Long.toString(last_totalBytes);
			String totalValue = context.getSharedPreferences(
					"traffic_sim_card_total_last_refresh_time", Context.MODE_PRIVATE).getString(
					"traffic_sim_card_total_last_refresh_time_value", defaultValue);

			last_totalBytes = Long.parseLong(totalValue);
		}
		return last_totalBytes;
	}

	/**
	 * month is 1-based here while Calendar months are 0-based, so set(year, month, 1) lands on the
	 * first of the next month and stepping back one day gives this month's last day. For 2024 and
	 * month 2, March 1 minus one day is February 29, giving 29.
	 */
	private int getDaysInMonth(int year, int month) {
		Calendar ca = Calendar.getInstance();
		ca.set(year, month, 1);
		ca.add(Calendar.DAY_OF_YEAR, -1);
		int days = ca.get(Calendar.DAY_OF_MONTH);
		return days;
	}

	private long getCalibrateBytes(Context context, String simImei) {
		long ret = 0;

		if (simImei == null) {
			return ret;
		}

		if (simImei.isEmpty()) {
			return ret;
		}

		if (cardInfoStore == null) {
			cardInfoStore = SimCardInfoStore.getInstance();
		}

		SimCardInfo simCardInfo = cardInfoStore.getSimCard(context, simImei);
		if (simCardInfo != null) {
			ret = simCardInfo.getCalibrate();
		}
		return ret;
	}

	/**
	 * Only a reading that differs from the stored last reading changes anything; the difference,
	 * not the reading, is added to the day.
	 */
	public void updateTraffic(Context context, long nowBytes, String simImei, boolean isAfterBoot) {

		if (simImei == null) {
			return;
		}

		if (simImei.isEmpty()) {
			return;
		}

		long lastBytes = getLastTotalBytes(context);

		if (nowBytes == lastBytes) {
			return;
		}

		if (trafficStore == null) {
			trafficStore = SimTrafficStore.getInstance();
		}

		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);

		// With isAfterBoot the bytes go to the previous day: on 1 March that is the last day of
		// February, on 1 January it is 31 December of the year before.
		if (isAfterBoot) {
			day--;
			if (day == 0) {
				month--;
				if (month == 0) {
					month = 12;
					year--;
					day = getDaysInMonth(year, month);
				} else {
					day = getDaysInMonth(year, month);
				}
			}
		}

		long oldDayBytes = trafficStore.getDayTraffic(context, simImei, year, month, day);
		if (nowBytes == oldDayBytes) {
			return;
		}
		// For lastBytes 1000, nowBytes 1500 and a stored day total of 200, the day becomes 700. A
		// reading below lastBytes gives a negative delta that lowers the day total.
		long newDayBytes = oldDayBytes + (nowBytes - lastBytes);

		trafficStore.saveTraffic(context, simImei, newDayBytes, year, month, day);

		// Stored last, so the next call measures its delta from this reading.
		saveLastTotalBytes(context, nowBytes);
	}

	public long getTodayTraffic(Context context, String simImei) {
		long total = 0;
		if (simImei == null) {
			return total;
		}

		if (simImei.isEmpty()) {
			return total;
		}

		if (trafficStore == null) {
			trafficStore = SimTrafficStore.getInstance();
		}

		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		
		return trafficStore.getDayTraffic(context, simImei, year, month, day);
	}
	
	/**
	 * Bytes since the SIM's bill day, without the calibration offset.
	 */
	public long getCycleTraffic(Context context, String simImei) {
		long total = 0;
		if (simImei == null) {
			return total;
		}

		if (simImei.isEmpty()) {
			return total;
		}

		if (trafficStore == null) {
			trafficStore = SimTrafficStore.getInstance();
		}

		return trafficStore.getMonthTotal(context, simImei);
	}

	public long getTotalTraffic(Context context, String simImei) {
		long total = 0;
		if (simImei == null) {
			return total;
		}

		if (simImei.isEmpty()) {
			return total;
		}

		if (trafficStore == null) {
			trafficStore = SimTrafficStore.getInstance();
		}

		// Calibration offset plus the billing-cycle sum; either part is 0 when nothing is stored
		// for it.
		total = getCalibrateBytes(context, simImei)
				+ trafficStore.getMonthTotal(context, simImei);

		return total;
	}

	public void setCalibrate(Context context, String simImei, long calibrateBytes) {
		if (simImei == null) {
			return;
		}

		if (simImei.isEmpty()) {
			return;
		}

		if (cardInfoStore == null) {
			cardInfoStore = SimCardInfoStore.getInstance();
		}

		cardInfoStore.saveCalibrate(context, simImei, calibrateBytes);
	}

	/**
	 * Writes 0 rather than deleting, so a row is created if the SIM had none.
	 */
	public void resetCalibrate(Context context, String simImei) {
		if (simImei == null) {
			return;
		}

		if (simImei.isEmpty()) {
			return;
		}

		if (cardInfoStore == null) {
			cardInfoStore = SimCardInfoStore.getInstance();
		}

		cardInfoStore.saveCalibrate(context, simImei, 0);
	}

	/**
	 * commit writes synchronously, and the value is kept as a decimal string, the form
	 * getLastTotalBytes parses.
	 */
	public void saveLastTotalBytes(Context context, long totalBytes) {
		context.getSharedPreferences(
				"traffic_sim_card_total_last_refresh_time", Context.MODE_PRIVATE)
				.edit()
				.putString("traffic_sim_card_total_last_refresh_time_value",
						Long.toString(totalBytes)).commit();
	}

	public synchronized static SimTrafficManager getInstance() {
		if (instance == null) {
			instance = new SimTrafficManager();
		}

		return instance;
	}
}
