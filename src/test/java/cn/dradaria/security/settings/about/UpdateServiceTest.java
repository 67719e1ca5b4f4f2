package cn.dradaria.security.settings.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import cn.dradaria.security.settings.R;
import stubs.server.PlatformHandler;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StubServer.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServer.start();
    }

    private ServiceController<UpdateService> run(String command) {
        Intent intent = new Intent("cn.dradaria.security.settings.about.SoftWareUpdateV0.1");
        intent.putExtra("command", command);
        return Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1);
    }

    /** Runs the main looper until the request thread's answer has been handled. */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            looper.idle();
            if (done.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            looper.poll(200);
        }
    }

    private static CharSequence text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText();
    }

    @Test
    public void checkVersionShowsTheUpdateDialogForTheServersNewerVersion() throws Exception {
        ServiceController<UpdateService> service = run("update");
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.settings_update_dialog_version_name) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.settings_update_dialog_new_version) + "1.1",
                text(dialog, R.id.settings_update_dialog_version_name).toString());
        assertEquals(app.getString(R.string.settings_update_dialog_version_size) + "3.2MB",
                text(dialog, R.id.settings_update_dialog_version_size).toString());
        assertTrue(PlatformHandler.received().stream().anyMatch(r -> r.startsWith("GET /app/apk/beanApp/appSecurity/ver.info")));

        // "Update now" hands the APK address to the download manager.
        dialog.findViewById(R.id.settings_update_dialog_now_update).performClick();
        assertFalse(dialog.isShowing());
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals("http://platform.server.example/app/apk/beanApp/appSecurity/appSecurity.apk",
                shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());

        // A finished download that is not a package signed like the app goes to no installer.
        shadowOf(shadowOf(dm).getRequest(0)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.settings_download_software_faile), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void checkVersionWithTheServerUnreachableShowsTheConnectionError() throws Exception {
        StubServer.stop();
        UpdateService service = run("update").get();
        String error = app.getString(R.string.settings_about_connect_error);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && error.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void onlyANewerVersionCodeOffersTheUpdate() throws Exception {
        UpdateService service = run("noop").get();
        AboutManager manager = new AboutManager(service);
        String reply = "{\"verCode\":%d,\"verName\":\"x\",\"appsize\":\"1MB\",\"content\":\"c\"}";
        String latest = app.getString(R.string.settings_about_version_already_new);

        for (int older : new int[] {1, 0}) {
            new UpdateCheckCallback(manager).onRawResponse(String.format(reply, older));
            ShadowLooper.idleMainLooper();
            assertEquals(latest, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
        new UpdateCheckCallback(new AboutManager(service)).onRawResponse(String.format(reply, 2));
        ShadowLooper.idleMainLooper();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.settings_update_dialog_version_name));
    }

    @Test
    public void autoDetectStoresWhetherANewVersionExists() throws Exception {
        run("auto_detect");
        waitFor(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(
                i -> "cn.dradaria.security.settings.update.change".equals(i.getAction())));
        Intent change = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "cn.dradaria.security.settings.update.change".equals(i.getAction())).findFirst().get();
        assertTrue(change.getBooleanExtra("new_version", false));
        assertTrue(app.getSharedPreferences("settings_name", Context.MODE_PRIVATE)
                .getBoolean("detect_new_version_key", false));
    }

    @Test
    public void autoUpdateNotifyPostsTheUpdateNotification() throws Exception {
        UpdateService service = run("auto_update_notify").get();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(nm).getNotification(R.drawable.nubia_security_version_update) != null);
        Intent tap = shadowOf(shadowOf(nm).getNotification(R.drawable.nubia_security_version_update).contentIntent)
                .getSavedIntent();
        assertEquals("update", tap.getStringExtra("command"));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void reportPostsTheLogMessage() throws Exception {
        new LogReporter(app).report("crash here");
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent report = shadowOf(app).getNextStartedService();
        assertEquals("report", report.getStringExtra("command"));
        Robolectric.buildService(UpdateService.class, report).create().startCommand(0, 1);
        waitFor(() -> PlatformHandler.received().stream().anyMatch(
                r -> r.startsWith("POST /appLog/receiveAppLog.action") && r.contains("log_msg=crash+here")));
    }
}
