package cn.dradaria.security.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.dradaria.security.NubiaSecurity;
import cn.dradaria.security.R;
import cn.dradaria.security.appmanage.processmanage.ProcessManageActivityModule;
import cn.dradaria.security.appmanage.processmanage.ui.ProcessManageActivity;
import cn.dradaria.security.common.IScanable;
import cn.dradaria.security.common.ModuleHub;
import cn.dradaria.security.common.ResultListener;
import cn.dradaria.security.main.modules.ModuleLoadDispatcher;
import cn.dradaria.security.main.modules.ModuleLoader;
import cn.dradaria.security.markingsystem.RankResultCallback;
import cn.dradaria.security.markingsystem.RankUploader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.BindException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * Page 1 of the main screen: a tap on the cleanup image scans every IScanable module in the build,
 * lists a row per module, scores 5000 plus the modules' penalties and posts the score to the rank
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScanTest {

    Application app;
    NubiaSecurity activity;
    SpeedupFragment fragment;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ModuleHub.setModuleManager(null);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("init_finish", true).commit();
        startServer();
    }

    /** Other test runs on this machine bind port 80 now and then: wait for it. */
    static void startServer() throws Exception {
        for (int i = 0; ; i++) {
            try {
                StubServer.start();
                return;
            } catch (BindException e) {
                if (i == 300) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    void start() throws InterruptedException {
        activity = Robolectric.buildActivity(NubiaSecurity.class).setup().get();
        ViewGroup modules = (ViewGroup) activity.findViewById(R.id.main_modules);
        waitFor(() -> modules.getChildCount() > 0);
        fragment = (SpeedupFragment) activity.getFragmentManager().findFragmentById(R.id.main_detailFrame);
    }

    void runningProcesses(int count) {
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.example.app" + i;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            shadowOf(app.getPackageManager()).installPackage(info);
            ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
            process.processName = info.packageName;
            processes.add(process);
        }
        shadowOf(am).setProcesses(processes);
    }

    List scanables() {
        List result = new ArrayList();
        for (Object module : new ModuleLoader(activity).loadModules()) {
            if (module instanceof IScanable) {
                result.add(module);
            }
        }
        return result;
    }

    /** The penalties that the scanable modules other than the process manager report here. */
    int otherPenalties() {
        final int[] sum = new int[1];
        for (Object module : scanables()) {
            if (!(module instanceof ProcessManageActivityModule)) {
                ((IScanable) module).setCallback(new ResultListener() {
                    @Override
                    public void onResult(int penalty) {
                        sum[0] += penalty;
                    }
                });
                ((IScanable) module).release(activity);
            }
        }
        return sum[0];
    }

    void tapCleanup() {
        activity.findViewById(R.id.cleanupImageView).performClick();
    }

    void scan() throws InterruptedException {
        tapCleanup();
        waitFor(() -> fragment.state == ScanState.SCANED);
    }

    List<View> rows() {
        List<View> rows = new ArrayList<>();
        ViewGroup main = activity.getMainLayout();
        for (int i = 0; i < main.getChildCount(); i++) {
            if (main.getChildAt(i) instanceof ScrollView) {
                ViewGroup list = (ViewGroup) ((ScrollView) main.getChildAt(i)).getChildAt(0);
                for (int j = 0; j < list.getChildCount(); j++) {
                    rows.add(list.getChildAt(j));
                }
            }
        }
        return rows;
    }

    static String rowText(View row) {
        return ((TextView) row.findViewById(R.id.scanningTextview)).getText().toString();
    }

    String shownScore() {
        return ((TextView) activity.findViewById(R.id.progressTextView)).getText().toString();
    }

    @Test
    public void tapScansEveryScanableModuleAndScores() throws Exception {
        runningProcesses(3);
        start();
        int modules = scanables().size();
        assertTrue(modules >= 2);
        int expected = 5000 - 30 + otherPenalties();

        scan();
        List<View> rows = rows();
        assertEquals(modules, rows.size());
        boolean processRow = false;
        for (View row : rows) {
            processRow |= rowText(row).startsWith("3 background apps");
        }
        assertTrue(processRow);
        assertEquals(String.valueOf(expected), shownScore());

        // A tap after the scan scans again into a fresh list.
        tapCleanup();
        assertEquals(ScanState.SCANNING, fragment.state);
        waitFor(() -> fragment.state == ScanState.SCANED);
        assertEquals(modules, rows().size());

        // The back key collapses the result and the main screen stays, its entries back.
        assertEquals(View.INVISIBLE, activity.getNavigationView().getVisibility());
        activity.onBackPressed();
        waitFor(() -> rows().isEmpty() && activity.getNavigationView().getVisibility() == View.VISIBLE);
        assertEquals(ScanState.NO_SCAN, fragment.state);
        assertFalse(activity.isFinishing());
        assertTrue(((ViewGroup) activity.findViewById(R.id.main_modules)).getChildAt(0).isEnabled());
    }

    @Test
    public void tappedRowOpensItsModuleScreen() throws Exception {
        runningProcesses(1);
        start();
        scan();
        shadowOf(app).clearNextStartedActivities();
        Set<String> screens = new HashSet<>();
        for (View row : rows()) {
            row.performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull(rowText(row), started);
            screens.add(started.getComponent().getClassName());
        }
        assertEquals(rows().size(), screens.size());
        assertTrue(screens.contains(ProcessManageActivity.class.getName()));
    }

    @Test
    public void rankDialogShowsWhatTheServerComputed() throws Exception {
        // A fresh server has received no scores yet.
        StubServer.stop();
        startServer();
        start();
        // Two earlier scores, one above and one below this scan's.
        final int[] replies = new int[1];
        RankResultCallback counted = (rank, total) -> replies[0]++;
        RankUploader.uploadRank(app, 9000, "1", "m", "b", counted);
        waitFor(() -> replies[0] == 1);
        RankUploader.uploadRank(app, 100, "2", "m", "b", counted);
        waitFor(() -> replies[0] == 2);

        scan();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.score_rank) + "2" + app.getString(R.string.score_unit) + "33.333336"
                + app.getString(R.string.score_people), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void penaltyOfAModuleStopsAtHundred() throws Exception {
        runningProcesses(12);
        start();
        int expected = 5000 - 100 + otherPenalties();
        scan();
        assertEquals(String.valueOf(expected), shownScore());
    }

    @Test
    public void withoutScanableModulesScoreStaysAndNoRows() throws Exception {
        start();
        // A dispatcher without a context loads no modules.
        fragment.scanTask.scanManager = new ModuleLoadDispatcher(() -> null);
        scan();
        assertTrue(rows().isEmpty());
        assertEquals("5000", shownScore());
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
    }

    @Test
    public void unreachableRankServerShowsNoDialog() throws Exception {
        StubServer.stop();
        start();
        fragment.scanTask.scanManager = new ModuleLoadDispatcher(() -> null);
        scan();
        assertEquals("5000", shownScore());
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNull(ShadowDialog.getLatestDialog());
    }
}
