/*
 * Shows every non-system app that has boot or background broadcast receivers, with a per-app
 * switch and a bottom button that forbids all of them. onCreate wires the list to a
 * SelfStartAdapter, registers an ActivityDataObserver and makes this activity the adapter's allow
 * listener. It also warns when neither a root service nor a su binary exists. Each onResume
 * reloads the list through LoadAppsTask, whose result drives updateSummary and updateAllowState.
 * The allowAll flag is shared with BottomButtonListener and says whether at least one listed app
 * is currently allowed.
 */
package cn.dradaria.security.appmanage.selfstart.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.dradaria.security.appmanage.selfstart.DrawableRes;
import cn.dradaria.security.appmanage.selfstart.IdRes;
import cn.dradaria.security.appmanage.selfstart.LayoutRes;
import cn.dradaria.security.appmanage.selfstart.StringRes;
import cn.dradaria.security.appmanage.selfstart.model.AppEntry;
import cn.dradaria.security.appmanage.selfstart.model.SelfStartUtil;
import cn.dradaria.security.common.RootManager;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class SelfStartActivity extends Activity implements OnAllowChangedListener {
    private ListView listView;
    private TextView subtitle;
    private Button bottomButton;
    SelfStartAdapter adapter;
    List apps;
    /**
     * True only while at least one app is allowed; BottomButtonListener reads it before disabling
     * everything, and updateAllowState rewrites it from the adapter's count.
     */
    boolean allowAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutRes.activity_selfstart_main);

        adapter = new SelfStartAdapter(this);
        // The activity becomes the adapter's OnAllowChangedListener, which AllowClickListener
        // calls after each toggle.
        adapter.setActivity(this);
        // From here on, every notifyDataSetChanged from the adapter refreshes the summary text.
        adapter.registerDataSetObserver(new ActivityDataObserver(this));

        listView = (ListView) findViewById(IdRes.app_listView);
        Drawable drawable = getResources().getDrawable(
                DrawableRes.appmanage_selfstart_list_line);
        listView.setDivider(drawable);
        listView.setAdapter(adapter);

        subtitle = (TextView) findViewById(IdRes.common_sub_title_headline);
        findViewById(IdRes.common_title_go_back_view).setOnClickListener(
                new BackClickListener(this));
        ((TextView) findViewById(IdRes.common_title_headline))
                .setText(StringRes.selfstart_name);

        // The dialog only warns: the screen still loads, and each later toggle repeats this check
        // and shows a toast instead of acting.
        if (RootManager.getRootService() == null
                && !RootManager.hasSuBinary()) {
            // Root needed, show dialog
            showRootDialog();
        }

        findViewById(IdRes.common_bottom_btn_layout).setVisibility(View.VISIBLE);
        bottomButton = (Button) findViewById(IdRes.common_bottom_btn);
        bottomButton.setOnClickListener(new BottomButtonListener(this));
        bottomButton.setText(StringRes.selfstart_start_powerup_all_forbidden);

    }

    /**
     * Enables the bottom button and sets allowAll when any adapter item is allowed. With none
     * allowed, the button is greyed out and disabled, so it cannot be tapped until an app is
     * allowed.
     */
    final void updateAllowState() {
        int countAllowed = adapter.countAllowed();
        if (countAllowed == 0) {
            allowAll = false;
            bottomButton.setEnabled(false);
            bottomButton.setTextColor(Color.GRAY);
        } else {
            allowAll = true;
            bottomButton.setEnabled(true);
            bottomButton.setTextColor(Color.BLACK);
        }
    }

    /**
     * Fills the summary format with the total, allowed and forbidden counts in that order; 10
     * listed apps with 3 allowed gives 10, 3 and 7.
     */
    final void updateSummary() {
        String summaryText = getResources()
                .getString(StringRes.selfstart_summary);
        int countAllowed = adapter.countAllowed();
        summaryText = String.format(summaryText, adapter.getCount(),
                countAllowed,
                adapter.getCount() - countAllowed);
        subtitle.setText(summaryText);
    }

    void setSubtitleRes(int res) {
        subtitle.setText(res);
    }

    private void loadApps() {
        new LoadAppsTask(this).execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reloading on every resume picks up apps installed or changed while the screen was
        // hidden.
        loadApps();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Always requests the disabled state. On success it marks the entry not allowed and notifies
     * the adapter, which updates the summary through the observer. Without root access it only
     * shows a toast and leaves the entry unchanged.
     */
    void applyBootSetting(AppEntry app) {
        if (RootManager.getRootService() == null
                && !RootManager.hasSuBinary()) {
            Toast.makeText(this, StringRes.selfstart_root_need, Toast.LENGTH_SHORT)
                    .show();
        } else {
            int ret = SelfStartUtil.setBootEnabled(app, false, this);
            if (ret == 0) {
                app.setAllowed(false);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void showRootDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(StringRes.selfstart_root_dialog_content)
                .setCancelable(false)
                .setNegativeButton(StringRes.selfstart_root_dialog_cancel,
                        new CancelClickListener(this));
        builder.setTitle(StringRes.selfstart_root_dialog_title);
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onAllowChanged(boolean somebodyHasBeenAllowed) {
        allowAll = somebodyHasBeenAllowed;
        updateAllowState();
    }
}
