package cn.dradaria.security.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

import cn.dradaria.security.NubiaSecurity;
import cn.dradaria.security.R;
import cn.dradaria.security.common.ModuleHub;
import cn.dradaria.security.userfeedback.SuggestActivity;
import stubs.server.PlatformHandler;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserFeedbackTest {

    private SuggestActivity open() {
        return Robolectric.buildActivity(SuggestActivity.class).setup().get();
    }

    private static void type(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.mailcontent)).setText(text);
    }

    @Test
    public void theMainScreensFeedbackEntryOpensTheSuggestionScreen() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("init_finish", true).commit();
        ModuleHub.setModuleManager(null);
        NubiaSecurity main = Robolectric.buildActivity(NubiaSecurity.class).setup().get();
        ViewGroup modules = (ViewGroup) main.findViewById(cn.dradaria.security.R.id.main_modules);
        View entry = null;
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (entry == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            looper.poll(200);
            looper.idle();
            for (int i = 0; i < modules.getChildCount(); i++) {
                TextView title = (TextView) modules.getChildAt(i).findViewById(cn.dradaria.security.R.id.main_module_title);
                if (main.getString(R.string.userfeed_suggestion).equals(title.getText().toString())) {
                    entry = modules.getChildAt(i);
                }
            }
        }
        entry.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SuggestActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void anEmptyTextIsRefusedAndTheFacesToggle() {
        SuggestActivity screen = open();
        type(screen, "   ");
        screen.findViewById(R.id.button_send).performClick();
        assertEquals(screen.getString(R.string.userfeed_suggest_null), ShadowToast.getTextOfLatestToast());

        ImageView laugh = (ImageView) screen.findViewById(R.id.title_face_laugh);
        laugh.performClick();
        assertEquals(R.drawable.user_face_laugh, shadowOf(laugh.getDrawable()).getCreatedFromResId());
        laugh.performClick();
        assertEquals(R.drawable.user_face_laugh_disable, shadowOf(laugh.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aTextIsSentToTheServerAndTheScreenCloses() throws Exception {
        StubServer.start();
        SuggestActivity screen = open();
        type(screen, "More colours please");
        screen.findViewById(R.id.button_send).performClick();

        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (!screen.isFinishing()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            looper.poll(200);
            looper.idle();
        }
        assertEquals(screen.getString(R.string.userfeed_send_sucess), ShadowToast.getTextOfLatestToast());
        assertTrue(PlatformHandler.received().stream().anyMatch(r ->
                r.startsWith("GET /appFeedback/receiveAppFeedback.action?")
                        && r.contains("content=More+colours+please")
                        && r.contains("package_name=cn.dradaria.security")
                        && r.contains("app_version=1.0")));
    }

    @Test
    public void backWithTextAsksBeforeClosing() {
        SuggestActivity screen = open();
        type(screen, "half a thought");
        screen.findViewById(R.id.title_go_back_view).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(screen.isFinishing());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }
}
