/*
 * Shows one package, named by a string extra. The header holds its icon, label and version, and
 * the list holds its ops, built from PermissionCatalog.allDangerousPermissions, each with its
 * current mode. onCreate reads the package, fills the header and the title, then builds the list
 * once; the list is not reloaded on resume. Tapping a row opens its mode buttons through
 * AppOpsDetailItemClickListener, and a removal broadcast for this package closes the screen. The
 * helper classes reach into the package-private fields items, adapter, listView, opsHelper and
 * selectedPosition.
 */
package cn.dradaria.security.appopssummary.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.dradaria.security.appopssummary.AppEntry;
import cn.dradaria.security.appopssummary.AppOpsHelper;
import cn.dradaria.security.appopssummary.IdResources;
import cn.dradaria.security.appopssummary.IntentCallback;
import cn.dradaria.security.appopssummary.LayoutResources;
import cn.dradaria.security.appopssummary.PackageActionReceiver;
import cn.dradaria.security.appopssummary.PermissionCatalog;
import cn.dradaria.security.appopssummary.StringResources;

import java.util.ArrayList;
import java.util.List;

public class AppOpsDetail extends Activity implements IntentCallback {

    PackageInfo packageInfo;
    AppOpsHelper opsHelper;
    private PackageManager packageManager;
    ListView listView;
    OpListAdapter adapter;
    /**
     * OpItem rows, one per op of the entry. OpListAdapter is given this same list.
     */
    List items;
    private String packageName;
    private PackageActionReceiver packageReceiver;
    /**
     * Index of the last tapped row. It starts at 0, so the first tap on any other row closes row
     * 0's panel.
     */
    int selectedPosition = 0;
    AdapterView.OnItemClickListener itemClickListener = new AppOpsDetailItemClickListener(
            this);
    Handler scrollHandler = new AppOpsScrollHandler(this);
    View.OnClickListener modeClickListener = new OpModeClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.app_ops_app_detail);
        opsHelper = new AppOpsHelper(this);
        packageManager = getPackageManager();
        Intent intent = getIntent();
        String packageKey = getString(StringResources.app_ops_package_key);
        // A null intent leaves packageName null.
        packageName = intent != null ? intent.getStringExtra(packageKey)
                : null;
        try {
            // On NameNotFoundException the error is logged and packageInfo is left null.
            packageInfo = packageManager.getPackageInfo(packageName, 8704);
        } catch (PackageManager.NameNotFoundException e) {

            Log.e("AppOpsDetail", "Exception when retrieving package:" + packageName, e);
        }
        // The order matters: the header and the list both read packageInfo, and loadItems also
        // registers the receiver that onDestroy unregisters.
        showAppHeader(packageInfo);
        setupTitle();
        loadItems();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        packageReceiver.unregister(this);
    }

    private void loadItems() {
        listView = (ListView) findViewById(IdResources.app_ops_common_list_view);
        items = new ArrayList();
        AppEntry entry = opsHelper.buildAppEntry(
                PermissionCatalog.allDangerousPermissions,
                packageInfo.packageName);
        // One OpItem per op, in the entry's order; an op count of 0 gives an empty list.
        for (int i = 0; i < entry.getOpCount(); ++i) {
            OpItem opItem = new OpItem();

            opItem.op = entry.getOp(i);
            // The mode is read with the uid and name from packageInfo, so each row shows the state
            // at the time the screen was created.
            opItem.mode = opsHelper.checkOp(opItem.op.getOpCode(),
                    packageInfo.applicationInfo.uid, packageInfo.packageName);
            // All mode panels start closed.
            opItem.modeVisible = false;
            items.add(opItem);
        }

        adapter = new OpListAdapter(this, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        // The receiver gets this activity as its IntentCallback, which handleIntent below
        // implements.
        packageReceiver = new PackageActionReceiver(this);
        packageReceiver.register(this);
    }

    private void setupTitle() {
        ((TextView) findViewById(IdResources.common_title_headline))
                .setText(StringResources.app_ops_module);
        findViewById(IdResources.common_title_go_back_view)
                .setOnClickListener(new FinishClickListener(this));
    }

    private void showAppHeader(PackageInfo packageInfo) {
        ((ImageView) findViewById(IdResources.app_ops_app_icon))
                .setImageDrawable(packageManager
                        .getApplicationIcon(packageInfo.applicationInfo));

        ((TextView) findViewById(IdResources.app_ops_app_name))
                .setText(packageManager
                        .getApplicationLabel(packageInfo.applicationInfo));

        TextView appVer = (TextView) findViewById(IdResources.app_ops_app_version);
        if (packageInfo.versionName != null) {
            appVer.setVisibility(View.VISIBLE);
            // The version text is the version label string followed by versionName, such as the
            // label plus "2.1".
            appVer.setText(new StringBuilder().append(
                    getString(StringResources.app_ops_text_version)).append(
                    packageInfo.versionName).toString());
        } else {
            // INVISIBLE, so the version text keeps its space in the layout.
            appVer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        // Only removal broadcasts are handled; other actions are ignored.
        if (action.equals(Intent.ACTION_PACKAGE_REMOVED)) {
            // Everything after the first eight characters of the data string is compared with the
            // package this screen opened with, and a match closes it.
            String removedPackageName = intent.getDataString().substring(8);
            if (removedPackageName != null
                    && removedPackageName.equals(packageName)) {
                finish();
            }
        }
    }

    /**
     * Same test as in AppGroupByOp. It is true only for the last visible row, or the one above it,
     * when its top plus one and a half heights reaches the screen height: a top of 1600 and a
     * height of 300 give 1600 + 450 = 2050, which is at least 1920.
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

    /**
     * Tags the row's three mode buttons with its position so modeClickListener, which all three
     * share, can find the OpItem.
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
}
