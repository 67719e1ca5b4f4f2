package cn.dradaria.security.traffic.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.dradaria.security.traffic.TrafficLayoutIds;
import cn.dradaria.security.traffic.TrafficStringIds;
import cn.dradaria.security.traffic.TrafficViewIds;
import cn.dradaria.security.traffic.data.SimCardInfo;
import cn.dradaria.security.traffic.data.SimCardInfoStore;
import cn.dradaria.security.traffic.service.UpdateTrafficService;

/**
 * Sets the monthly quota (MB) and the bill day (1 to 31) of the SIM named by the "sim_imsi"
 * extra; the calibration stored for the SIM is kept.
 */
public class TrafficSimCardInfoSetting extends Activity implements View.OnClickListener {

	private String simImsi;
	private EditText quotaInput;
	private NumberPicker billDayPicker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(TrafficLayoutIds.traffic_sim_card_info_setting);

		simImsi = getIntent().getStringExtra("sim_imsi");
		((TextView) findViewById(TrafficViewIds.traffic_top_title))
				.setText(TrafficStringIds.traffic_quota_setting);
		quotaInput = (EditText) findViewById(TrafficViewIds.traffic_quota_value);
		billDayPicker = (NumberPicker) findViewById(TrafficViewIds.wheel_billday);
		billDayPicker.setMinValue(1);
		billDayPicker.setMaxValue(31);

		SimCardInfo info = SimCardInfoStore.getInstance().getSimCard(this, simImsi);
		if (info != null) {
			if (info.getQuota() > 0) {
				quotaInput.setText(String.valueOf(info.getQuota()));
			}
			if (info.getBillDay() > 0) {
				billDayPicker.setValue(info.getBillDay());
			}
		}

		findViewById(TrafficViewIds.traffic_btn_ok).setOnClickListener(this);
		findViewById(TrafficViewIds.traffic_btn_cancel).setOnClickListener(this);
	}

	public void onClick(View v) {
		if (v.getId() == TrafficViewIds.traffic_btn_ok) {
			save();
		}
		finish();
	}

	private void save() {
		SimCardInfoStore store = SimCardInfoStore.getInstance();
		SimCardInfo info = store.getSimCard(this, simImsi);
		if (info == null) {
			info = new SimCardInfo();
			info.setSimImei(simImsi);
		}
		String quota = quotaInput.getText().toString();
		info.setQuota(TextUtils.isEmpty(quota) ? 0 : Integer.parseInt(quota));
		info.setBillDay(billDayPicker.getValue());
		store.saveSimCard(this, info);
		UpdateTrafficService.refreshTraffic(getApplicationContext());
	}
}
