package cn.dradaria.security.appmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.dradaria.security.appmanage.selfstart.IdRes;
import cn.dradaria.security.appmanage.selfstart.SelfStartActivityModule;
import cn.dradaria.security.appmanage.selfstart.model.AppEntry;
import cn.dradaria.security.appmanage.selfstart.ui.SelfStartActivity;
import cn.dradaria.security.common.ResultListener;
import cn.dradaria.security.common.ScanTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SelfStartTest {

    Application app;
    PackageManager pm;
    int[] score = new int[1];

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        app = RuntimeEnvironment.getApplication();
        pm = app.getPackageManager();
        install("com.example.boot", "Boot", Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_TIME_CHANGED);
        install("com.example.net", "Net", "android.net.conn.CONNECTIVITY_CHANGE");
        install("com.example.quiet", "Quiet", "com.example.PRIVATE_ACTION");
    }

    void install(String pkg, String label, String... actions) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        ActivityInfo receiver = new ActivityInfo();
        receiver.packageName = pkg;
        receiver.name = pkg + ".Receiver";
        receiver.applicationInfo = info.applicationInfo;
        shadowOf(pm).installPackage(info);
        shadowOf(pm).addOrUpdateReceiver(receiver);
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        shadowOf(pm).addIntentFilterForReceiver(new ComponentName(pkg, receiver.name), filter);
    }

    int state(String pkg) {
        return pm.getComponentEnabledSetting(new ComponentName(pkg, pkg + ".Receiver"));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    SelfStartActivity open() {
        SelfStartActivity activity = Robolectric.buildActivity(SelfStartActivity.class).setup().get();
        idle();
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static AppEntry entry(ListView list, int position) {
        return (AppEntry) list.getAdapter().getItem(position);
    }

    @Test
    public void mainScreenEntryOpensSelfStartScreen() {
        Activity home = ProcessManageTest.tapEntry("Self-start manager");
        assertEquals(SelfStartActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scanLineCountsAllowedAppsAndOpensScreen() {
        SelfStartActivityModule module = new SelfStartActivityModule();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScanTask task = module.createTask(host);
        assertEquals("2 apps allowed to self-start", task.title);
        assertEquals(-10, task.hitCount);
        task.execute();
        assertEquals(SelfStartActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listShowsAppsWithStartReceivers() {
        SelfStartActivity activity = open();
        ListView list = (ListView) activity.findViewById(IdRes.app_listView);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("2 apps: 2 allowed, 0 forbidden", text(activity, IdRes.common_sub_title_headline));
        assertEquals("Boot", text(activity, IdRes.app_name_textView));
        assertEquals(" Power-up Background",
                ((TextView) list.getChildAt(0).findViewById(IdRes.app_start_method_textView)).getText().toString());
        assertEquals(" Background",
                ((TextView) list.getChildAt(1).findViewById(IdRes.app_start_method_textView)).getText().toString());
    }

    @Test
    public void switchFlipsAndReceiverStateFollows() {
        SelfStartActivity activity = open();
        ListView list = (ListView) activity.findViewById(IdRes.app_listView);
        list.getChildAt(0).findViewById(IdRes.app_allow_btn).performClick();
        idle();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("com.example.boot"));
        // Allowed apps stay first, so the forbidden one moves last.
        assertEquals("com.example.boot", entry(list, 1).getPackageName());
        assertFalse(entry(list, 1).isAllowed());
        assertEquals("2 apps: 1 allowed, 1 forbidden", text(activity, IdRes.common_sub_title_headline));
        list.getChildAt(1).findViewById(IdRes.app_allow_btn).performClick();
        idle();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("com.example.boot"));
        assertTrue(entry(list, 0).isAllowed() && entry(list, 1).isAllowed());
    }

    @Test
    public void forbidAllDisablesEveryApp() {
        SelfStartActivity activity = open();
        Button forbid = (Button) activity.findViewById(IdRes.common_bottom_btn);
        assertTrue(forbid.isEnabled());
        forbid.performClick();
        idle();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("com.example.boot"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("com.example.net"));
        assertEquals("2 apps: 0 allowed, 2 forbidden", text(activity, IdRes.common_sub_title_headline));
        assertFalse(forbid.isEnabled());
    }

    @Test
    public void resetForbidsAllowedAppsAfterAScan() {
        SelfStartActivityModule module = new SelfStartActivityModule();
        module.createTask(app);
        module.reset();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("com.example.boot"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("com.example.net"));
        assertEquals("0 apps allowed to self-start", module.createTask(app).title);
    }

    @Test
    public void releaseCostsTenAnAllowedAppFlooredAtMinus100() {
        SelfStartActivityModule module = new SelfStartActivityModule();
        module.setCallback(new ResultListener() {
            public void onResult(int result) { score[0] = result; }
        });
        module.release(app);
        assertEquals(-20, score[0]);
        for (int i = 0; i < 11; i++) {
            install("com.example.many" + i, "Many" + i, Intent.ACTION_BOOT_COMPLETED);
        }
        module.release(app);
        assertEquals(-100, score[0]);
    }
}
