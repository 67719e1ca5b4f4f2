package cn.dradaria.security.common.notification;

/**
 * Actions of the broadcasts that NBSecurityMainNotification refreshes on.
 */
public final class NotificationActions {
	public static final String ACTION_REFRESH_BLOCKED_MESSAGE_COUNT = "com.android.ACTION_REFRESH_BLOCKED_MESSAGE_COUNT";
	/** Extras progress_max, progress_day_used and progress_month_used, in bytes. */
	public static final String ACTION_TRAFFIC_PROGRESS = "com.android.ACTION_REFRESH_TRAFFIC_INFO";
	/** Only senders holding it, as the app itself does, reach the notification. */
	public static final String PERMISSION = "cn.dradaria.security.permission.MAIN_NOTIFICATION";
}
