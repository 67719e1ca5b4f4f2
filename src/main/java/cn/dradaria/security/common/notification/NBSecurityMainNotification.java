/*
 * Keeps a persistent status-bar notification that shows mobile traffic use against a monthly
 * quota, along with counts of blocked calls and messages, and rebuilds it whenever one of five
 * broadcast actions arrives. The constructor restores the last counts and traffic figures from a
 * private preferences file and then registers the receiver, so the object must be created with a
 * live context before any broadcast can update it. The receiver changes the shared fields, writes
 * them back to preferences and calls showNotification. showNotification fills one cached
 * RemoteViews through updateProgressBar, updateBlockButtons and updateTrafficText before posting
 * it. The context is held only weakly and is fetched again at each use.
 */
package cn.dradaria.security.common.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.widget.RemoteViews;

import cn.dradaria.security.common.ArrayIds;
import cn.dradaria.security.common.ColorIds;
import cn.dradaria.security.common.CommonLayouts;
import cn.dradaria.security.common.CommonStrings;
import cn.dradaria.security.common.DrawableIds;
import cn.dradaria.security.common.ResIds;
import cn.dradaria.security.common.prefs.PrefsHelper;

import java.lang.ref.WeakReference;

public class NBSecurityMainNotification {
	/**
	 * Action strings the receiver listens for; they are public and not final, so the filter built
	 * in the constructor uses whatever values they hold at that moment.
	 */
	public static String ACTION_REFRESH_BLOCKED_PHONE_COUNT = "com.android.ACTION_REFRESH_BLOCKED_PHONE_COUNT";
	public static String ACTION_REFRESH_BLOCKED_MESSAGE_COUNT = "com.android.ACTION_REFRESH_BLOCKED_MESSAGE_COUNT";
	public static String ACTION_REFRESH_TRAFFIC_INFO = "com.android.ACTION_REFRESH_TRAFFIC_INFO";
	public static String ACTION_SHOW_MAIN_NOTIFICATION = "com.android.ACTION_SHOW_MAIN_NOTIFICATION";
	public static String ACTION_CANCEL_MAIN_NOTIFICATION = "com.android.ACTION_CANCEL_MAIN_NOTIFICATION";
	
	/**
	 * Preferences file and keys that carry the fields below across restarts; the three traffic
	 * values are stored as strings and the two counts as ints, so each key must be read and
	 * written with the matching helper.
	 */
	private final String prefsName = "notification_sp_name";
	private final String monthQuotaKey = "notification_traffic_month_qotal_key";
	private final String monthUsedKey = "notification_traffic_month_used_key";
	private final String dayUsedKey = "notification_traffic_day_used_key";
	private final String phoneCountKey = "notification_traffic_phone_key";
	private final String messageCountKey = "notification_traffic_msg_key";

	/**
	 * Traffic figures in bytes, as sent in the traffic broadcast; formatTraffic and
	 * updateProgressBar both treat them as byte counts.
	 */
	long monthQuota = 0;
	long dayUsed = 0;
	long monthUsed = 0;

	/**
	 * Numbers of blocked calls and messages; any value above zero switches the matching icon and
	 * text colour to the highlighted form.
	 */
	int phoneBlockCount = 0;
	int messageBlockCount = 0;

	/**
	 * Held weakly so this object does not keep the context alive; readIntPref and readLongPref
	 * return zero if it has been cleared, while every other method dereferences it directly.
	 */
	private WeakReference contextRef = null;
	
	/**
	 * Created on the first show and then reused, so each later update overwrites values on the
	 * same views.
	 */
	private RemoteViews remoteViews = null;
	
