package cn.dradaria.security.traffic;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTrafficStats;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cn.dradaria.security.traffic.data.AppTraffic;
import cn.dradaria.security.traffic.data.TrafficManager;
import cn.dradaria.security.traffic.service.UpdateTrafficService;
import cn.dradaria.security.traffic.ui.TrafficLockScreenActivity;
import cn.dradaria.security.traffic.util.PreferenceUtil;
import stubs.shadows.ShadowUidTrafficStats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrafficRecordingTest {

	private TelephonyManager telephony;

	@Before
	public void setUp() {
		TrafficHost.setUp();
		TrafficHost.setQuota(100, 1);
		telephony = (TelephonyManager) TrafficHost.app().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(telephony).setDataEnabled(true);
	}

	private ServiceController<UpdateTrafficService> startService() {
		return Robolectric.buildService(UpdateTrafficService.class).create();
	}

	/** Through the manifest's receiver, as the platform delivers it. */
	private void connectivityChanged() {
		TrafficHost.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void connectivityChangesRecordAppAndSimTraffic() {
		ShadowUidTrafficStats.setUidBytes(TrafficHost.APP_UID, 2000, 1000);
		ShadowTrafficStats.setMobileRxBytes(1000);
		connectivityChanged();
		ShadowUidTrafficStats.setUidBytes(TrafficHost.APP_UID, 6000, 2000);
		ShadowTrafficStats.setMobileRxBytes(9000);
		connectivityChanged();

		TrafficManager manager = TrafficManager.getInstance(TrafficHost.app());
		assertEquals(8000, manager.getTodayTraffic(TrafficHost.IMSI));
		assertEquals(8000, manager.getCycleTraffic(TrafficHost.IMSI));
		List apps = manager.getTrafficRecords(0, 3);
		assertEquals(1, apps.size());
		assertEquals(TrafficHost.APP, ((AppTraffic) apps.get(0)).packageName);
		assertEquals(5000, ((AppTraffic) apps.get(0)).mobileBytes);
	}

	@Test
	public void theServiceRecordsEvery120Seconds() {
		ShadowTrafficStats.setMobileRxBytes(1000);
		ServiceController<UpdateTrafficService> service = startService();
		assertTrue(UpdateTrafficService.isRunning);
		ShadowLooper.idleMainLooper();
		ShadowTrafficStats.setMobileRxBytes(1000 + 4096);
		ShadowLooper.idleMainLooper(119, TimeUnit.SECONDS);
		assertEquals(0, TrafficManager.getInstance(TrafficHost.app()).getTodayTraffic(TrafficHost.IMSI));
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(4096, TrafficManager.getInstance(TrafficHost.app()).getTodayTraffic(TrafficHost.IMSI));

		service.destroy();
		assertFalse(UpdateTrafficService.isRunning);
	}

	@Test
	public void overQuotaTheServiceAsksToTurnMobileDataOff() {
		PreferenceUtil.putBooleanPref(TrafficHost.app(), "traffic_warning_over_qota_name",
				"traffic_warning_over_qota_value", true);
		TrafficManager.getInstance(TrafficHost.app()).saveTraffic(TrafficHost.IMSI, 150 * TrafficHost.MB);
		UpdateTrafficService.refreshTraffic(TrafficHost.app());

		Dialog confirm = ShadowDialog.getLatestDialog();
		assertTrue(confirm.isShowing());
		assertEquals("Over the quota", ((TextView) confirm.findViewById(TrafficViewIds.traffic_over_dialog_title)).getText().toString());
		// the prompt box: next time without asking
		((CheckBox) confirm.findViewById(TrafficViewIds.traffic_over_dialog_check)).setChecked(true);
		confirm.findViewById(TrafficViewIds.traffic_over_dialog_yes).performClick();
		assertFalse(telephony.isDataEnabled());
		assertFalse(confirm.isShowing());

		// asked once per crossing
		UpdateTrafficService.refreshTraffic(TrafficHost.app());
		assertTrue(ShadowDialog.getLatestDialog() == confirm);

		// back under the quota and over again: turned off at once, and told so
		shadowOf(telephony).setDataEnabled(true);
		TrafficManager.getInstance(TrafficHost.app()).saveTraffic(TrafficHost.IMSI, 0);
		UpdateTrafficService.refreshTraffic(TrafficHost.app());
		TrafficManager.getInstance(TrafficHost.app()).saveTraffic(TrafficHost.IMSI, 150 * TrafficHost.MB);
		UpdateTrafficService.refreshTraffic(TrafficHost.app());
		assertFalse(telephony.isDataEnabled());
		Dialog told = ShadowDialog.getLatestDialog();
		assertEquals("This month's mobile data is over the quota, so mobile data was turned off. Turn it back on?",
				((TextView) told.findViewById(TrafficViewIds.traffic_warning_dialog_content)).getText().toString());
		told.findViewById(TrafficViewIds.traffic_warning_dialog_ok).performClick();
		assertTrue(telephony.isDataEnabled());
	}

	@Test
	public void withTheWarningOffNothingIsAsked() {
		TrafficManager.getInstance(TrafficHost.app()).saveTraffic(TrafficHost.IMSI, 150 * TrafficHost.MB);
		UpdateTrafficService.refreshTraffic(TrafficHost.app());
		assertTrue(ShadowDialog.getLatestDialog() == null);
		assertTrue(telephony.isDataEnabled());
	}

	@Test
	public void unlockingShowsWhatAppsUsedWhileLocked() {
		PreferenceUtil.putBooleanPref(TrafficHost.app(), "traffic_lock_screen_view_show",
				"traffic_lock_screen_view_show_value", true);
		ServiceController<UpdateTrafficService> service = startService();
		ShadowUidTrafficStats.setUidBytes(TrafficHost.APP_UID, 1000, 0);
		TrafficHost.app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		ShadowLooper.idleMainLooper();
		ShadowUidTrafficStats.setUidBytes(TrafficHost.APP_UID, 1000 + 2048, 0);
		TrafficHost.app().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		ShadowLooper.idleMainLooper();

		Intent summary = shadowOf(TrafficHost.app()).getNextStartedActivity();
		assertEquals(TrafficLockScreenActivity.class.getName(), summary.getComponent().getClassName());
		assertEquals(1, summary.getIntExtra("app_count", 0));
		assertEquals(2048, summary.getLongExtra("flow_count", 0));

		TrafficLockScreenActivity screen = Robolectric.buildActivity(TrafficLockScreenActivity.class, summary).setup().get();
		assertEquals("1 apps used traffic while the screen was locked: 2KB",
				((TextView) screen.findViewById(TrafficViewIds.traffic_lock_screen_view_message)).getText().toString());
		ListView list = (ListView) screen.findViewById(TrafficViewIds.traffic_lock_screen_view_list);
		assertEquals(1, list.getAdapter().getCount());
		((CheckBox) screen.findViewById(TrafficViewIds.traffic_lock_screen_view_check)).setChecked(true);
		screen.findViewById(TrafficViewIds.traffic_lock_screen_view_button).performClick();
		assertFalse(PreferenceUtil.getBooleanPref(screen, "traffic_lock_screen_view_show", "traffic_lock_screen_view_show_value"));
		assertTrue(screen.isFinishing());
		service.destroy();
	}

	@Test
	public void theLockScreenListPutsTheLargestUserFirst() {
		TrafficHost.installApp("com.example.mail", TrafficHost.APP_UID + 1, "Mail");
		PreferenceUtil.putBooleanPref(TrafficHost.app(), "traffic_lock_screen_view_show",
				"traffic_lock_screen_view_show_value", true);
		ServiceController<UpdateTrafficService> service = startService();
		ShadowUidTrafficStats.setUidBytes(TrafficHost.APP_UID, 0, 0);
		ShadowUidTrafficStats.setUidBytes(TrafficHost.APP_UID + 1, 0, 0);
		TrafficHost.app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		ShadowLooper.idleMainLooper();
		// the two apps' byte counts differ by more than an int holds
		ShadowUidTrafficStats.setUidBytes(TrafficHost.APP_UID, 3072 * TrafficHost.MB, 0);
		ShadowUidTrafficStats.setUidBytes(TrafficHost.APP_UID + 1, 2048, 0);
		TrafficHost.app().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		ShadowLooper.idleMainLooper();

		Intent summary = shadowOf(TrafficHost.app()).getNextStartedActivity();
		TrafficLockScreenActivity screen = Robolectric.buildActivity(TrafficLockScreenActivity.class, summary).setup().get();
		ListView list = (ListView) screen.findViewById(TrafficViewIds.traffic_lock_screen_view_list);
		assertEquals("Browser", ((Map) list.getAdapter().getItem(0)).get("app_name"));
		assertEquals("Mail", ((Map) list.getAdapter().getItem(1)).get("app_name"));
		service.destroy();
	}

	@Test
	public void aDataSimSwitchRecordsAgainstTheOtherSim() {
		TrafficHost.setDualSim();
		// "subid" 0 names the switch away from slot 0: slot 1 now carries data
		Intent switched = new Intent("intent.com.android.setdatasubdone").putExtra("subid", 0);
		ShadowTrafficStats.setMobileRxBytes(1000);
		TrafficHost.app().sendBroadcast(switched);
		ShadowLooper.idleMainLooper();
		ShadowTrafficStats.setMobileRxBytes(1000 + 3000);
		TrafficHost.app().sendBroadcast(switched);
		ShadowLooper.idleMainLooper();

		TrafficManager manager = TrafficManager.getInstance(TrafficHost.app());
		assertEquals(3000, manager.getTodayTraffic(TrafficHost.IMSI2));
		assertEquals(0, manager.getTodayTraffic(TrafficHost.IMSI));
	}
}
