package cn.dradaria.security.traffic.service;

import android.app.Dialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import cn.dradaria.security.traffic.TrafficLayoutIds;
import cn.dradaria.security.traffic.TrafficStringIds;
import cn.dradaria.security.traffic.TrafficStyleIds;
import cn.dradaria.security.traffic.TrafficViewIds;
import cn.dradaria.security.traffic.data.AppTraffic;
import cn.dradaria.security.traffic.data.AppTrafficManager;
import cn.dradaria.security.traffic.data.SimCardInfo;
import cn.dradaria.security.traffic.data.SimCardInfoStore;
import cn.dradaria.security.traffic.data.TrafficManager;
import cn.dradaria.security.traffic.ui.TrafficLockScreenActivity;
import cn.dradaria.security.traffic.util.PreferenceUtil;
import cn.dradaria.security.traffic.util.SimUtil;
import cn.dradaria.security.traffic.util.TrafficFormatter;

/**
 * Records traffic every 120 seconds (UpdateTask), sends the data SIM's totals to the notification
 * and, with the over-quota warning on, asks once per crossing whether to turn mobile data off. It
 * also shows the lock-screen summary of what apps used while the screen was locked.
 */
public class UpdateTrafficService extends Service {

	public static boolean isRunning = false;

	/**
	 * Over quota: asks to turn mobile data off, with a "prompt" box to do it without asking.
	 */
	static Dialog confirmDialog;

	/**
	 * Over quota with the box ticked: says mobile data was turned off and offers to turn it on.
	 */
	static Dialog declineDialog;

	/**
	 * Apps that used traffic while the screen was locked, bytes in wifiBytes, largest first.
	 */
	public static List lockScreenApps = new ArrayList();

	private static boolean overQuotaHandled = false;

	Context context;
	Handler handler = new Handler();
	UpdateTask updateRunnable = new UpdateTask(this);

	private HashMap<Integer, Long> lockedBytes = null;