	/**
	 * Fields are loaded before the receiver is registered, so the first broadcast builds on the
	 * stored values. Only senders holding NotificationActions.PERMISSION can reach the receiver.
	 */
	public NBSecurityMainNotification(Context context){
		contextRef = new WeakReference(context);
		
		dayUsed = readLongPref(dayUsedKey);
		monthQuota = readLongPref(monthQuotaKey);
		monthUsed = readLongPref(monthUsedKey);
		phoneBlockCount = readIntPref(phoneCountKey);
		messageBlockCount = readIntPref(messageCountKey);
		
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ACTION_REFRESH_BLOCKED_PHONE_COUNT);
		intentFilter.addAction(ACTION_REFRESH_BLOCKED_MESSAGE_COUNT);
		intentFilter.addAction(ACTION_REFRESH_TRAFFIC_INFO);
		intentFilter.addAction(ACTION_SHOW_MAIN_NOTIFICATION);
		intentFilter.addAction(ACTION_CANCEL_MAIN_NOTIFICATION);
		
		((Context) contextRef.get()).registerReceiver(receiver, intentFilter, NotificationActions.PERMISSION, null);
	}

	BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			if (intent.getAction().equals(ACTION_REFRESH_BLOCKED_PHONE_COUNT)) {
				// The extra works as a flag, not a count: zero or a missing extra resets the
				// counter, and any other value adds exactly one, so sending 5 twice gives 2.
				if(intent.getIntExtra("block_phone_count", 0) == 0){
					phoneBlockCount = 0;
				}else{
					phoneBlockCount++;
				}
				writeIntPref(phoneCountKey, phoneBlockCount);
				showNotification(0, 0, 0, 0);
			}
			// This test is an if rather than an else-if, so a phone-count broadcast also runs
			// through the chain below; it matches none of those actions, so nothing further
			// happens.
			if (intent.getAction().equals(ACTION_REFRESH_BLOCKED_MESSAGE_COUNT)) {
				if(intent.getIntExtra("block_message_count", 0) == 0){
					messageBlockCount = 0;
				}else{
					messageBlockCount++;
				}
				writeIntPref(messageCountKey, messageBlockCount);
				showNotification(0, 0, 0, 0);
			} else if (intent.getAction().equals(ACTION_REFRESH_TRAFFIC_INFO)) {
				// Missing extras default to zero, so a traffic broadcast without a quota clears
				// the stored quota and the text falls back to the no-use string.
				monthQuota = intent.getLongExtra("progress_max", 0);
				dayUsed = intent
						.getLongExtra("progress_day_used", 0);
				monthUsed = intent.getLongExtra(
						"progress_month_used", 0);
				
				// Written with commit before the notification is rebuilt, so a restart restores
				// exactly what was last shown.
				writeLongPref(dayUsedKey, dayUsed);
				writeLongPref(monthQuotaKey, monthQuota);
				writeLongPref(monthUsedKey, monthUsed);
				
				showNotification(0, 0, 0, 0);
			} else if (intent.getAction().equals(ACTION_SHOW_MAIN_NOTIFICATION)) {
				showNotification(0, 0, 0, 0);
			} else if (intent.getAction().equals(ACTION_CANCEL_MAIN_NOTIFICATION)) {
				cancelNotification();
			}

		}
	};

	/**
	 *
	 * @param tickerText 启动通知时在状态栏显示的文字
	 * @param contentTitle 主界面的大图标下面的文字
	 * @param largeIcon 主界面的大图标
	 * @param smallIcon 状态栏显示的图标
	 */
	public void showNotification(int tickerText, int contentTitle,
			int largeIcon, int smallIcon) {

		// When the setting is off, nothing is posted, but the receiver has already updated and
		// stored the fields, so re-enabling shows current values.
		if (isNotificationEnabled()) {
			NotificationManager notificationManager = (NotificationManager) ((Context) contextRef.get())
					.getSystemService(Context.NOTIFICATION_SERVICE);

			// Every caller in this class passes 0, so all four values fall back to these defaults.
			if (tickerText == 0) {
				tickerText = CommonStrings.common_notification_security_title;
			}
			if (contentTitle == 0) {
				contentTitle = CommonStrings.common_notification_security_title;
			}
			if (smallIcon == 0) {
				smallIcon = DrawableIds.stat_sys_security_normal;
			}
			if (largeIcon == 0) {
				largeIcon = DrawableIds.main_notification_normal_larg_icon;
			}
			if (remoteViews == null) {
				remoteViews = new RemoteViews(
						((Context) contextRef.get()).getPackageName(),
						CommonLayouts.common_notification_remote_view);
			}
			remoteViews.setImageViewResource(ResIds.notification_large_icon,
					largeIcon);

			remoteViews.setTextViewText(ResIds.notification_content_title, ((Context) contextRef.get()).getResources()
					.getString(contentTitle));
			// The large icon and the notification body both open the main screen through
			// separately built but equal PendingIntents.
			remoteViews.setOnClickPendingIntent(
					ResIds.notification_large_icon, buildMainPendingIntent());

			updateProgressBar();
			updateBlockButtons();
			updateTrafficText();
			
			Notification notification = new Notification.Builder((Context) contextRef.get())
					.setTicker(((Context) contextRef.get()).getResources().getString(tickerText))
					.setContentTitle("")
					.setContentText("")
					.setContent(remoteViews)
					.setContentIntent(buildMainPendingIntent())
					.setSmallIcon(smallIcon)
					.setWhen(System.currentTimeMillis())
					.setAutoCancel(false).build();
			// Assigning rather than OR-ing replaces any flags the builder set, leaving only
			// FLAG_NO_CLEAR, so the user cannot clear the notification.
			notification.flags = Notification.FLAG_NO_CLEAR;
			// A drawable id doubles as the notification id; cancelNotification must use the same
			// value to remove it.
			notificationManager.notify(
					DrawableIds.main_notification_normal_larg_icon,
					notification);
		}
	}

	/**
	 * Turns usage into a percentage on a 0 to 100 bar, with the quota truncated to whole megabytes
	 * first. For example, a 500 MB quota with 100 MB used gives monthTemp 500 and pro 20. Use at
	 * or above the quota, including both values being zero, fills the bar. A nonzero quota under 1
	 * MB makes monthTemp zero and skips the division.
	 */
	private void updateProgressBar() {
		int pro = 0;
		if (monthUsed >= monthQuota) {
			pro = 100;
		} else {
			int monthTemp = (int) (monthQuota / (1024 * 1024));
			if (monthTemp != 0) {
				pro = (int) (monthUsed / (monthTemp * 1024 * 1024f) * 100);
			}
		}

		// A zero result is raised to 1, so some progress is always drawn; for example, 4 MB used
		// of 1000 MB gives 0.4, which truncates to 0 and is shown as 1.
		if (pro == 0) {
			pro = 1;
		}
		remoteViews.setProgressBar(android.R.id.progress, 100, pro, false);
	}

	/**
	 * Sets the icons, count text and text colour for both counters, then makes the whole block
	 * open the interception screen.
	 */
	private void updateBlockButtons() {
		int phoneIconId = DrawableIds.notification_bar_barass_phone_button_normal;
		int msgIconId = DrawableIds.notification_bar_barass_msg_button_normal;
		if (phoneBlockCount > 0) {
			phoneIconId = DrawableIds.notification_bar_barass_phone_button_new_msg;
		}
		if (messageBlockCount > 0) {
			msgIconId = DrawableIds.notification_bar_barass_msg_button_new_msg;
		}
		remoteViews.setImageViewResource(
				ResIds.notification_call_img, phoneIconId);

		remoteViews.setImageViewResource(
				ResIds.notification_message_img, msgIconId);

		remoteViews.setTextViewText(
				ResIds.notification_call, String.valueOf(phoneBlockCount));
		if (phoneBlockCount > 0) {
			remoteViews.setTextColor(ResIds.notification_call,
					((Context) contextRef.get()).getResources().getColor(
							ColorIds.notification_frame_color_on_color));
		} else {
			remoteViews.setTextColor(
					ResIds.notification_call,
					((Context) contextRef.get()).getResources().getColor(
							ColorIds.notification_frame_color_off_color));
		}

		remoteViews.setTextViewText(
				ResIds.notification_message, String.valueOf(messageBlockCount));

		if (messageBlockCount > 0) {
			remoteViews.setTextColor(ResIds.notification_message,
					((Context) contextRef.get()).getResources().getColor(
							ColorIds.notification_frame_color_on_color));
		} else {
			remoteViews.setTextColor(
					ResIds.notification_message,
					((Context) contextRef.get()).getResources().getColor(
							ColorIds.notification_frame_color_off_color));
		}
		remoteViews.setOnClickPendingIntent(
				ResIds.main_notification_barass,
				buildHarassPendingIntent());
	}

	/**
	 * Builds the text as today's use plus either the month's remainder or its overage. For
	 * example, a quota of 1073741824 with 536870912 used gives the free string followed by "512M".
	 * With a zero quota the month part is still computed, but it is replaced by the no-use string.
	 */
	private void updateTrafficText() {
		String useText;
		String noUseText = ((Context) contextRef.get()).getResources().getString(
				CommonStrings.common_notification_traffic_no_use);
		String todayTemp = ((Context) contextRef.get()).getResources().getString(
				CommonStrings.common_notification_today_use)
				+ formatTraffic(dayUsed) + " , ";
		String monthTemp;
		if (monthUsed <= monthQuota) {
			monthTemp = ((Context) contextRef.get()).getResources().getString(
					CommonStrings.common_notification_month_free)
					+ formatTraffic(monthQuota - monthUsed);
		} else {
			monthTemp = ((Context) contextRef.get()).getResources().getString(
					CommonStrings.common_notification_month_over)
					+ formatTraffic(monthUsed - monthQuota);
		}
		if (monthQuota != 0) {
			useText = todayTemp + monthTemp;
		} else {
			useText = todayTemp + noUseText;
		}
		remoteViews.setTextViewText(ResIds.notification_progress_text, useText);
		remoteViews.setOnClickPendingIntent(
				ResIds.main_notification_traffic,
				buildTrafficPendingIntent());
	}

	/**
	 * Reads the general notification switch through PrefsHelper on each call, so a change takes
	 * effect at the next broadcast.
	 */
	private boolean isNotificationEnabled() {
		return new PrefsHelper((Context) contextRef.get())
				.isSettingEnabled("settings_notification_key");
	}

	/**
	 * Does not check the setting, so a cancel broadcast removes the notification whether or not it
	 * is enabled.
	 */
	final void cancelNotification() {
		NotificationManager notificationManager = (NotificationManager) ((Context) contextRef.get())
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager
				.cancel(DrawableIds.main_notification_normal_larg_icon);
	}

	private PendingIntent buildMainPendingIntent() {
		// makeRestartActivityTask starts the main activity as the root of a fresh task, clearing
		// any existing one.
		Intent intent = Intent.makeRestartActivityTask(new ComponentName(
				"cn.dradaria.security", "cn.dradaria.security.NubiaSecurity"));
		return PendingIntent.getActivity((Context) contextRef.get(), 0, intent,
				0);
	}

	/**
	 * Opens the interception screen with its tab labels, headline and the three page class names
	 * as extras. This intent and the traffic intent both use request code 0 but name different
	 * components, so the system treats them as distinct PendingIntents.
	 */
	private PendingIntent buildHarassPendingIntent() {
		Intent intent = new Intent();
		intent.putExtra("common_tab_label",
				((Context) contextRef.get()).getResources().getStringArray(
						ArrayIds.common_harass_categories));
		intent.putExtra("common_tab_headline", ((Context) contextRef.get())
				.getString(CommonStrings.common_module_harass_intercept_name));
		intent.putExtra(
				"common_tab_class_array",
				new String[] {
						"cn.dradaria.security.harassintercept.ui.PageSMS",
						"cn.dradaria.security.harassintercept.ui.PageCall",
						"cn.dradaria.security.harassintercept.ui.InterceptManagerFragment" });
		intent.setClassName((Context) contextRef.get(),
				"cn.dradaria.security.harassintercept.ui.HarassInterceptActivity");
		return PendingIntent.getActivity((Context) contextRef.get(), 0, intent,
				Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	private PendingIntent buildTrafficPendingIntent() {
		Intent intent = new Intent();
		intent.setClassName((Context) contextRef.get(),
				"cn.dradaria.security.traffic.ui.TrafficMainActivity");
		return PendingIntent.getActivity((Context) contextRef.get(), 0, intent,
				Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	/**
	 * Returns 0 both for an absent key and for a cleared context.
	 */
	private int readIntPref(String key) {
		if(contextRef.get() == null)
			return 0;
		SharedPreferences sp = ((Context) contextRef.get())
				.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		return sp.getInt(key, 0);
	}

	private void writeIntPref(String key, int value) {
		SharedPreferences sp = ((Context) contextRef.get())
				.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt(key, value);
		editor.commit();
	}
	
	/**
	 * Longs are stored as their decimal text and parsed back in readLongPref.
	 */
	private void writeLongPref(String key, long value) {
		SharedPreferences sp = ((Context) contextRef.get())
				.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString(key, Long.toString(value));
		editor.commit();
	}
	
	/**
	 * An absent key yields the default text "0", which parses to 0.
	 */
	private long readLongPref(String key) {
		long length = 0;
		long defValue = 0;
		if(contextRef.get() != null) {
			String defStr = Long.toString(defValue);		
			SharedPreferences sp = ((Context) contextRef.get())
					.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
			
			length = Long.parseLong(sp.getString(key, defStr));
		}
		
		return length;
	}
	
    /**
     * Picks the largest binary unit the value reaches and prints a whole number when it divides
     * evenly, otherwise two decimals: 500 gives "500B", 2048 gives "2K" and 1536 gives "1.50K".
     * String.format uses the default locale, so the decimal separator can vary.
     */
    private String formatTraffic(long traffic) {
    	String[] unit = {"B", "K", "M", "G", "T"};
        int i = 0;
        StringBuilder mString = new StringBuilder();

        // Values below 1024, including any negative value, are printed unchanged in bytes.
        if (traffic < 1024) {
            mString.append(String.valueOf(traffic));
            i = 0;
        } else if (traffic < 1048576) {
            if (traffic % 1024 != 0) {
                mString.append(String.format("%.2f", traffic / 1024.0));
            } else {
                mString.append(String.format("%d", (int)(traffic / 1024.0)));
            }
            i = 1;
        } else if (traffic < 1073741824) {
            if (traffic % 1048576 != 0) {
                mString.append(String.format("%.2f", traffic / 1048576.0));
            } else {
                mString.append(String.format("%d", (int)(traffic / 1048576.0)));
            }
            i = 2;
        } else if (traffic < 1099511627776L) {
            if (traffic % 1073741824 != 0) {
                mString.append(String.format("%.2f", traffic / 1073741824.0));
            } else {
                mString.append(String.format("%d", (int)(traffic / 1073741824.0)));
            }
            i = 3;
        } else {
            // The last branch has no upper bound, so any value of 1024 G or more is shown in T.
            if (traffic % 1099511627776.0 != 0) {
                mString.append(String.format("%.2f", traffic / 1099511627776.0));
            } else {
                mString.append(String.format("%d", (int)(traffic / 1099511627776.0)));
            }
            i = 4;
        }
        mString.append(unit[i]);
        
        return mString.toString();
    }

}
