package cn.dradaria.security.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import cn.dradaria.security.NubiaSecurity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private Activity host;
    private Activity settings;
    private View view;

    /** The main screen's settings button opens the screen in its own activity. */
    private void open() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("init_finish", true).commit();
        host = Robolectric.buildActivity(NubiaSecurity.class).setup().get();
        host.findViewById(cn.dradaria.security.R.id.main_primary).performClick();
        settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        view = settings.findViewById(R.id.settings_version_text).getRootView();
    }

    private boolean stored(String key, boolean def) {
        return host.getSharedPreferences("settings_name", Context.MODE_PRIVATE).getBoolean(key, def);
    }

    @Test
    public void notificationSwitchStoresItsStateAndRemovesOrShowsTheNotification() {
        open();
        NotificationManager nm = (NotificationManager) host.getSystemService(Context.NOTIFICATION_SERVICE);
        Button button = (Button) view.findViewById(R.id.settings_switch_btn);
        assertEquals(host.getString(R.string.settings_notification),
                ((TextView) view.findViewById(R.id.settings_switch_item_name)).getText().toString());
        host.sendBroadcast(new Intent("com.android.ACTION_SHOW_MAIN_NOTIFICATION"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, shadowOf(nm).size());
        button.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(stored("settings_notification_key", true));
        assertEquals(0, shadowOf(nm).size());
        button.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(stored("settings_notification_key", false));
        assertEquals(1, shadowOf(nm).size());
    }

    @Test
    public void titleBackClosesSettingsAndLeavesTheMainScreen() {
        open();
        view.findViewById(R.id.common_title_go_back_view).performClick();
        assertTrue(settings.isFinishing());
        assertFalse(host.isFinishing());
    }

    @Test
    public void versionRowShowsTheVersionAndTheCheckButtonStartsTheUpdateService() {
        open();
        assertEquals(host.getString(R.string.settings_version) + "1.0",
                ((TextView) view.findViewById(R.id.settings_version_text)).getText().toString());
        Button check = (Button) view.findViewById(R.id.settings_version_detect_btn);
        assertEquals(host.getString(R.string.settings_version_detect), check.getText().toString());
        assertEquals(Color.BLACK, check.getCurrentTextColor());
        assertEquals(View.GONE, view.findViewById(R.id.settings_nubia_uninstall).getVisibility());

        check.performClick();
        // Services the main screen started before come first.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (started != null && started.getAction() == null) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertEquals("cn.dradaria.security.settings.about.SoftWareUpdateV0.1", started.getAction());
        assertEquals("update", started.getStringExtra("command"));
    }

    @Test
    public void aKnownNewVersionTurnsTheCheckButtonRedWithTheTip() {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings_name", Context.MODE_PRIVATE)
                .edit().putBoolean("detect_new_version_key", true).commit();
        open();
        Button check = (Button) view.findViewById(R.id.settings_version_detect_btn);
        assertEquals(host.getString(R.string.settings_detect_new_version_tip), check.getText().toString());
        assertEquals(Color.RED, check.getCurrentTextColor());
    }

    @Test
    public void exitAsksThenCancelsTheNotificationStopsServicesBroadcastsAndMarksTheExit() {
        open();
        view.findViewById(R.id.settings_nubia_exit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        List<String> actions = new ArrayList<String>();
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            actions.add(i.getAction());
        }
        assertTrue(actions.contains("com.android.ACTION_CANCEL_MAIN_NOTIFICATION"));
        assertTrue(actions.contains("cn.dradaria.security.action.exit"));
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals("cn.dradaria.security.harassintercept.service.HarassInterceptService",
                stopped.getComponent().getClassName());
        assertTrue(stored("exit_completely_key", false));
        assertTrue(host.isFinishing());
        assertTrue(settings.isFinishing());

        // Reopening the app turns interception on again.
        Robolectric.buildActivity(NubiaSecurity.class).setup();
        assertFalse(stored("exit_completely_key", true));
    }
}
