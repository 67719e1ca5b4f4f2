/*
 * Shows the apps that hold a given set of ops, passed in as a string array extra, and lets the
 * user change each app's mode for them one row at a time or all at once. onCreate wires up the
 * title bar and the list and registers a package broadcast receiver. Each onResume and each
 * package broadcast start an AppGroupByOpLoadTask that rebuilds groups. The listener and handler
 * classes in this package hold this activity and read or write its package-private fields (groups,
 * adapter, opsHelper, listView, selectedPosition) directly, so those fields are state shared
 * across all of them. The allowed, ask and ignored buttons pass mode codes 0, 3 and 1.
 */
package cn.dradaria.security.appopssummary.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.dradaria.security.appopssummary.AppOpsHelper;
import cn.dradaria.security.appopssummary.IdResources;
import cn.dradaria.security.appopssummary.IntentCallback;
import cn.dradaria.security.appopssummary.LayoutResources;
import cn.dradaria.security.appopssummary.PackageActionReceiver;
import cn.dradaria.security.appopssummary.StringResources;

import java.util.ArrayList;
import java.util.List;

public class AppGroupByOp extends Activity implements IntentCallback {
    TextView titleView;
    AppOpsHelper opsHelper;
    ListView listView;
    /**
     * Raw list of AppGroupByOpItem rows that the adapter reads directly, so any change to it must
     * be followed by adapter.notifyDataSetChanged().
     */
    List groups;
    AppGroupByOpAdapter adapter;
    String[] opKeys;
    String title;
    private PackageActionReceiver packageReceiver;
    private AlertDialog modeDialog;

