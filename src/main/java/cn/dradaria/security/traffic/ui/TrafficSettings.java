/*
 * Settings screen for the data warning threshold and two on/off switches, plus entries that open
 * per-SIM settings. Each switch is read from PreferenceUtil in onCreate. Its toggle method flips
 * the field, stores it under the same preference name and key, and redraws the switch background.
 * onResume decides which SIM entries are visible: one generic entry on single-SIM devices, or one
 * row per present card on multi-SIM devices.
 */
package cn.dradaria.security.traffic.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.dradaria.security.traffic.DrawableResources;
import cn.dradaria.security.traffic.TrafficLayoutIds;
import cn.dradaria.security.traffic.TrafficStringIds;
import cn.dradaria.security.traffic.TrafficViewIds;
import cn.dradaria.security.traffic.customview.SeekBarWithText;
import cn.dradaria.security.traffic.util.PreferenceUtil;
import cn.dradaria.security.traffic.util.SimUtil;

public class TrafficSettings extends FragmentActivity {

	SeekBarWithText warningSeekBar;

	private boolean overQuotaEnabled = false;

	private RelativeLayout sim1Layout;
	private RelativeLayout sim2Layout;
	private View sim1Line;
	private View sim2Line;
	private TextView sim1Text;
	private Button overQuotaButton;
	private boolean screenLockEnabled = false;

	/**
	 * Listeners are built when the activity is constructed; the buttons they are attached to are
	 * only found in onCreate.
	 */
	View.OnClickListener overQuotaClickListener = new SettingsClickListener(this);

	View.OnClickListener screenLockClickListener = new ScreenLockClickListener(this);

	private Button screenLockButton;

	/**
	 * The SIM count: 0, 1 or 2.
	 */
	private int simCount;

	private SeekBar.OnSeekBarChangeListener seekBarListener = new WarningSeekBarListener(
			this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(TrafficLayoutIds.traffics_setting);
		warningSeekBar = (SeekBarWithText) findViewById(TrafficViewIds.traffic_warning_value);

		View goBackButton = findViewById(TrafficViewIds.common_title_go_back_view);
		sim1Layout = (RelativeLayout) findViewById(TrafficViewIds.sim1);
		sim2Layout = (RelativeLayout) findViewById(TrafficViewIds.sim2);
		sim1Line = findViewById(TrafficViewIds.sim1_line);
		sim2Line = findViewById(TrafficViewIds.sim2_line);
		sim1Text = (TextView) findViewById(TrafficViewIds.sim1_text);

		goBackButton.setOnClickListener(new BackClickListener(this));

		sim1Layout.setOnClickListener(new Sim1ClickListener(this));
		sim2Layout.setOnClickListener(new Sim2ClickListener(this));

		warningSeekBar.setOnSeekBarChangeListener(seekBarListener);
		TextView headLineText = (TextView) findViewById(TrafficViewIds.common_title_headline);
		headLineText.setText(TrafficStringIds.traffic_setting_title);

		// Must follow the lookup of warningSeekBar above, which it fills.
		loadWarningValue();

		// These name and key strings must match the ones in toggleOverQuota, or the stored value
		// and the displayed value go apart.
		overQuotaEnabled = PreferenceUtil.getBooleanPref(this,
				"traffic_warning_over_qota_name",
				"traffic_warning_over_qota_value");

		overQuotaButton = (Button) findViewById(TrafficViewIds.traffic_setting_check_btn);

		overQuotaButton.setOnClickListener(overQuotaClickListener);

		updateOverQuotaSwitch();

		screenLockEnabled = PreferenceUtil.getBooleanPref(this,
				"traffic_lock_screen_view_show",
				"traffic_lock_screen_view_show_value");
		screenLockButton = (Button) findViewById(TrafficViewIds.traffic_setting_notify_screen_lock);
		screenLockButton.setOnClickListener(screenLockClickListener);

		updateScreenLockSwitch();

	}

	private void updateOverQuotaSwitch() {
		if (overQuotaEnabled) {
			overQuotaButton
					.setBackgroundResource(DrawableResources.common_controler_switcher_on);
		} else {
			overQuotaButton
					.setBackgroundResource(DrawableResources.common_controler_switcher_off);
		}
	}

	/**
	 * Public so that click listeners can call it; it requires onCreate to have bound
	 * overQuotaButton.
	 */
	public void toggleOverQuota() {
		overQuotaEnabled = !overQuotaEnabled;
		PreferenceUtil.putBooleanPref(this,
				"traffic_warning_over_qota_name",
				"traffic_warning_over_qota_value",
				overQuotaEnabled);
		updateOverQuotaSwitch();

	}

	public void toggleScreenLock() {
		screenLockEnabled = !screenLockEnabled;
		PreferenceUtil.putBooleanPref(this,
				"traffic_lock_screen_view_show",
				"traffic_lock_screen_view_show_value", screenLockEnabled);
		updateScreenLockSwitch();

	}

	private void updateScreenLockSwitch() {
		if (screenLockEnabled) {
			screenLockButton
					.setBackgroundResource(DrawableResources.common_controler_switcher_on);
		} else {
			screenLockButton
					.setBackgroundResource(DrawableResources.common_controler_switcher_off);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (SimUtil.isMultiSimEnabled(this)) {
			// The multi-SIM path labels the first row as SIM 1 and lets the card count choose the
			// rows; otherwise only the first row, with the generic label, is shown.
			sim1Text.setText(TrafficStringIds.traffic_sim1_info_set);
			updateSimVisibility();

		} else {
			sim1Text.setText(TrafficStringIds.traffic_sim_info_set);
			sim1Layout.setVisibility(View.VISIBLE);
			sim2Line.setVisibility(View.GONE);
			sim2Layout.setVisibility(View.GONE);
		}
	}

	private void updateSimVisibility() {
		// With no cards both rows are hidden. With one card, the row for the occupied slot stays,
		// based on whether slot 0 has a card. With two cards both rows show.
		simCount = SimUtil.getSimCount(this);
		if (simCount == 0) {
			sim1Layout.setVisibility(View.GONE);
			sim2Layout.setVisibility(View.GONE);
		} else if (simCount == 1) {
			boolean hasIccCard = SimUtil.hasIccCardInSlot(this, 0);
			if (hasIccCard) {
				sim2Line.setVisibility(View.GONE);
				sim1Layout.setVisibility(View.VISIBLE);
				sim2Layout.setVisibility(View.GONE);
			} else {
				sim1Line.setVisibility(View.GONE);
				sim1Layout.setVisibility(View.GONE);
				sim2Layout.setVisibility(View.VISIBLE);
			}
		} else if (simCount == 2) {
			sim1Layout.setVisibility(View.VISIBLE);
			sim2Layout.setVisibility(View.VISIBLE);
		}
	}

	private void loadWarningValue() {
		// A stored 0 counts as unset and becomes 85, so a threshold of 0 is never shown; a stored
		// 70 shows as 70.
		int value = PreferenceUtil.getIntPref(this,
				"traffic_warning_name",
				"traffic_warning_value");
		if (value == 0) {
			value = 85;
		}
		warningSeekBar.setProgress(value);
	}

}
