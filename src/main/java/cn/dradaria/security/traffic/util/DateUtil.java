/*
 * Date helpers: an ISO timestamp formatter, a yyyy-MM-dd parser, a day-change test and a
 * billing-day test using the SIM's bill day from SimCardInfoStore.
 */
package cn.dradaria.security.traffic.util;

import android.content.Context;
import android.util.Log;

import cn.dradaria.security.traffic.data.SimCardInfo;
import cn.dradaria.security.traffic.data.SimCardInfoStore;
import cn.dradaria.security.traffic.data.TrafficDatabaseHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtil {

	private static final DateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
	private static final DateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
	private static final DateFormat dateTimeFormat = DateFormat.getDateTimeInstance(); 
	private static final DateFormat dateFormat = DateFormat.getDateInstance();
	
	public static String formatTimestamp(Calendar calendar) {
		return isoFormat.format(calendar.getTime());
	}
	
	public static Calendar parseDate(String date){
		Calendar calendar = Calendar.getInstance();
		try {
			calendar.setTime(dayFormat.parse(date));
		} catch (ParseException e) {
			// A string that doesn't parse returns the current time instead.
			Log.e(TrafficDatabaseHelper.class.getName(), "Unable to parse date", e);
		}
		return calendar;
	}
	
	public static boolean isDifferentDay(Calendar now,Calendar last){
		// Compares only the day of the year, ignoring the year; a null argument gives false.
		return (now != null && last != null) && (now.get(Calendar.DAY_OF_YEAR)!=last.get(Calendar.DAY_OF_YEAR));
	}
	
	public static boolean isBillDay(Context context,Calendar lastTime,String imsi){

		if(lastTime == null) {
			return false;
		}
		boolean ret = true;
		int billDay = 0;
		SimCardInfo simcard = SimCardInfoStore.getInstance().getSimCard(context, imsi);
		if(simcard != null){
			billDay = simcard.getBillDay();
		}
		
		// A missing SIM record or a stored bill day of 0 falls back to day 1.
		if(billDay == 0){
			billDay = 1;
		}
		
		int lastDay = lastTime.get(Calendar.DAY_OF_MONTH);
		// Moving to the last day of the month changes the caller's Calendar, which is left there.
		lastTime.set(Calendar.DATE, 1);
		lastTime.add(Calendar.MONTH, 1); //add one month
		lastTime.add(Calendar.DATE, -1);
		int maxDay = lastTime.get(Calendar.DATE);
		// For example a bill day of 31 with lastTime on 28 February of a 28-day year is clamped to
		// 28, so the result is true.
		if(maxDay < billDay) billDay = maxDay;
		if(billDay != lastDay) ret = false;
		return ret;
	}
	
	
}
