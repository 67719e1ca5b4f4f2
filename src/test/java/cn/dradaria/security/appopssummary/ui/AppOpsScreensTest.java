package cn.dradaria.security.appopssummary.ui;

import static cn.dradaria.security.appopssummary.TestPackages.PKG;
import static cn.dradaria.security.appopssummary.TestPackages.UID;
import static cn.dradaria.security.appopssummary.TestPackages.install;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.dradaria.security.NubiaSecurity;
import cn.dradaria.security.R;
import cn.dradaria.security.appopssummary.AuthorityManageModule;
import cn.dradaria.security.appopssummary.IdResources;
import cn.dradaria.security.common.tab.CommonTabHost;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The app-permission screens from the module entry: the tab screen, both tabs, the per-permission
 * and per-app screens, and their answers to package changes.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpsScreensTest {

    private Application app;
    private AppOpsManager appOps;

    @Before
    public void setUp() {
        // AsyncTask work runs on the calling thread; its results arrive when the looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        app = RuntimeEnvironment.getApplication();
        appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        install(PKG, UID, 0, "Sms App", Manifest.permission.SEND_SMS, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
    }

    private int mode(String op, int uid, String pkg) {
        return appOps.unsafeCheckOpRawNoThrow(op, uid, pkg);
    }

    private CommonTabHost openTabScreen() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        new AuthorityManageModule().onStart(() -> home);
        Intent tab = shadowOf(home).getNextStartedActivity();
        CommonTabHost screen = Robolectric.buildActivity(CommonTabHost.class, tab).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static Object tab(CommonTabHost screen, int index) {
        ViewPager pager = (ViewPager) screen.findViewById(IdResources.pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    private static ListView list(View root) {
        return (ListView) root.findViewById(IdResources.app_ops_common_list_view);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Position of the permission row whose text starts with label, or -1. */
    private static int authorityRow(ListView listView, String label) {
        ListAdapter adapter = listView.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) != null && text(adapter.getView(i, null, listView),
                    IdResources.app_ops_authority_item_name).startsWith(label)) {
                return i;
            }
        }
        return -1;
    }

    private static void sendPackageBroadcast(String action, String pkg) {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(action, Uri.parse("package:" + pkg)));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void mainScreenEntryOpensBothTabs() throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("init_finish", true).commit();
        NubiaSecurity home = Robolectric.buildActivity(NubiaSecurity.class).setup().get();
        View entry = null;
        ViewGroup modules = (ViewGroup) home.findViewById(R.id.main_modules);
        // The modules load on a background thread and arrive through the main looper.
        for (int i = 0; i < 500 && entry == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            for (int j = 0; j < modules.getChildCount(); j++) {
                if ("App permissions".equals(text(modules.getChildAt(j), R.id.main_module_title))) {
                    entry = modules.getChildAt(j);
                }
            }
        }
        entry.performClick();
        Intent tab = shadowOf(home).getNextStartedActivity();
        CommonTabHost screen = Robolectric.buildActivity(CommonTabHost.class, tab).setup().get();
        ShadowLooper.idleMainLooper();

        View root = screen.getWindow().getDecorView();
        assertEquals("App permissions", text(root, IdResources.common_title_headline));
        assertEquals("By permission", text(root, IdResources.common_tab_1));
        assertEquals("By app", text(root, IdResources.common_tab_2));
        assertTrue(tab(screen, 0) instanceof PagerAuthority);
        assertTrue(tab(screen, 1) instanceof PagerApplications);

        // The trampoline opens the same screen and closes itself.
        Activity trampoline = Robolectric.buildActivity(AppOpsTabHost.class).setup().get();
        assertTrue(trampoline.isFinishing());
        assertEquals(CommonTabHost.class.getName(),
                shadowOf(trampoline).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void byPermissionTabOpensTheGroupAndSetsOneAppsMode() {
        CommonTabHost screen = openTabScreen();
        PagerAuthority byPermission = (PagerAuthority) tab(screen, 0);
        ListView groups = list(byPermission.getView());

        int camera = authorityRow(groups, "Camera");
        assertEquals("Camera (1 apps)", text(groups.getAdapter().getView(camera, null, groups),
                IdResources.app_ops_authority_item_name));
        assertEquals("Send SMS (1 apps)", text(groups.getAdapter().getView(
                authorityRow(groups, "Send SMS"), null, groups), IdResources.app_ops_authority_item_name));
        assertEquals("Record audio (0 apps)", text(groups.getAdapter().getView(
                authorityRow(groups, "Record audio"), null, groups), IdResources.app_ops_authority_item_name));

        groups.performItemClick(groups.getAdapter().getView(camera, null, groups), camera, camera);
        Intent open = shadowOf(screen).getNextStartedActivity();
        AppGroupByOp group = Robolectric.buildActivity(AppGroupByOp.class, open).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals("Camera (1)", text(group.getWindow().getDecorView(), IdResources.common_title_headline));
        ListView apps = list(group.getWindow().getDecorView());
        View row = apps.getChildAt(0);
        assertEquals("Sms App", text(row, IdResources.app_ops_app_name));

        apps.performItemClick(row, 0, 0);
        ShadowLooper.idleMainLooper();
        row = apps.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(IdResources.app_ops_op_mode_view).getVisibility());
        row.findViewById(IdResources.app_ops_op_mode_ignored).performClick();
        assertEquals(AppOpsManager.MODE_IGNORED, mode(AppOpsManager.OPSTR_CAMERA, UID, PKG));

        apps.performItemClick(apps.getChildAt(0), 0, 0);
        ShadowLooper.idleMainLooper();
        apps.getChildAt(0).findViewById(IdResources.app_ops_op_mode_allowed).performClick();
        assertEquals(AppOpsManager.MODE_ALLOWED, mode(AppOpsManager.OPSTR_CAMERA, UID, PKG));
    }

    @Test
    public void byPermissionTabGivesHeadersTheirOwnViewType() {
        ListAdapter groups = list(((PagerAuthority) tab(openTabScreen(), 0)).getView()).getAdapter();
        int header = groups.getItemViewType(0);
        for (int i = 0; i < groups.getCount(); i++) {
            int type = groups.getItemViewType(i);
            assertTrue("type " + type + " at " + i, type >= 0 && type < groups.getViewTypeCount());
            assertEquals("row " + i, groups.getItem(i) == null, type == header);
        }
    }

    @Test
    public void bulkModeSetsEveryAppOfTheGroup() throws InterruptedException {
        install("com.example.cam", 10124, 0, "Cam App", Manifest.permission.CAMERA);
        Intent open = new Intent(app, AppGroupByOp.class)
                .putExtra("app_ops_operation_key", new String[] {Manifest.permission.CAMERA})
                .putExtra("app_ops_title", "Camera");
        AppGroupByOp group = Robolectric.buildActivity(AppGroupByOp.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Camera (2)", text(group.getWindow().getDecorView(), IdResources.common_title_headline));

        group.findViewById(IdResources.common_title_settings_view).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(IdResources.app_ops_op_all_ignored).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getSimpleName().equals("ScanThread")) {
                thread.join();
            }
        }
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);

        assertFalse(progress.isShowing());
        assertEquals(AppOpsManager.MODE_IGNORED, mode(AppOpsManager.OPSTR_CAMERA, UID, PKG));
        assertEquals(AppOpsManager.MODE_IGNORED, mode(AppOpsManager.OPSTR_CAMERA, 10124, "com.example.cam"));
    }

    @Test
    public void byAppTabOpensTheDetailWhichSetsModesAndClosesOnRemoval() {
        CommonTabHost screen = openTabScreen();
        PagerApplications byApp = (PagerApplications) tab(screen, 1);
        ListView apps = list(byApp.getView());
        assertEquals(1, apps.getAdapter().getCount());
        View row = apps.getAdapter().getView(0, null, apps);
        assertEquals("Sms App", text(row, IdResources.app_ops_app_name));
        // SEND_SMS also fills the API 19 table's MMS slot, a separate op on the newest tables.
        assertEquals("3 permissions", text(row, IdResources.app_ops_app_summary_1));

        row.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        AppOpsDetail detail = Robolectric.buildActivity(AppOpsDetail.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        View root = detail.getWindow().getDecorView();
        assertEquals("Sms App", text(root, IdResources.app_ops_app_name));
        assertEquals("Version 1.0", text(root, IdResources.app_ops_app_version));
        ListView ops = list(root);
        assertEquals("Send SMS", text(ops.getChildAt(0), IdResources.app_ops_op_name));
        assertEquals("Camera", text(ops.getChildAt(1), IdResources.app_ops_op_name));
        assertEquals("Send MMS", text(ops.getChildAt(2), IdResources.app_ops_op_name));

        ops.performItemClick(ops.getChildAt(0), 0, 0);
        ShadowLooper.idleMainLooper();
        ops.getChildAt(0).findViewById(IdResources.app_ops_op_mode_ignored).performClick();
        assertEquals(AppOpsManager.MODE_IGNORED, mode(AppOpsManager.OPSTR_SEND_SMS, UID, PKG));
        // A detail screen opened now reads the same mode back.
        AppOpsDetail again = Robolectric.buildActivity(AppOpsDetail.class, open).setup().get();
        assertEquals(AppOpsManager.MODE_IGNORED, ((OpItem) again.items.get(0)).mode);
        ops.performItemClick(ops.getChildAt(0), 0, 0);
        ShadowLooper.idleMainLooper();
        ops.getChildAt(0).findViewById(IdResources.app_ops_op_mode_allowed).performClick();
        assertEquals(AppOpsManager.MODE_ALLOWED, mode(AppOpsManager.OPSTR_SEND_SMS, UID, PKG));

        sendPackageBroadcast(Intent.ACTION_PACKAGE_REMOVED, PKG);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void anErroredOpClearsTheIconOfARecycledRow() {
        appOps.setMode(AppOpsManager.OPSTR_CAMERA, UID, PKG, AppOpsManager.MODE_ERRORED);
        Intent open = new Intent(app, AppOpsDetail.class).putExtra("app_ops_package_key", PKG);
        AppOpsDetail detail = Robolectric.buildActivity(AppOpsDetail.class, open).setup().get();
        ListView ops = list(detail.getWindow().getDecorView());
        // Camera's row drawn into the recycled Send SMS row, which shows the allowed icon
        View row = ops.getAdapter().getView(1, ops.getChildAt(0), ops);
        assertEquals("Camera", text(row, IdResources.app_ops_op_name));
        assertNull(((ImageView) row.findViewById(IdResources.app_ops_op_current_mode)).getDrawable());
    }

    @Test
    public void packageChangesPatchAndReloadTheTabs() {
        CommonTabHost screen = openTabScreen();
        ListView apps = list(((PagerApplications) tab(screen, 1)).getView());
        ListView groups = list(((PagerAuthority) tab(screen, 0)).getView());

        install("com.example.rec", 10125, 0, "Rec App", Manifest.permission.RECORD_AUDIO);
        sendPackageBroadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.rec");
        assertEquals(2, apps.getAdapter().getCount());
        assertEquals("Rec App", text(apps.getAdapter().getView(0, null, apps), IdResources.app_ops_app_name));

        shadowOf(app.getPackageManager()).deletePackage(PKG);
        sendPackageBroadcast(Intent.ACTION_PACKAGE_REMOVED, PKG);
        assertEquals(1, apps.getAdapter().getCount());
        assertEquals("Rec App", text(apps.getAdapter().getView(0, null, apps), IdResources.app_ops_app_name));
        int camera = authorityRow(groups, "Camera");
        assertEquals("Camera (0 apps)", text(groups.getAdapter().getView(camera, null, groups),
                IdResources.app_ops_authority_item_name));
    }
}
