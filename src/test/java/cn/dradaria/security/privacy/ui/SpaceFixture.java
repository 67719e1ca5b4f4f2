package cn.dradaria.security.privacy.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.CallLog;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.dradaria.security.common.view.LockPatternView;

import org.robolectric.RuntimeEnvironment;

import cn.dradaria.security.common.pattern.PasswordException;
import cn.dradaria.security.common.pattern.PasswordStore;
import cn.dradaria.security.privacy.data.CallLogMover;
import cn.dradaria.security.privacy.data.CallLogWriter;
import cn.dradaria.security.privacy.data.CryptoUtil;
import cn.dradaria.security.privacy.data.DraftStore;
import cn.dradaria.security.privacy.data.PrivacyManager;
import cn.dradaria.security.privacy.data.SmsMover;
import cn.dradaria.security.privacy.data.SmsRestoreThread;
import cn.dradaria.security.privacy.database.ContactsTable;
import cn.dradaria.security.privacy.database.PrivacyDatabaseHelper;
import cn.dradaria.security.privacy.file.FileListLoader;
import cn.dradaria.security.privacy.restore.PasswordRestoreManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Shared steps of the privacy space tests: a clean process state, the phone's stores, opening the
 * space through its pattern, and waiting for the background moves.
 */
final class SpaceFixture {
    /** Cells 0, 1, 2, 5, 8 (row by row) as PatternCodec writes them. */
    static final String PATTERN = "HIJMP";
    static final int[] PATTERN_CELLS = {0, 1, 2, 5, 8};
    static final Uri SMS = Uri.parse("content://sms");
    /** The lifecycle of the space that openSpace opened last. */
    static org.robolectric.android.controller.ActivityController<PrivacyMainActivity> space;

    private SpaceFixture() {
    }

    /**
     * The app's singletons and files outlive a test in this JVM: they are cleared so each test
     * starts as a fresh install.
     */
    static void freshInstall() throws Exception {
        setStatic(PrivacyManager.class, "instance", null);
        setStatic(DraftStore.class, "instance", null);
        setStatic(PasswordRestoreManager.class, "sInstance", null);
        setStatic(CryptoUtil.class, "cachedKey", null);
        FileListLoader.delete(ContactsTable.databaseName);
        FileListLoader.delete(PrivacyDatabaseHelper.databaseName);
        FileListLoader.delete((String) getStatic(PasswordRestoreManager.class, "restoreDir"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        PhoneStores.install();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The space as PrivacyModule opens it, past the pattern it asks for.
     */
    static PrivacyMainActivity openSpace() {
        // The pattern was made on the main screen's first page before the space opens.
        PasswordStore store = new PasswordStore(app());
        if (!store.hasPassword("privacy_password")) {
            try {
                store.setPassword("privacy_password", PATTERN);
            } catch (PasswordException e) {
                throw new IllegalStateException(e);
            }
        }
        space = Robolectric.buildActivity(PrivacyMainActivity.class).setup();
        PrivacyMainActivity activity = space.get();
        idle();
        draw(activity, PATTERN_CELLS);
        return activity;
    }

    /**
     * Draws a pattern on the pattern view the activity shows, cell by cell (0 to 8, row by row).
     */
    static void draw(Activity activity, int... cells) {
        LockPatternView view = find(activity.getWindow().getDecorView());
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 900, 900);
        }
        float w = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / 3f;
        float h = (view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 3f;
        for (int i = 0; i < cells.length; i++) {
            float x = view.getPaddingLeft() + (cells[i] % 3) * w + w / 2;
            float y = view.getPaddingTop() + (cells[i] / 3) * h + h / 2;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.onTouchEvent(MotionEvent.obtain(0, i, action, x, y, 0));
            if (i == cells.length - 1) {
                view.onTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        idle();
    }

    private static LockPatternView find(View view) {
        if (view instanceof LockPatternView) {
            return (LockPatternView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LockPatternView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void click(PrivacyMainActivity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    /**
     * Waits for the threads that move SMS and calls between the phone and the space.
     */
    static void joinMoves() throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof SmsMover || t instanceof CallLogMover || t instanceof CallLogWriter
                    || t instanceof SmsRestoreThread) {
                t.join(10000);
            }
        }
        idle();
    }

    static long addSms(String address, String body, int type, long date) {
        ContentValues v = new ContentValues();
        v.put("address", address);
        v.put("body", body);
        v.put("type", type);
        v.put("date", date);
        return Long.parseLong(app().getContentResolver().insert(SMS, v).getLastPathSegment());
    }

    static void addCall(String number, int type, long date) {
        ContentValues v = new ContentValues();
        v.put("number", number);
        v.put("type", type);
        v.put("date", date);
        v.put("duration", 30);
        v.put("new", 0);
        app().getContentResolver().insert(CallLog.Calls.CONTENT_URI, v);
    }

    static int count(Uri uri, String where, String... args) {
        Cursor c = app().getContentResolver().query(uri, null, where, args, null);
        int n = c.getCount();
        c.close();
        return n;
    }

    static Object getStatic(Class type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    static void setStatic(Class type, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
