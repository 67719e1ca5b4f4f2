package cn.dradaria.security.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.dradaria.security.NubiaSecurity;
import cn.dradaria.security.R;
import cn.dradaria.security.common.ModuleHub;
import cn.dradaria.security.common.pattern.PasswordException;
import cn.dradaria.security.common.pattern.PasswordStore;
import cn.dradaria.security.common.pattern.PatternPassword;
import cn.dradaria.security.common.pattern.ResultCallback;
import cn.dradaria.security.common.view.LockPatternView;
import cn.dradaria.security.privacy.PrivacyPassword;
import cn.dradaria.security.privacy.ui.PrivacyMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Page 0 of the main screen: the privacy pattern is made, verified and changed by drawing on the
 * pattern view.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordFragmentTest {

    static final String KEY = "privacy_password";
    // Cells by index, row by row: 0 1 2 / 3 4 5 / 6 7 8.
    static final int[] Z = { 0, 1, 2, 4, 6, 7, 8 };
    static final int[] L = { 0, 3, 6, 7, 8 };
    static final String Z_CODE = "HIJLNOP";
    static final String L_CODE = "HKNOP";

    Application app;
    NubiaSecurity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ModuleHub.setModuleManager(null);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("init_finish", true).commit();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    void start() {
        activity = Robolectric.buildActivity(NubiaSecurity.class).setup().get();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    LockPatternView patternView() {
        return (LockPatternView) activity.findViewById(R.id.common_patternview);
    }

    String message() {
        return ((TextView) activity.findViewById(R.id.common_parttern_message)).getText().toString();
    }

    String text(int res) {
        return app.getString(res);
    }

    /** Draws the cells in order with one finger: down on the first, through the rest, up. */
    void draw(int... cells) {
        LockPatternView view = patternView();
        assertTrue(view.getWidth() > 0);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = view.getWidth() / 3f * (cells[i] % 3 + 0.5f);
            float y = view.getHeight() / 3f * (cells[i] / 3 + 0.5f);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, x, y, 0));
            if (i == cells.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        idle();
    }

    String storedHash() {
        return new PasswordStore(app).getStoredPassword(KEY);
    }

    void assertPrivacySpaceOpened() {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PrivacyMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.main_pager)).getCurrentItem());
        assertNotNull(PrivacyPassword.getRegistered());
    }

    @Test
    public void firstStartCreatesPatternAndOpensPrivacySpace() {
        start();
        assertEquals(text(R.string.common_input_pattern), message());

        draw(Z);
        assertEquals(text(R.string.common_pattern_recognized_once), message());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.common_pattern_bottom_layout).getVisibility());
        assertEquals("", storedHash());

        draw(Z);
        assertTrue(new PasswordStore(app).verifyPassword(KEY, Z_CODE));
        assertPrivacySpaceOpened();
    }

    @Test
    public void laterStartVerifiesStoredPattern() throws PasswordException {
        new PasswordStore(app).setPassword(KEY, Z_CODE);
        start();
        assertEquals(text(R.string.common_pattern_inputunlock), message());

        draw(L);
        assertEquals(text(R.string.common_pattern_unlockfail), message());
        assertNull(shadowOf(app).getNextStartedActivity());

        draw(Z);
        assertPrivacySpaceOpened();
    }

    @Test
    public void modifyModeChangesPatternAfterTheOldOne() throws PasswordException {
        new PasswordStore(app).setPassword(KEY, Z_CODE);
        start();
        final boolean[] result = new boolean[1];
        new PatternPassword(KEY, activity).createModify(activity, R.id.privacy_password, new ResultCallback() {
            @Override
            public void onResult(boolean success, String message) {
                result[0] = success;
            }
        }, true);
        idle();
        assertEquals(text(R.string.common_pattern_inputold), message());

        draw(L);
        assertEquals(text(R.string.common_pattern_inputoldagain), message());
        draw(Z);
        assertEquals(text(R.string.common_input_pattern), message());
        draw(L);
        draw(L);

        assertTrue(result[0]);
        PasswordStore store = new PasswordStore(app);
        assertTrue(store.verifyPassword(KEY, L_CODE));
        assertFalse(store.verifyPassword(KEY, Z_CODE));
    }

    @Test
    public void newPatternNeedsFiveCellsAndTwoEqualDrawings() {
        start();
        draw(0, 1, 2, 5);
        assertEquals(text(R.string.common_pattern_too_simple), message());

        draw(Z);
        draw(L);
        assertEquals(text(R.string.common_pattern_redraw_failure), message());
        assertEquals("", storedHash());

        // Redraw starts over: the next drawing is a first one again.
        activity.findViewById(R.id.common_pattern_repaint).performClick();
        assertEquals(text(R.string.common_input_pattern), message());
        assertEquals(View.GONE, activity.findViewById(R.id.common_pattern_bottom_layout).getVisibility());
        draw(L);
        draw(L);
        assertTrue(new PasswordStore(app).verifyPassword(KEY, L_CODE));
    }

    @Test
    public void privacyKeyReadsBackOnlyWithItsPattern() throws PasswordException {
        start();
        draw(Z);
        draw(Z);
        String key = PrivacyPassword.getRegistered().getPassword();
        assertEquals(16, key.length());

        assertEquals(key, new PrivacyPassword(Z_CODE, app).getPassword());
        try {
            new PasswordStore(app).getSecurityKey(KEY, L_CODE, "PrivacySecurityKey");
            fail("a wrong pattern read the key");
        } catch (PasswordException expected) {
        }
    }
}
