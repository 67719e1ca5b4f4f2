package cn.dradaria.security.appmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.SpannedString;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import cn.dradaria.security.NubiaSecurity;
import cn.dradaria.security.R;
import cn.dradaria.security.appmanage.processmanage.ProcessManageActivityModule;
import cn.dradaria.security.appmanage.processmanage.ViewIds;
import cn.dradaria.security.appmanage.processmanage.b.WhiteListDbHelper;
import cn.dradaria.security.appmanage.processmanage.core.ProcessItem;
import cn.dradaria.security.appmanage.processmanage.ui.Add_whitelist_activity;
import cn.dradaria.security.appmanage.processmanage.ui.ProcessManageActivity;
import cn.dradaria.security.common.ModuleHub;
import cn.dradaria.security.common.ResultListener;
import cn.dradaria.security.common.util.SelectableItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProcessManageTest {

    static final String[] APPS = { "com.example.alpha", "com.example.beta", "com.example.gamma" };

    Application app;
    ActivityManager am;
    int[] score = new int[1];

    @Before
    public void setUp() {
        // Background tasks run in place, their results on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ProcessManageActivity.cachedProcesses = null;
        app = RuntimeEnvironment.getApplication();
        am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        for (String pkg : APPS) {
            processes.add(install(pkg));
        }
        shadowOf(am).setProcesses(processes);
    }

    ActivityManager.RunningAppProcessInfo install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = pkg.substring(pkg.lastIndexOf('.') + 1);
        shadowOf(app.getPackageManager()).installPackage(info);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = pkg;
        return process;
    }

    void whitelist(String pkg) {
        SQLiteDatabase db = new WhiteListDbHelper(app, "code.db", null, 1).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("pkgname", pkg);
        db.insert("WhiteAppList", "id", values);
        db.close();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    ProcessManageActivity open() {
        ProcessManageActivity activity = Robolectric.buildActivity(ProcessManageActivity.class).setup().get();
        idle();
        return activity;
    }

    static ListView list(Activity activity) {
        return (ListView) activity.findViewById(ViewIds.app_listView);
    }

    static List<String> shown(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((ProcessItem) ((SelectableItem) list.getAdapter().getItem(i)).value).getPackageName());
        }
        return names;
    }

    static View row(ListView list, int position) {
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static void swipe(ListView list, int position, float dx) {
        View row = row(list, position);
        float y = row.getTop() + row.getHeight() / 2f;
        float x = list.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 5, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + dx, y, 0));
        idle();
    }

    boolean isWhite(String pkg) {
        return new WhiteListDbHelper(app, "code.db", null, 1).isWhiteApp(pkg);
    }

    /**
     * Starts the main screen and taps the module entry with this title; returns the main screen.
     */
    static NubiaSecurity tapEntry(String title) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("init_finish", true).commit();
        ModuleHub.setModuleManager(null);
        NubiaSecurity home = Robolectric.buildActivity(NubiaSecurity.class).setup().get();
        idle();
        ViewGroup modules = (ViewGroup) home.findViewById(R.id.main_modules);
        for (int i = 0; i < modules.getChildCount(); i++) {
            View entry = modules.getChildAt(i);
            if (title.equals(((TextView) entry.findViewById(R.id.main_module_title)).getText().toString())) {
                entry.performClick();
                return home;
            }
        }
        throw new AssertionError("no entry " + title);
    }

    @Test
    public void mainScreenEntryOpensProcessScreen() {
        NubiaSecurity home = tapEntry("Process manager");
        assertEquals(ProcessManageActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scanLineCountsAppsAndOpensScreen() {
        ProcessManageActivityModule module = new ProcessManageActivityModule();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        cn.dradaria.security.common.ScanTask task = module.createTask(host);
        assertTrue(task.title, task.title.startsWith("3 background apps / "));
        task.execute();
        assertEquals(ProcessManageActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void releaseCostsTenAProcessFlooredAtMinus100() {
        ProcessManageActivityModule module = new ProcessManageActivityModule();
        module.setCallback(new ResultListener() {
            public void onResult(int result) { score[0] = result; }
        });
        module.release(app);
        assertEquals(-30, score[0]);
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            processes.add(install("com.example.many" + i));
        }
        shadowOf(am).setProcesses(processes);
        module.release(app);
        assertEquals(-100, score[0]);
    }

    @Test
    public void listShowsRunningAppsWhitelistedLastAndMarked() {
        whitelist("com.example.alpha");
        ProcessManageActivity activity = open();
        ListView list = list(activity);
        assertEquals(List.of("com.example.beta", "com.example.gamma", "com.example.alpha"), shown(list));
        assertEquals("3 background apps",
                ((TextView) activity.findViewById(ViewIds.common_sub_title_headline)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 2).findViewById(ViewIds.mark_whiteApp).getVisibility());
        assertFalse(((CheckBox) row(list, 2).findViewById(ViewIds.app_name_choose)).isChecked());
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(ViewIds.mark_whiteApp).getVisibility());
        assertTrue(((CheckBox) row(list, 0).findViewById(ViewIds.app_name_choose)).isChecked());
    }

    @Test
    public void tapTogglesRowButWhitelistedRowsIgnoreTaps() {
        whitelist("com.example.alpha");
        ListView list = list(open());
        list.performItemClick(row(list, 0), 0, 0);
        assertFalse(((SelectableItem) list.getAdapter().getItem(0)).selected);
        list.performItemClick(row(list, 0), 0, 0);
        assertTrue(((SelectableItem) list.getAdapter().getItem(0)).selected);
        boolean before = ((SelectableItem) list.getAdapter().getItem(2)).selected;
        list.performItemClick(row(list, 2), 2, 0);
        assertEquals(before, ((SelectableItem) list.getAdapter().getItem(2)).selected);
    }

    @Test
    public void killEndsSelectedAppsReloadsAndBroadcasts() {
        whitelist("com.example.gamma");
        ProcessManageActivity activity = open();
        ListView list = list(activity);
        list.performItemClick(row(list, 1), 1, 0); // beta deselected
        ViewGroup toolbar = (ViewGroup) activity.findViewById(ViewIds.process_toolbar);
        Button kill = (Button) toolbar.getChildAt(0);
        kill.performClick();
        idle();
        assertTrue(shadowOf(am).isPackageForceStopped("com.example.alpha"));
        assertFalse(shadowOf(am).isPackageForceStopped("com.example.beta"));
        assertFalse(shadowOf(am).isPackageForceStopped("com.example.gamma"));
        assertEquals(List.of("com.example.beta", "com.example.gamma"), shown(list));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("ProcessManageActivityModule.memory.clear.finished", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void selectAllClearsEveryRowAndKillThenDoesNothing() {
        ProcessManageActivity activity = open();
        ListView list = list(activity);
        ViewGroup toolbar = (ViewGroup) activity.findViewById(ViewIds.process_toolbar);
        toolbar.getChildAt(1).performClick();
        for (int i = 0; i < 3; i++) {
            assertFalse(((SelectableItem) list.getAdapter().getItem(i)).selected);
        }
        toolbar.getChildAt(0).performClick();
        idle();
        assertFalse(shadowOf(am).isPackageForceStopped("com.example.alpha"));
        toolbar.getChildAt(1).performClick();
        for (int i = 0; i < 3; i++) {
            assertTrue(((SelectableItem) list.getAdapter().getItem(i)).selected);
        }
    }

    @Test
    public void swipeRightWhitelistsAndUnwhitelists() {
        ListView list = list(open());
        swipe(list, 0, list.getWidth() * 0.6f);
        assertTrue(isWhite("com.example.alpha"));
        idle();
        assertEquals(View.VISIBLE, row(list, 0).findViewById(ViewIds.mark_whiteApp).getVisibility());
        swipe(list, 0, list.getWidth() * 0.6f);
        assertFalse(isWhite("com.example.alpha"));
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void swipeLeftKillsAppAndDropsRow() {
        whitelist("com.example.gamma");
        ListView list = list(open());
        swipe(list, 1, -list.getWidth() * 0.6f);
        assertTrue(shadowOf(am).isPackageForceStopped("com.example.beta"));
        assertEquals(List.of("com.example.alpha", "com.example.gamma"), shown(list));
        // Killing a whitelisted app leaves it on the white list.
        swipe(list, 1, -list.getWidth() * 0.6f);
        assertTrue(shadowOf(am).isPackageForceStopped("com.example.gamma"));
        assertTrue(isWhite("com.example.gamma"));
    }

    @Test
    public void whitelistedAppsThatAreNotRunningLeaveTheKillCountAlone() {
        for (String pkg : new String[] { "com.example.gamma", "com.example.gone1", "com.example.gone2" }) {
            whitelist(pkg);
        }
        ProcessManageActivity activity = open();
        ListView list = list(activity);
        ViewGroup toolbar = (ViewGroup) activity.findViewById(ViewIds.process_toolbar);
        list.performItemClick(row(list, 0), 0, 0); // alpha deselected
        toolbar.getChildAt(0).performClick();
        idle();
        assertTrue(shadowOf(am).isPackageForceStopped("com.example.beta"));
        assertFalse(shadowOf(am).isPackageForceStopped("com.example.alpha"));
        toolbar.getChildAt(1).performClick();
        toolbar.getChildAt(1).performClick();
        toolbar.getChildAt(0).performClick();
        idle();
        assertTrue(shadowOf(am).isPackageForceStopped("com.example.alpha"));
    }

    @Test
    public void shortSwipeSlidesBack() {
        ListView list = list(open());
        swipe(list, 0, list.getWidth() * 0.2f);
        assertFalse(isWhite("com.example.alpha"));
        assertFalse(shadowOf(am).isPackageForceStopped("com.example.alpha"));
        assertEquals(0f, row(list, 0).findViewById(ViewIds.front).getTranslationX(), 0f);
    }

    @Test
    public void whitelistScreenTogglesRows() {
        ProcessManageActivity activity = open();
        activity.findViewById(ViewIds.common_title_settings_view).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Add_whitelist_activity.class.getName(), next.getComponent().getClassName());
        Add_whitelist_activity screen = Robolectric.buildActivity(Add_whitelist_activity.class, next).setup().get();
        idle();
        ListView list = (ListView) screen.findViewById(ViewIds.whitelist_app_listview);
        assertNotNull(list.getAdapter());
        int beta = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("com.example.beta".equals(((cn.dradaria.security.appmanage.processmanage.core.AppInfo) list.getAdapter().getItem(i)).getPackageName())) {
                beta = i;
            }
        }
        CheckBox box = (CheckBox) list.getChildAt(beta - list.getFirstVisiblePosition()).findViewById(ViewIds.add_checkBox);
        box.performClick();
        assertTrue(isWhite("com.example.beta"));
        assertTrue(box.isChecked());
        box.performClick();
        assertFalse(isWhite("com.example.beta"));
    }

    @Test
    public void styledLabelShowsInProcessListAndWhitelistScreen() {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("com.example.beta")
                .applicationInfo.nonLocalizedLabel = new SpannedString("Beta");
        ProcessManageActivity activity = open();
        ListView list = list(activity);
        assertEquals("Beta", ((TextView) row(list, 1).findViewById(ViewIds.app_name_textView)).getText().toString());
        activity.findViewById(ViewIds.common_title_settings_view).performClick();
        Add_whitelist_activity screen = Robolectric.buildActivity(Add_whitelist_activity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView apps = (ListView) screen.findViewById(ViewIds.whitelist_app_listview);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < apps.getAdapter().getCount(); i++) {
            labels.add(((cn.dradaria.security.appmanage.processmanage.core.AppInfo) apps.getAdapter().getItem(i)).getLabel());
        }
        assertTrue(labels.toString(), labels.contains("Beta"));
    }

    @Test
    public void cleanProcessesKillsAllButWhitelisted() {
        whitelist("com.example.beta");
        ProcessManageActivityModule module = new ProcessManageActivityModule(app);
        module.cleanProcesses();
        assertTrue(shadowOf(am).isPackageForceStopped("com.example.alpha"));
        assertFalse(shadowOf(am).isPackageForceStopped("com.example.beta"));
        assertTrue(shadowOf(am).isPackageForceStopped("com.example.gamma"));
        assertFalse("0".equals(app.getSharedPreferences("store_kill", 0).getString("time", "0")));
    }
}
