package cn.dradaria.security.traffic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cn.dradaria.security.traffic.customview.CircleProgress;
import cn.dradaria.security.traffic.data.SimCardInfo;
import cn.dradaria.security.traffic.data.SimCardInfoStore;
import cn.dradaria.security.traffic.data.TrafficManager;
import cn.dradaria.security.traffic.ui.TrafficCheck;
import cn.dradaria.security.traffic.ui.TrafficMainActivity;
import cn.dradaria.security.traffic.ui.TrafficSettings;
import cn.dradaria.security.traffic.ui.TrafficSimCardInfoSetting;
import cn.dradaria.security.traffic.util.PreferenceUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrafficScreensTest {

	@Before
	public void setUp() {
		TrafficHost.setUp();
	}

	private Intent forSim(Class screen) {
		return new Intent(TrafficHost.app(), screen).putExtra("sim_imsi", TrafficHost.IMSI);
	}

	@Test
	public void quotaAndBillDayAreSavedForTheSim() {
		TrafficSimCardInfoSetting activity = Robolectric.buildActivity(TrafficSimCardInfoSetting.class,
				forSim(TrafficSimCardInfoSetting.class)).setup().get();
		((EditText) activity.findViewById(TrafficViewIds.traffic_quota_value)).setText("500");
		((NumberPicker) activity.findViewById(TrafficViewIds.wheel_billday)).setValue(10);
		activity.findViewById(TrafficViewIds.traffic_btn_ok).performClick();

		SimCardInfo info = SimCardInfoStore.getInstance().getSimCard(TrafficHost.app(), TrafficHost.IMSI);
		assertEquals(500, info.getQuota());
		assertEquals(10, info.getBillDay());
		assertTrue(activity.isFinishing());

		// opened again, it shows what is stored
		activity = Robolectric.buildActivity(TrafficSimCardInfoSetting.class,
				forSim(TrafficSimCardInfoSetting.class)).setup().get();
		assertEquals("500", ((EditText) activity.findViewById(TrafficViewIds.traffic_quota_value)).getText().toString());
		assertEquals(10, ((NumberPicker) activity.findViewById(TrafficViewIds.wheel_billday)).getValue());
	}

	@Test
	public void anEmptyQuotaLeavesTheGaugeUnset() {
		TrafficHost.setQuota(500, 1);
		TrafficManager.getInstance(TrafficHost.app()).saveTraffic(TrafficHost.IMSI, 5 * TrafficHost.MB);
		TrafficSimCardInfoSetting activity = Robolectric.buildActivity(TrafficSimCardInfoSetting.class,
				forSim(TrafficSimCardInfoSetting.class)).setup().get();
		((EditText) activity.findViewById(TrafficViewIds.traffic_quota_value)).setText("");
		activity.findViewById(TrafficViewIds.traffic_btn_ok).performClick();

		TrafficMainActivity main = Robolectric.buildActivity(TrafficMainActivity.class).setup().get();
		// the gauge animates in 16 ms steps
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals("Set quota", ((TextView) main.findViewById(TrafficViewIds.inner_circle_bottom_btn)).getText().toString());
		assertEquals("", ((TextView) main.findViewById(TrafficViewIds.inner_circle_quato_value)).getText().toString());
		assertEquals(0, ((CircleProgress) main.findViewById(TrafficViewIds.pb)).getMainProgress());
	}

	@Test
	public void calibrationShowsAndSavesTheUsedAmount() {
		TrafficHost.setQuota(1000, 1);
		TrafficManager.getInstance(TrafficHost.app()).saveTraffic(TrafficHost.IMSI, 5 * TrafficHost.MB);
		TrafficCheck activity = Robolectric.buildActivity(TrafficCheck.class,
				forSim(TrafficCheck.class)).setup().get();
		EditText used = (EditText) activity.findViewById(TrafficViewIds.traffic_quota_input_edt);
		assertEquals("5.00", used.getText().toString());

		used.setText("300.456");
		assertEquals("300.45", used.getText().toString());
		used.setText("300");
		activity.findViewById(TrafficViewIds.common_bottom_btn).performClick();
		assertEquals(300 * TrafficHost.MB, TrafficManager.getInstance(TrafficHost.app()).getTotalTraffic(TrafficHost.IMSI));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void getTrafficTextsTheCarrier() {
		TelephonyManager tm = (TelephonyManager) TrafficHost.app().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setSimOperator("46001");
		TrafficCheck activity = Robolectric.buildActivity(TrafficCheck.class,
				forSim(TrafficCheck.class)).setup().get();
		activity.findViewById(TrafficViewIds.traffic_check_get_traffic).performClick();
		Intent sms = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals(Uri.parse("smsto:10010"), sms.getData());
		assertEquals("CXLL", sms.getStringExtra("sms_body"));
	}

	@Test
	public void settingsSaveTheWarningLineAndSwitches() {
		TrafficSettings settings = Robolectric.buildActivity(TrafficSettings.class).setup().get();
		SeekBar slider = (SeekBar) settings.findViewById(TrafficViewIds.traffic_warning_value);
		assertEquals(85, slider.getProgress());

		slider.setProgress(70);
		shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
		assertEquals(70, PreferenceUtil.getIntPref(settings, "traffic_warning_name", "traffic_warning_value"));
		CircleProgress gauge = new CircleProgress(settings);
		gauge.setNotifier(null);
		assertEquals(70, (int) org.robolectric.util.ReflectionHelpers.getField(gauge, "warningValue"));

		settings.findViewById(TrafficViewIds.traffic_setting_check_btn).performClick();
		assertTrue(PreferenceUtil.getBooleanPref(settings, "traffic_warning_over_qota_name", "traffic_warning_over_qota_value"));
		assertEquals(DrawableResources.common_controler_switcher_on, shadowOf(
				settings.findViewById(TrafficViewIds.traffic_setting_check_btn).getBackground()).getCreatedFromResId());
		settings.findViewById(TrafficViewIds.traffic_setting_notify_screen_lock).performClick();
		assertTrue(PreferenceUtil.getBooleanPref(settings, "traffic_lock_screen_view_show", "traffic_lock_screen_view_show_value"));
		settings.findViewById(TrafficViewIds.traffic_setting_notify_screen_lock).performClick();
		assertFalse(PreferenceUtil.getBooleanPref(settings, "traffic_lock_screen_view_show", "traffic_lock_screen_view_show_value"));
	}

	@Test
	public void settingsShowOneSimRowThatOpensItsQuota() {
		TrafficSettings settings = Robolectric.buildActivity(TrafficSettings.class).setup().get();
		assertEquals(View.VISIBLE, settings.findViewById(TrafficViewIds.sim1).getVisibility());
		assertEquals(View.GONE, settings.findViewById(TrafficViewIds.sim2).getVisibility());
		assertEquals("SIM card quota settings",
				((TextView) settings.findViewById(TrafficViewIds.sim1_text)).getText().toString());

		settings.findViewById(TrafficViewIds.sim1).performClick();
		Intent next = shadowOf(settings).getNextStartedActivity();
		assertEquals(TrafficSimCardInfoSetting.class.getName(), next.getComponent().getClassName());
		assertEquals(TrafficHost.IMSI, next.getStringExtra("sim_imsi"));
	}
	@Test
	public void onADualSimPhoneSettingsShowARowASim() {
		TrafficHost.setDualSim();
		TrafficSettings settings = Robolectric.buildActivity(TrafficSettings.class).setup().get();
		assertEquals(View.VISIBLE, settings.findViewById(TrafficViewIds.sim1).getVisibility());
		assertEquals(View.VISIBLE, settings.findViewById(TrafficViewIds.sim2).getVisibility());
		assertEquals("SIM 1 quota settings",
				((TextView) settings.findViewById(TrafficViewIds.sim1_text)).getText().toString());
		settings.findViewById(TrafficViewIds.sim2).performClick();
		assertEquals(TrafficHost.IMSI2, shadowOf(settings).getNextStartedActivity().getStringExtra("sim_imsi"));
	}
}