    /**
     * Index of the row whose mode panel was last toggled. It starts at 0, so the first tap on any
     * other row clears the selected flag of row 0.
     */
    int selectedPosition = 0;
    /**
     * One listener serves the back button, the settings button and the three apply-to-all buttons
     * in the mode dialog, and it dispatches by view id.
     */
    private View.OnClickListener titleClickListener = new AppGroupByOpClickListener(
            this);
    private AdapterView.OnItemClickListener itemClickListener = new AppGroupByOpItemClickListener(
            this);
    Handler scrollHandler = new AppGroupByOpScrollHandler(this);
    View.OnClickListener modeClickListener = new AppGroupByOpModeListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.app_ops_app_group_by_op);
        opsHelper = new AppOpsHelper(this);
        Intent intent = getIntent();
        // setupTitle runs before setupList. The list is not filled here but in onResume, which
        // always follows onCreate.
        setupTitle(intent);
        setupList(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up mode changes made elsewhere while this screen was
        // hidden.
        loadGroups();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setupList, which onCreate always reaches.
        packageReceiver.unregister(this);
    }

    private void setupTitle(Intent intent) {
        title = intent.getStringExtra(getString(StringResources.app_ops_title));

        // Without a non-empty title extra, the title bar keeps its layout defaults and gets no
        // click handlers.
        if (title != null && title.length() != 0) {
            titleView = (TextView) findViewById(IdResources.common_title_headline);
            titleView.setText(title);
            View finishButton = findViewById(IdResources.common_title_go_back_view);
            finishButton
                    .setOnClickListener(titleClickListener);

            View filterView = findViewById(IdResources.common_title_settings_view);
            filterView.setVisibility(View.VISIBLE);
            filterView.setOnClickListener(titleClickListener);
        }
    }

    private void setupList(Intent intent) {
        listView = (ListView) findViewById(IdResources.app_ops_common_list_view);
        // opKeys is passed unchanged to findRiskyApps and scanAll, so it selects the ops the whole
        // screen works on.
        opKeys = intent
                .getStringArrayExtra(getString(StringResources.app_ops_operation_key));

        groups = new ArrayList();
        // The adapter gets this activity twice: as owner, for groups and opsHelper, and as the
        // Context for its inflater.
        adapter = new AppGroupByOpAdapter(this, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        // The receiver gets this activity as its IntentCallback, and handleIntent below reloads
        // the list.
        packageReceiver = new PackageActionReceiver(this);
        packageReceiver.register(this);
    }

    private void loadGroups() {
        // Each call starts a new task, so several loads can overlap; each one clears and refills
        // groups when it finishes.
        new AppGroupByOpLoadTask(this).execute(new Void[] {});
    }

    final void showModeDialog() {

        // The dialog and its view are built once and reused on later opens.
        if (modeDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            modeDialog = builder.create();
            modeDialog.setView(createModeDialogView());
        }

        modeDialog.show();
    }

    private View inflateView(int res) {
        // "layout_inflater" is the Context.LAYOUT_INFLATER_SERVICE key.
        LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
        return inflater.inflate(res, null);
    }

    private View createModeDialogView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
        View dialogView = inflater.inflate(
                LayoutResources.app_ops_app_group_by_op_pop_window, null);

        View appOpsAllowed = dialogView
                .findViewById(IdResources.app_ops_op_all_allowed);

        View appOpsAsk = dialogView
                .findViewById(IdResources.app_ops_op_all_ask);

        View appOpsIgnored = dialogView
                .findViewById(IdResources.app_ops_op_all_ignored);

        appOpsAllowed.setOnClickListener(titleClickListener);
        appOpsAsk.setOnClickListener(titleClickListener);
        appOpsIgnored.setOnClickListener(titleClickListener);

        return dialogView;
    }

    void applyModeToAll(int mode) {

        // scanAll receives opKeys and the mode. The value it returns is used below as the delay,
        // in milliseconds, before the progress dialog closes.
        long delay = opsHelper.scanAll(opKeys, mode);
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setView(inflateView(LayoutResources.app_ops_progress_dialog));
        // The progress dialog cannot be closed by back or by an outside touch, so the screen stays
        // blocked until the dismiss handler runs.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        modeDialog.dismiss();

        // After the delay the handler cancels the dialog and redraws the list. getView then
        // rereads each mode through checkOp, so the icons show the new modes.
        Handler dismiss = new AppGroupByOpDismissHandler(this, progressDialog);
        dismiss.sendMessageDelayed(dismiss.obtainMessage(), delay);

    }

    @Override
    public void handleIntent(Intent intent) {
        // Any package broadcast rebuilds the whole list rather than patching it.
        loadGroups();
    }

    /**
     * Tags the row's three mode buttons with its position, which AppGroupByOpModeListener reads to
     * find the item in groups.
     */
    protected void bindModeButtons(View convertView, int position) {
        final LinearLayout appOpsAllowed = (LinearLayout) convertView
                .findViewById(IdResources.app_ops_op_mode_allowed);
        final LinearLayout appOpsAsk = (LinearLayout) convertView
                .findViewById(IdResources.app_ops_op_mode_ask);
        final LinearLayout appOpsIgnored = (LinearLayout) convertView
                .findViewById(IdResources.app_ops_op_mode_ignored);
        appOpsAllowed.setOnClickListener(modeClickListener);
        appOpsAsk.setOnClickListener(modeClickListener);
        appOpsIgnored.setOnClickListener(modeClickListener);

        appOpsAllowed.setTag(position);
        appOpsAsk.setTag(position);
        appOpsIgnored.setTag(position);
    }

    /**
     * Used to decide whether to scroll after a row opens. Only the last visible row or the one
     * just above it can qualify. Both branches compute the row's top plus one and a half heights:
     * a top of 1700 and a height of 200 give 1700 + 300 = 2000, which meets a 2000-pixel screen
     * and returns true.
     */
    final boolean isNearListEnd(View view, int position) {
        final int visibleLastItem = listView.getLastVisiblePosition();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        boolean isNearListEnd = false;
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        if (visibleLastItem == (position + 1)) {
            isNearListEnd = location[1] + (view.getHeight()) + (view.getHeight() / 2) >= displayMetrics.heightPixels;
        } else if (visibleLastItem == position) {
            isNearListEnd = location[1] + (view.getHeight() * 3) / 2 >= displayMetrics.heightPixels;
        }
        return isNearListEnd;
    }
}
