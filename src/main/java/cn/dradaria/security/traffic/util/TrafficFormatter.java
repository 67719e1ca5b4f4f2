/*
 * Formats byte counts with 1024-based units and broadcasts plan and usage figures as an intent.
 */
package cn.dradaria.security.traffic.util;

import android.content.Context;
import android.content.Intent;

import cn.dradaria.security.common.notification.NotificationActions;

public class TrafficFormatter {
	
	private static final String[] units = {"B", "KB", "MB", "GB", "TB"};
	private static final String[] shortUnits = {"B","K", "M", "G", "T"};

	// mode 0 appends the full unit, mode 1 the short unit
	public static String formatTraffic(long bytes,int mode) {
		// Picks the largest unit not above the value: exact multiples print as whole numbers,
		// others with two decimals in the default locale, with no space before the unit. For
		// example 1536 gives "1.50KB" in mode 0, 2048 gives "2KB" and 500 gives "500B"; a mode
		// other than 0 or 1 adds no unit.
		int count = 0;
		StringBuilder sb = new StringBuilder();
		if (bytes < 1024){
			sb.append(String.valueOf(bytes));
		} else if (bytes < 1024 * 1024){
			if(bytes%1024 != 0){
				sb.append(String.format("%.2f", (bytes / 1024.0)));
			}else{
				sb.append(String.format("%d", (int)(bytes / 1024.0)));
			}
			
			count = 1;
		} else if (bytes < 1024 * 1024 * 1024){
			if(bytes%(1024 * 1024) != 0){
				sb.append(String.format("%.2f", (bytes / (1024 * 1024.0))));
			}else{
				sb.append(String.format("%d", (int)(bytes / (1024 * 1024.0))));
			}
			count = 2;
		} else if (bytes < 1024 * 1024 * 1024 * 1024L){
			if(bytes%(1024 * 1024 * 1024) != 0){
				sb.append(String.format("%.2f", (bytes / (1024 * 1024 * 1024.0))));
			}else{
				sb.append(String.format("%d", (int)(bytes / (1024 * 1024 * 1024.0))));
			}
			count = 3;
		} else {
			if(bytes%(1024 * 1024 * 1024 * 1024L) != 0){
				sb.append(String.format("%.2f", (bytes / (1024 * 1024 * 1024 * 1024.0))));
			}else{
				sb.append(String.format("%d", (int)(bytes / (1024 * 1024 * 1024 * 1024.0))));
			}
			count = 4;
		}
		if(mode == 0){
			sb.append(units[count]);
			} else if(mode == 1){
			sb.append(shortUnits[count]);
		}
		return sb.toString();
	}
	public static void broadcastTraffic(long plan, long monthTraffic, long dayTraffic , Context context){
		Intent broadCastIntent = new Intent(NotificationActions.ACTION_TRAFFIC_PROGRESS);
		// The plan arrives in megabytes and is sent in bytes, e.g. 500 becomes 524288000; the
		// other two values pass through unchanged.
		plan = plan*1024*1024;
		broadCastIntent.putExtra("progress_max", plan);
		broadCastIntent.putExtra("progress_day_used", dayTraffic);
		broadCastIntent.putExtra("progress_month_used", monthTraffic);
		context.sendBroadcast(broadCastIntent);
		
	}
	
}
