package cn.dradaria.security.appopssummary;

import static cn.dradaria.security.appopssummary.TestPackages.PKG;
import static cn.dradaria.security.appopssummary.TestPackages.UID;
import static cn.dradaria.security.appopssummary.TestPackages.install;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import cn.dradaria.security.common.ScanTask;
import cn.dradaria.security.common.tab.CommonTabHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The module's part in the home screen's scan, and which installed apps it leaves out.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorityManageModuleTest {

    private Activity home;
    private AuthorityManageModule module;
    private final List<Integer> scores = new ArrayList<Integer>();

    @Before
    public void setUp() {
        home = Robolectric.buildActivity(Activity.class).setup().get();
        install(PKG, UID, 0, "Sms App", Manifest.permission.SEND_SMS, Manifest.permission.CAMERA);
        module = new AuthorityManageModule();
        module.setCallback(scores::add);
    }

    @Test
    public void scanCountsDangerousAppsAndScoresGrantedPermissions() {
        ScanTask task = module.createTask(home);
        assertEquals("1 dangerous apps", task.title);
        assertEquals(DrawableResources.common_list_icon_sweep, task.severity);
        task.execute();
        assertEquals(CommonTabHost.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        module.release(home);
        assertEquals(2, scores.size());

        // A denied permission is no longer scored.
        AppOpsManager appOps = (AppOpsManager) home.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OP_CAMERA, UID, PKG, AppOpsManager.MODE_IGNORED);
        scores.clear();
        module.release(home);
        assertEquals(1, scores.size());
    }

    @Test
    public void whitelistedSystemAndQuietAppsAreLeftOut() {
        // The app itself is in the whitelist asset.
        install("cn.dradaria.security", 10200, 0, "Security", Manifest.permission.SEND_SMS);
        install("com.example.system", 10201, ApplicationInfo.FLAG_SYSTEM, "System",
                Manifest.permission.SEND_SMS);
        install("com.example.quiet", 10202, 0, "Quiet");

        assertEquals("1 dangerous apps", module.createTask(home).title);
        assertEquals(1, new AppOpsHelper(home).countRiskyApps(PermissionCatalog.smsPermissions));
        module.release(home);
        assertEquals(2, scores.size());
    }
}
