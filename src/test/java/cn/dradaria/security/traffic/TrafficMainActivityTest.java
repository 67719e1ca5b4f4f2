package cn.dradaria.security.traffic;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.telephony.MSimTelephonyManager;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTrafficStats;

import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.dradaria.security.common.notification.NotificationActions;
import cn.dradaria.security.traffic.receiver.NetChangeReceiver;
import cn.dradaria.security.traffic.customview.CircleProgress;
import cn.dradaria.security.traffic.data.AppTraffic;
import cn.dradaria.security.traffic.data.TrafficManager;
import cn.dradaria.security.traffic.service.UpdateTrafficService;
import cn.dradaria.security.traffic.ui.TrafficCheck;
import cn.dradaria.security.traffic.ui.TrafficMainActivity;
import cn.dradaria.security.traffic.ui.TrafficSettings;
import cn.dradaria.security.traffic.ui.TrafficSimCardInfoSetting;
import stubs.shadows.ShadowUidTrafficStats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrafficMainActivityTest {

	@Before
	public void setUp() {
		TrafficHost.setUp();
	}

	/** Two connectivity broadcasts: the first takes the counters as a baseline, the second counts. */
	private void recordTraffic(long appBytesBefore, long appBytesAfter, int simBytesBefore,
			int simBytesAfter) {
		NetChangeReceiver receiver = new NetChangeReceiver();
		Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
		ShadowUidTrafficStats.setUidBytes(TrafficHost.APP_UID, appBytesBefore, 0);
		ShadowTrafficStats.setMobileRxBytes(simBytesBefore);
		receiver.onReceive(TrafficHost.app(), change);
		ShadowUidTrafficStats.setUidBytes(TrafficHost.APP_UID, appBytesAfter, 0);
		ShadowTrafficStats.setMobileRxBytes(simBytesAfter);
		receiver.onReceive(TrafficHost.app(), change);
	}

	private TrafficMainActivity open() {
		ActivityController<TrafficMainActivity> controller = Robolectric
				.buildActivity(TrafficMainActivity.class).setup();
		// the gauge animates in 16 ms steps
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		return controller.get();
	}

	private int positionOf(ListView list, String packageName) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (packageName.equals(((AppTraffic) list.getAdapter().getItem(i)).packageName)) {
				return i;
			}
		}
		return -1;
	}

	private String text(TrafficMainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void countedTrafficShowsOnTheScreenAndGoesToTheNotification() {
		TrafficHost.setQuota(500, 1);
		recordTraffic(1000, 1000 + 3 * 1024 * 1024, 0, 100 * 1024 * 1024);

		TrafficMainActivity activity = open();

		ListView list = (ListView) activity.findViewById(TrafficViewIds.traffic_list_view);
		// largest first: the app that used traffic heads the list
		assertEquals(0, positionOf(list, TrafficHost.APP));
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Browser", ((TextView) row.findViewById(TrafficViewIds.traffic_listview_item_appname)).getText().toString());
		assertEquals("3M", ((TextView) row.findViewById(TrafficViewIds.traffic_listview_item_apptraffic)).getText().toString());

		assertEquals("Left", text(activity, TrafficViewIds.inner_circle_state));
		assertEquals("400", text(activity, TrafficViewIds.inner_circle_center_value));
		assertEquals("M", text(activity, TrafficViewIds.inner_circle_center_unit));
		assertEquals("Quota 500M", text(activity, TrafficViewIds.inner_circle_quato_value));

		List<Intent> sent = shadowOf(TrafficHost.app()).getBroadcastIntents();
		Intent progress = null;
		for (Intent intent : sent) {
			if (NotificationActions.ACTION_TRAFFIC_PROGRESS.equals(intent.getAction())) {
				progress = intent;
			}
		}
		assertEquals(500 * TrafficHost.MB, progress.getLongExtra("progress_max", 0));
		assertEquals(100 * TrafficHost.MB, progress.getLongExtra("progress_month_used", 0));

		// the status-bar notification shows it, and its traffic area opens the main screen
		NotificationManager nm = (NotificationManager) TrafficHost.app().getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(nm).getAllNotifications().get(0);
		View content = notification.contentView.apply(TrafficHost.app(), new FrameLayout(TrafficHost.app()));
		String line = ((TextView) content.findViewById(TrafficViewIds.notification_progress_text)).getText().toString();
		assertTrue(line, line.contains("400M"));
		content.findViewById(TrafficViewIds.main_notification_traffic).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(TrafficMainActivity.class.getName(),
				shadowOf(TrafficHost.app()).getNextStartedActivity().getComponent().getClassName());
	}
	@Test
	public void passingTheWarningLineTurnsTheGaugeRed() {
		TrafficHost.setQuota(100, 1);
		recordTraffic(0, 0, 0, 50 * 1024 * 1024);
		TrafficMainActivity activity = open();
		CircleProgress gauge = (CircleProgress) activity.findViewById(TrafficViewIds.pb);
		assertEquals(50, gauge.getMainProgress());
		// Half of the quota used fills half the circle's diameter, one chord a pixel row.
		gauge.draw(new Canvas(Bitmap.createBitmap(gauge.getWidth(), gauge.getHeight(), Bitmap.Config.ARGB_8888)));
		int diameter = gauge.getBackground().getBounds().right - 2 * 12;
		assertEquals(diameter / 2, gauge.lines.size());
		assertEquals(DrawableResources.traffic_cycle_bg,
				shadowOf(gauge.getBackground()).getCreatedFromResId());
		activity.finish();

		recordTraffic(50 * 1024 * 1024, 0, 50 * 1024 * 1024, 120 * 1024 * 1024);
		activity = open();
		gauge = (CircleProgress) activity.findViewById(TrafficViewIds.pb);
		assertEquals(100, gauge.getMainProgress());
		assertEquals("Over", text(activity, TrafficViewIds.inner_circle_state));
		assertEquals("20", text(activity, TrafficViewIds.inner_circle_center_value));
		assertEquals(DrawableResources.traffic_cycle_red_bg,
				shadowOf(gauge.getBackground()).getCreatedFromResId());
		assertEquals(0xFFFF0000, ((TextView) activity.findViewById(TrafficViewIds.inner_circle_center_value)).getCurrentTextColor());
	}

	@Test
	public void gaugeStatesOpenTheirScreens() {
		TelephonyManager tm = (TelephonyManager) TrafficHost.app().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		TrafficMainActivity activity = open();
		assertEquals(View.VISIBLE, activity.findViewById(TrafficViewIds.inner_circle_center_no_card).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(TrafficViewIds.inner_circle_bottom_btn).getVisibility());

		shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
		activity = open();
		assertEquals(View.VISIBLE, activity.findViewById(TrafficViewIds.inner_circle_center_quota_no_set).getVisibility());
		assertEquals("Set quota", text(activity, TrafficViewIds.inner_circle_bottom_btn));
		activity.findViewById(TrafficViewIds.inner_circle_bottom_btn).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(TrafficSimCardInfoSetting.class.getName(), next.getComponent().getClassName());
		assertEquals(TrafficHost.IMSI, next.getStringExtra("sim_imsi"));

		TrafficHost.setQuota(500, 1);
		activity = open();
		assertEquals("Check", text(activity, TrafficViewIds.inner_circle_bottom_btn));
		activity.findViewById(TrafficViewIds.inner_circle_bottom_btn).performClick();
		next = shadowOf(activity).getNextStartedActivity();
		assertEquals(TrafficCheck.class.getName(), next.getComponent().getClassName());
		assertEquals(TrafficHost.IMSI, next.getStringExtra("sim_imsi"));

		activity.findViewById(TrafficViewIds.setting).performClick();
		assertEquals(TrafficSettings.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void onADualSimPhoneTheSecondSimHasItsQuotaButton() {
		TrafficHost.setDualSim();
		TrafficHost.setQuota(500, 1);
		TrafficHost.setQuota(TrafficHost.IMSI2, 200, 1);
		TrafficManager.getInstance(TrafficHost.app()).saveTraffic(TrafficHost.IMSI2, 50 * TrafficHost.MB);
		TrafficMainActivity activity = open();

		assertEquals(View.VISIBLE, activity.findViewById(TrafficViewIds.inner_circle_top_sim_id).getVisibility());
		assertEquals("SIM 1", text(activity, TrafficViewIds.inner_circle_top_sim_id));
		assertEquals("Left", text(activity, TrafficViewIds.inner_circle_state));
		assertEquals(View.VISIBLE, activity.findViewById(TrafficViewIds.traffic_qota_month_btn).getVisibility());
		assertEquals("SIM 2", text(activity, TrafficViewIds.traffic_button_top_txt2));
		assertEquals("150M", text(activity, TrafficViewIds.traffic_main_quota_mobile));

		activity.findViewById(TrafficViewIds.traffic_qota_month_btn).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(TrafficSimCardInfoSetting.class.getName(), next.getComponent().getClassName());
		assertEquals(TrafficHost.IMSI2, next.getStringExtra("sim_imsi"));

		// The second card leaves the first card's label alone, also before the data SIM's
		// traffic is read again in the background.
		ShadowPausedAsyncTask.overrideExecutor(command -> { });
		activity = open();
		assertEquals("Left", text(activity, TrafficViewIds.inner_circle_state));

		MSimTelephonyManager.setCard(1, null);
		activity = open();
		assertEquals(View.INVISIBLE, activity.findViewById(TrafficViewIds.traffic_qota_month_btn).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(TrafficViewIds.inner_circle_top_sim_id).getVisibility());
	}

	@Test
	public void startsTheRecordingService() {
		TrafficMainActivity activity = open();
		Intent service = shadowOf(activity).getNextStartedService();
		ResolveInfo resolved = TrafficHost.app().getPackageManager().resolveService(service, 0);
		assertEquals(UpdateTrafficService.class.getName(), resolved.serviceInfo.name);
	}

	@Test
	public void tappingAnAppBlocksAndFreesItsMobileData() {
		TrafficMainActivity activity = open();
		ListView list = (ListView) activity.findViewById(TrafficViewIds.traffic_list_view);
		View row = list.getAdapter().getView(positionOf(list, TrafficHost.APP), null, list);
		SharedPreferences prefs = TrafficHost.app().getSharedPreferences("DroidWallPrefs", Context.MODE_PRIVATE);

		row.findViewById(TrafficViewIds.traffic_listview_item).performClick();
		assertTrue(prefs.getBoolean("Enabled", false));
		assertEquals(String.valueOf(TrafficHost.APP_UID), prefs.getString("AllowedUids3G", null));
		assertEquals(View.VISIBLE, row.findViewById(TrafficViewIds.traffic_listview_item_app_off_line).getVisibility());

		row.findViewById(TrafficViewIds.traffic_listview_item).performClick();
		assertEquals("", prefs.getString("AllowedUids3G", null));
		assertEquals(View.GONE, row.findViewById(TrafficViewIds.traffic_listview_item_app_off_line).getVisibility());
	}

	@Test
	public void swipingUpCollapsesTheHeaderAndDownBringsItBack() {
		TrafficMainActivity activity = open();
		View header = activity.findViewById(TrafficViewIds.traffic_linearlayout);
		int stateHeight = activity.findViewById(TrafficViewIds.traffic_state_bg).getHeight();
		assertTrue(stateHeight > 0);

		swipe(activity, 500, 400);
		assertEquals(-((stateHeight / 4) * 3), header.getTranslationY(), 0.5f);

		swipe(activity, 400, 500);
		assertEquals(0f, header.getTranslationY(), 0.5f);
	}

	private void swipe(TrafficMainActivity activity, float fromY, float toY) {
		long now = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, fromY, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, toY, 0));
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}
}
