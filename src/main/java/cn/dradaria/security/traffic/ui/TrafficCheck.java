/*
 * Shows the traffic counted for one SIM in megabytes and stores a corrected figure that the user
 * types in. onCreate reads the SIM identifier from the "sim_imsi" extra, fills an editable field
 * and hands this activity to a text watcher, a save listener and a query listener. saveUsedTraffic
 * turns an entered megabyte figure back into bytes, subtracts what the current cycle has already
 * counted and stores the difference, then refreshes the displayed traffic. sendTrafficQuerySms
 * picks an SMS recipient from the SIM's operator code.
 */
package cn.dradaria.security.traffic.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.dradaria.security.traffic.TrafficLayoutIds;
import cn.dradaria.security.traffic.TrafficStringIds;
import cn.dradaria.security.traffic.TrafficViewIds;
import cn.dradaria.security.traffic.data.TrafficManager;
import cn.dradaria.security.traffic.service.UpdateTrafficService;

/**
 * Lets the user enter the traffic used on one SIM and send an operator query SMS.
 */
@SuppressWarnings({"deprecation"})
public class TrafficCheck extends Activity {

    EditText usedInput;

    private Handler handler;

    private String simImsi; // sim imsi number

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); // hide title bar
        setContentView(TrafficLayoutIds.traffic_check); // custom layout

        findViewById(TrafficViewIds.common_title_go_back_view).setOnClickListener(new GoBackClickListener(this));

        ((TextView) findViewById(TrafficViewIds.common_title_headline)).setText(TrafficStringIds.traffic_check_label);
        // This may be null when the extra is absent; it goes unchanged to every TrafficManager
        // call in this activity.
        simImsi = getIntent().getStringExtra("sim_imsi");

        Log.v("TrafficCheck", " === onCreate===" + " mSimImsi : " + simImsi);
        TrafficManager mTrafficManager = TrafficManager.getInstance(this);

        double used = mTrafficManager.getTotalTraffic(simImsi);
        // Bytes become megabytes shown with two decimals, so 1572864 bytes gives 1.5 and the text
        // "1.50".
        used = used / (1024 * 1024);
        String usedStr = String.format("%.2f", used);

        usedInput = (EditText) findViewById(TrafficViewIds.traffic_quota_input_edt);
        usedInput.setText(usedStr);

        // Input is capped at six characters, so "999.99" is the largest two-decimal figure that
        // fits.
        usedInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        usedInput.addTextChangedListener(new QuotaTextWatcher(this));

        // select the whole used text
        Editable Etext = usedInput.getText();
        // Because all the text is selected, the first keystroke replaces the shown figure.
        Selection.setSelection(Etext, 0, Etext.length());

        View bottombutton = findViewById(TrafficViewIds.common_bottom_btn_layout);
        bottombutton.setVisibility(View.VISIBLE);
        ((Button) bottombutton.findViewById(TrafficViewIds.common_bottom_btn)).setOnClickListener(new QuotaSaveClickListener(this));

        findViewById(TrafficViewIds.traffic_check_get_traffic).setOnClickListener(new TrafficQueryClickListener(this));

        handler = new Handler();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Hides any keyboard still open for the quota field when the activity is destroyed.
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && usedInput != null) {
            imm.hideSoftInputFromWindow(usedInput.getWindowToken(), 0);
        }
    }

    // getSimOperator returns the SIM's operator code, and three groups of codes each open a
    // compose screen to a different short number with the same body. An empty code opens a compose
    // screen with no recipient or body, and a null or unlisted code does nothing.
    final void sendTrafficQuerySms() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        String simOperator = tm.getSimOperator();

        if (simOperator != null) {

            if (simOperator.equals("46000") || simOperator.equals("46002") || simOperator.equals("46007")) {
                Uri smsToUri = Uri.parse("smsto:10086");
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                sendIntent.putExtra("sms_body", "CXLL");
                startActivity(sendIntent);
            } else if (simOperator.equals("46001")) {
                Uri smsToUri = Uri.parse("smsto:10010");
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                sendIntent.putExtra("sms_body", "CXLL");
                startActivity(sendIntent);
            } else if (simOperator.equals("46003")) {
                Uri smsToUri = Uri.parse("smsto:10001");
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                sendIntent.putExtra("sms_body", "CXLL");
                startActivity(sendIntent);
            } else if (simOperator.equals("")) {
                Uri smsToUri = Uri.parse("smsto:");
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                startActivity(sendIntent);
            }
        }

    }

    // The entered value is in megabytes, so 1.5 becomes 1572864 bytes. Text that Float.parseFloat
    // cannot read throws NumberFormatException before anything is saved or refreshed.
    final void saveUsedTraffic(String usedValue) {

        if (usedValue != null) {
            TrafficManager mTrafficManager = TrafficManager.getInstance(this);

            // The multiplication is done in float before the cast, so the byte count is truncated
            // toward zero.
            long used = (long) (Float.parseFloat(usedValue) * 1024 * 1024);
            long runTraffic = mTrafficManager.getCycleTraffic(simImsi);
            // What is stored is the entered amount minus this cycle's counted usage. For example,
            // 1572864 entered minus 524288 counted stores 1048576.
            used = used - runTraffic;

            // The difference is stored as given, which includes a negative value when the entry is
            // below what this cycle counted.
            mTrafficManager.saveTraffic(simImsi, used);
        }
        // Runs even when usedValue is null, so the displayed traffic is refreshed either way.
        UpdateTrafficService.refreshTraffic(getApplicationContext());
    }
}
