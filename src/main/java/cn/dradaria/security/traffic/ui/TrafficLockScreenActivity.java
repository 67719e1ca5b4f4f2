/*
 * Shows a system-alert window that reports how many apps used traffic and how much they used in
 * total. startLockScreen can be called from any context: it counts the list, sums each entry's
 * wifiBytes and passes both as intent extras. initViews reads them back into a message, fills the
 * app list through LockScreenAppAdapter and attaches listeners to the checkbox and the button.
 */
package cn.dradaria.security.traffic.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import cn.dradaria.security.traffic.TrafficLayoutIds;
import cn.dradaria.security.traffic.TrafficStringIds;
import cn.dradaria.security.traffic.TrafficViewIds;
import cn.dradaria.security.traffic.data.AppTraffic;
import cn.dradaria.security.traffic.util.TrafficFormatter;

public class TrafficLockScreenActivity extends Activity {

    /**
     * Starts false, matching the checkbox, which initViews also sets unchecked.
     */
    boolean checked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // TYPE_SYSTEM_ALERT places this window above ordinary application windows.
        getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

        initViews();
    }

    private void initViews() {
        setContentView(TrafficLayoutIds.traffic_lock_screen_view);
        Intent intent = getIntent();

        // Missing extras default to 0, which gives a message starting with "0" and an amount
        // formatted from 0 bytes.
        int count = intent.getIntExtra("app_count", 0);
        long allFlow = intent.getLongExtra("flow_count", 0);

        String amount = TrafficFormatter.formatTraffic(allFlow, 0);
        // The message is the app count, then the resource text, then the formatted total, for
        // example "3" followed by the text and formatTraffic(4096, 0).
        amount = String.valueOf(count) + this.getResources().getString(TrafficStringIds.traffic_notify_screen_lock_msg) +amount;

        ((TextView) findViewById(TrafficViewIds.traffic_lock_screen_view_message)).setText(amount);

        ListView listView = (ListView) findViewById(TrafficViewIds.traffic_lock_screen_view_list);
        // The three keys are listed in the same order as the three view ids they go with.
        ListAdapter sa = new LockScreenAppAdapter(this,
                this, new String[] {"app_image", "app_name", "app_flow_value"},
                new int[] {TrafficViewIds.traffic_list_app_img, TrafficViewIds.traffic_list_app_name, TrafficViewIds.traffic_list_app_flow});

        listView.setAdapter(sa);

        CheckBox checkBox = (CheckBox) findViewById(TrafficViewIds.traffic_lock_screen_view_check);
        checkBox.setChecked(false);
        checkBox.setOnCheckedChangeListener(new LockScreenCheckListener(this));


        Button btn = (Button) findViewById(TrafficViewIds.traffic_lock_screen_view_button);
        btn.setOnClickListener(new LockScreenButtonListener(this));


    }

    public static void startLockScreen(Context context, List appList) {
        // Null entries still count toward the app count but add nothing to the total, so [500
        // bytes, null, 300 bytes] gives 3 apps and 800 bytes.
        int count = appList.size();
        long flowCount = 0;

        for (int i = 0; i < appList.size(); i++) {

            AppTraffic traffic = (AppTraffic) appList.get(i);
            if (traffic != null) {
                flowCount = flowCount + traffic.wifiBytes;
            }
        }

        Intent intent = new Intent(context, TrafficLockScreenActivity.class);
        // NEW_TASK is needed because the caller may be a non-Activity context such as a service.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("flow_count", flowCount);
        intent.putExtra("app_count", count);
        context.startActivity(intent);


    }

}
