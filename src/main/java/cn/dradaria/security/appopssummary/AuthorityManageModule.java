/*
 * Plugs the app-ops summary into the security app as a scannable module. It fills its report
 * entry, opens a two-page tab screen on start or when its scan task runs, and builds that scan
 * task from the count of risky apps. On release it walks non-system risky apps, finds which
 * monitored permissions each currently holds, and reports one score per permission to the
 * registered listener.
 */
package cn.dradaria.security.appopssummary;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.dradaria.security.common.AppContextProvider;
import cn.dradaria.security.common.FunctionCategory;
import cn.dradaria.security.common.FunctionItem;
import cn.dradaria.security.common.Guarded;
import cn.dradaria.security.common.IScanable;
import cn.dradaria.security.common.NBSecurityModuleBase;
import cn.dradaria.security.common.ResultListener;
import cn.dradaria.security.common.ScanTask;
import cn.dradaria.security.common.tab.CommonTabHost;
import cn.dradaria.security.markingsystem.PermissionMarking;

import java.util.ArrayList;
import java.util.List;

@Guarded(required = true, timeoutSeconds = 18, enabled = false)
public class AuthorityManageModule extends NBSecurityModuleBase implements IScanable {

    private ResultListener listener;
    AppContextProvider host;

    public AuthorityManageModule() {
        super();
        this.setPriority(4);
    }

    @Override
    protected void fillReport(FunctionItem item, Context ctx) {
        item.category = FunctionCategory.HEALTH_OPTIMIZATION;
        item.iconNormal = ctx.getResources().getDrawable(DrawableResources.app_ops_bg);
        item.iconSelected = item.iconNormal;
        item.iconDisabled = item.iconNormal;
        item.titleRes = StringResources.app_ops_module;
    }

    @Override
    public void onStart(AppContextProvider host) {
        this.host = host;
        openAppOpsTab(host.getContext());
    }

    /**
     * Opens CommonTabHost with tab labels, a headline and the two page classes passed by fully
     * qualified name. REORDER_TO_FRONT brings an already running instance of that activity
     * forward.
     */
    public static void openAppOpsTab(Context ctx) {
        Intent intent = new Intent();
        intent.putExtra("common_tab_label",
                ctx.getResources().getStringArray(ArrayResources.app_ops_categories));
        intent.putExtra("common_tab_headline", ctx.getString(StringResources.app_ops_module));
        String[] fullpath = new String[2];
        String packageName = "cn.dradaria.security.appopssummary";
        fullpath[0] = packageName + ".ui.PagerAuthority";
        fullpath[1] = packageName + ".ui.PagerApplications";
        intent.putExtra("common_tab_class_array", fullpath);
        intent.setClass(ctx, CommonTabHost.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        ctx.startActivity(intent);
    }

    @Override
    public ScanTask createTask(Context ctx) {
        ScanTask task = null;
        // Below API 18 no task is built and null is returned; the title counts the apps found with
        // riskyPermissions.
        if (Build.VERSION.SDK_INT >= 18) {
            List apps = PermissionCatalog.getRiskyApps(ctx);
            String title = String.format(
                    ctx.getResources().getString(StringResources.app_ops_dangerousApp_var),
                    apps.size());
            task = new ManageItem(this, ctx);
            task.title = title;
            task.hitCount = countRisks(apps);
            task.severity = DrawableResources.common_list_icon_sweep;
        }
        return task;
    }

    private int countRisks(List apps) {
        return 0;
    }

    @Override
    public void setCallback(ResultListener callback) {
        this.listener = callback;
    }

    /**
     * Scores reach the listener only when one is set; apps with no readable or no granted
     * monitored permissions are skipped.
     */
    @Override
    public void release(Context context) {
        List appItems = filterUserApps(PermissionCatalog.getRiskyApps(context));
        for (int i = 0; i < appItems.size(); i++) {
            ApplicationInfo appInfo = ((AppEntry) appItems.get(i)).getAppInfo();
            String packageName = appInfo.packageName;
            String[] perms = getRequestedPermissions(context, packageName);
            if (perms == null || perms.length <= 0) {
                continue;
            }
            List grantedPerms = findGrantedPermissions(context, packageName, appInfo.uid, perms);
            if (grantedPerms == null || grantedPerms.size() <= 0) {
                continue;
            }
            for (int j = 0; j < grantedPerms.size(); j++) {
                String permission = (String) grantedPerms.get(j);
                int score = PermissionMarking.getScoreByPermission(permission);
                if (listener != null) {
                    listener.onResult(score);
                }
            }
        }
    }

    /**
     * Keeps entries whose FLAG_SYSTEM bit is clear; a null or empty list gives an empty result.
     */
    private List filterUserApps(List apps) {
        List result = new ArrayList();
        if (apps != null && apps.size() > 0) {
            for (int i = 0; i < apps.size(); i++) {
                if ((((AppEntry) apps.get(i)).getAppInfo().flags & ApplicationInfo.FLAG_SYSTEM)
                        != ApplicationInfo.FLAG_SYSTEM) {
                    result.add((AppEntry) apps.get(i));
                }
            }
        }
        return result;
    }

    /**
     * Keeps non-null monitored permissions that either have no position in the current table or
     * whose op, checked by that position, is MODE_ALLOWED.
     */
    private List findGrantedPermissions(Context context, String packageNmae, int uid,
            String[] perms) {
        List grantedPerms = new ArrayList<String>();
        AppOpsHelper opsHelper = new AppOpsHelper(context);
        for (int i = 0; i < perms.length; i++) {
            String perm = perms[i];
            if (perm != null && PermissionCatalog.isMonitored(perm)) {
                int permissionIndex = PermissionCatalog.getPermissionIndex(perm);
                // INTERNET and CALL_PRIVILEGED are monitored but absent from both tables, so they
                // get -1 and are always listed. READ_CALENDAR maps to 8 and counts only if
                // checkOp(8, ...) returns MODE_ALLOWED. The position goes to checkOp directly,
                // unlike setMode, which maps it through opToSwitch first.
                if (permissionIndex == -1
                        || opsHelper.checkOp(permissionIndex, uid, packageNmae) == AppOpsManager.MODE_ALLOWED) {
                    grantedPerms.add(perm);
                }
            }
        }
        return grantedPerms;
    }

    /**
     * Returns null for an unknown package or one that requests no permissions; release treats null
     * like an empty array.
     */
    public static String[] getRequestedPermissions(Context context, String packageName) {
        PackageInfo pkgInfo = null;
        try {
            pkgInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pkgInfo == null
                ? null
                : pkgInfo.requestedPermissions;
    }

}