	private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context ctx, Intent intent) {
			if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
				lockedBytes = readAppBytes();
			} else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
				showLockScreenSummary();
			}
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		isRunning = true;
		context = this;
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_USER_PRESENT);
		registerReceiver(screenReceiver, filter);
		handler.post(updateRunnable);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		handler.removeCallbacks(updateRunnable);
		unregisterReceiver(screenReceiver);
		isRunning = false;
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private HashMap<Integer, Long> readAppBytes() {
		HashMap<Integer, Long> bytes = new HashMap<Integer, Long>();
		List apps = AppTrafficManager.getApps(context);
		for (int i = 0; i < apps.size(); i++) {
			AppTraffic app = (AppTraffic) apps.get(i);
			bytes.put(app.uid, TrafficStats.getUidRxBytes(app.uid) + TrafficStats.getUidTxBytes(app.uid));
		}
		return bytes;
	}

	private void showLockScreenSummary() {
		HashMap<Integer, Long> before = lockedBytes;
		lockedBytes = null;
		if (before == null || !PreferenceUtil.getBooleanPref(context,
				"traffic_lock_screen_view_show", "traffic_lock_screen_view_show_value")) {
			return;
		}
		HashMap<Integer, Long> now = readAppBytes();
		List used = new ArrayList();
		List apps = AppTrafficManager.getApps(context);
		for (int i = 0; i < apps.size(); i++) {
			AppTraffic app = (AppTraffic) apps.get(i);
			Long last = before.get(app.uid);
			long delta = last == null ? 0 : now.get(app.uid) - last;
			if (delta > 0) {
				AppTraffic entry = new AppTraffic(app.uid, app.labels[0], app.packageName, app.icon, 0, delta);
				used.add(entry);
			}
		}
		if (used.size() > 0) {
			Collections.sort(used, new FlowComparator(this));
			lockScreenApps = used;
			TrafficLockScreenActivity.startLockScreen(context, used);
		}
	}

	/**
	 * Sends the data SIM's quota, cycle and today's usage to the notification, then checks the
	 * quota.
	 */
	public static void refreshTraffic(Context context) {
		String imsi;
		if (SimUtil.isMultiSimEnabled(context)) {
			imsi = SimUtil.getSimSerialNumberForSlot(context, SimUtil.getDataSimSlot(context));
		} else {
			imsi = SimUtil.getSimSerialNumber(context);
		}
		if (TextUtils.isEmpty(imsi)) {
			return;
		}
		SimCardInfo info = SimCardInfoStore.getInstance().getSimCard(context, imsi);
		int quota = info != null ? info.getQuota() : 0;
		TrafficManager manager = TrafficManager.getInstance(context);
		long used = manager.getTotalTraffic(imsi);
		TrafficFormatter.broadcastTraffic(quota, used, manager.getTodayTraffic(imsi), context);

		if (quota > 0 && used > quota * 1024 * 1024L) {
			if (!overQuotaHandled && PreferenceUtil.getBooleanPref(context,
					"traffic_warning_over_qota_name", "traffic_warning_over_qota_value")) {
				overQuotaHandled = true;
				if (PreferenceUtil.getBooleanPref(context, "traffic_over_quota_prompt",
						"traffic_over_quota_prompt_value")) {
					applyPromptChoice(context, true);
					showDeclineDialog(context);
				} else {
					showConfirmDialog(context);
				}
			}
		} else {
			overQuotaHandled = false;
		}
	}

	private static Dialog buildDialog(Context context, int layout) {
		Dialog dialog = new Dialog(context, TrafficStyleIds.traffic_dialog);
		dialog.setContentView(layout);
		dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		return dialog;
	}

	private static void showConfirmDialog(Context context) {
		confirmDialog = buildDialog(context, TrafficLayoutIds.traffic_over_flow_dialog);
		((TextView) confirmDialog.findViewById(TrafficViewIds.traffic_over_dialog_title))
				.setText(TrafficStringIds.traffic_used_above_quota_title);
		((TextView) confirmDialog.findViewById(TrafficViewIds.traffic_over_dialog_content))
				.setText(TrafficStringIds.traffic_used_above_quota_msg);
		CheckBox prompt = (CheckBox) confirmDialog.findViewById(TrafficViewIds.traffic_over_dialog_check);
		prompt.setChecked(false);
		prompt.setOnCheckedChangeListener(new DataSwitchListener(context));
		confirmDialog.findViewById(TrafficViewIds.traffic_over_dialog_yes)
				.setOnClickListener(new ConfirmClickListener(context));
		confirmDialog.findViewById(TrafficViewIds.traffic_over_dialog_no)
				.setOnClickListener(new CancelClickListener());
		confirmDialog.show();
	}

	private static void showDeclineDialog(Context context) {
		declineDialog = buildDialog(context, TrafficLayoutIds.traffic_warning_dialog);
		((TextView) declineDialog.findViewById(TrafficViewIds.traffic_warning_dialog_title))
				.setText(TrafficStringIds.traffic_used_above_quota_title);
		((TextView) declineDialog.findViewById(TrafficViewIds.traffic_warning_dialog_content))
				.setText(TrafficStringIds.traffic_used_above_quota_msg_auto_close);
		declineDialog.findViewById(TrafficViewIds.traffic_warning_dialog_ok)
				.setOnClickListener(new DeclineClickListener(context));
		declineDialog.findViewById(TrafficViewIds.traffic_warning_dialog_cancel)
				.setOnClickListener(new DismissClickListener());
		declineDialog.show();
	}

	/**
	 * true turns mobile data off, false turns it back on.
	 */
	static void applyPromptChoice(Context context, boolean closeData) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if (tm != null) {
			tm.setDataEnabled(!closeData);
		}
	}

	/**
	 * The "prompt" box: when ticked, the next crossing turns mobile data off without asking.
	 */
	static void setPromptChecked(Context context, boolean checked) {
		PreferenceUtil.putBooleanPref(context, "traffic_over_quota_prompt",
				"traffic_over_quota_prompt_value", checked);
	}
}
