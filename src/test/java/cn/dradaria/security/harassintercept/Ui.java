package cn.dradaria.security.harassintercept;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import cn.dradaria.security.harassintercept.provider.InterceptUris;

import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

/** Small steps the screen tests share. */
final class Ui {
    private Ui() {
    }

    /** A clean phone: the host's stores and an empty intercept store. */
    static void fresh(Context app) {
        HostProviders.install();
        for (android.net.Uri u : new android.net.Uri[] {InterceptUris.SMS_URI, InterceptUris.CALL_LOG_URI,
                InterceptUris.CONTACTS_URI, InterceptUris.MARKER_URI}) {
            app.getContentResolver().delete(u, null, null);
        }
    }

    /** The tab host's own bottom view of that id, not the one a page's layout holds. */
    static <V extends View> V host(Activity a, int id) {
        return (V) outsidePager(a.getWindow().getDecorView(), id);
    }

    private static View outsidePager(View v, int id) {
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof android.support.v4.view.ViewPager || !(v instanceof android.view.ViewGroup)) {
            return null;
        }
        android.view.ViewGroup g = (android.view.ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View found = outsidePager(g.getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the pages' loader threads finish: runs the main looper until the condition holds. */
    static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        idle();
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            Thread.sleep(5);
            idle();
        }
    }

    /** The intent an activity started, opened as that activity. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    static View row(ListView list, int position) {
        if (list.getChildCount() == 0 || list.isLayoutRequested()) {
            lay(list);
        }
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static void lay(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    static void tap(ListView list, int position) {
        list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
        idle();
    }

    static void longPress(ListView list, int position) {
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, position), position,
                list.getItemIdAtPosition(position));
        idle();
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    static void block(Context c, String number) {
        ContentValues v = new ContentValues();
        v.put("number", number);
        v.put("type", 0);
        c.getContentResolver().insert(InterceptUris.CONTACTS_URI, v);
    }
}
