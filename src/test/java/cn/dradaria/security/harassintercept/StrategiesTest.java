package cn.dradaria.security.harassintercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import cn.dradaria.security.harassintercept.data.BlockDao;
import cn.dradaria.security.harassintercept.data.HarassSettings;
import cn.dradaria.security.harassintercept.data.MarkerCategory;
import cn.dradaria.security.harassintercept.data.MarkerManager;
import cn.dradaria.security.harassintercept.provider.InterceptUris;
import cn.dradaria.security.harassintercept.ui.HarassCallShowMark;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stubs.shadows.ShadowEndCallTelecomManager;

/**
 * The rules the call and SMS jobs rest on: each strategy, categories, numbers, the mark screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StrategiesTest {

    private Application app;
    private int ended;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Ui.fresh(app);
        ended = ShadowEndCallTelecomManager.getEndedCalls();
    }

    private void phoneState(String state, String number) {
        Intent i = new Intent("android.intent.action.PHONE_STATE");
        i.putExtra(TelephonyManager.EXTRA_STATE, state);
        i.putExtra("incoming_number", number);
        app.sendBroadcast(i);
        Ui.idle();
    }

    private void ringsAndStops(String number) {
        HostProviders.addCall(app, number, CallLog.Calls.MISSED_TYPE, System.currentTimeMillis());
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, number);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, number);
    }

    private int rows(android.net.Uri uri) {
        Cursor c = app.getContentResolver().query(uri, null, null, null, null);
        int n = c.getCount();
        c.close();
        return n;
    }

    private void blockCategory(String name, int type) {
        ContentValues v = new ContentValues();
        v.put("name", name);
        v.put("type", type);
        app.getContentResolver().insert(InterceptUris.CONTACTS_URI, v);
    }

    private int overlays() {
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews().size();
    }

    @Test
    public void interceptAllHangsUpEveryRingingCallAndLogsIt() {
        HarassSettings.setInterceptStrategy(app, 1);
        HostProviders.addContact(app, "Mum", "13300000000");
        ringsAndStops("13300000000");
        ringsAndStops("02188888888");
        assertEquals(ended + 2, ShadowEndCallTelecomManager.getEndedCalls());
        assertEquals(2, rows(InterceptUris.CALL_LOG_URI));
        assertEquals(0, rows(CallLog.Calls.CONTENT_URI));
    }

    @Test
    public void interceptStrangersLetsContactsThrough() {
        HarassSettings.setInterceptStrategy(app, 3);
        HostProviders.addContact(app, "Mum", "13300000000");
        ringsAndStops("13300000000");
        assertEquals(ended, ShadowEndCallTelecomManager.getEndedCalls());
        ringsAndStops("02188888888");
        assertEquals(ended + 1, ShadowEndCallTelecomManager.getEndedCalls());
        Cursor c = app.getContentResolver().query(InterceptUris.CALL_LOG_URI, null, null, null, null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("02188888888", c.getString(c.getColumnIndex("number")));
        c.close();
        assertEquals(1, rows(CallLog.Calls.CONTENT_URI));
    }

    @Test
    public void blacklistModeHangsUpABlockedCategoryAndShowsOtherMarksUntilTheRingingEnds() {
        MarkerManager.addMarker(app, new MarkerCategory("4008001234", 2));
        MarkerManager.addMarker(app, new MarkerCategory("4008005678", 3));
        blockCategory("Advertising", 2);
        ringsAndStops("4008001234");
        assertEquals(ended + 1, ShadowEndCallTelecomManager.getEndedCalls());

        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "4008005678");
        assertEquals(ended + 1, ShadowEndCallTelecomManager.getEndedCalls());
        assertEquals(1, overlays());
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, "4008005678");
        assertEquals(0, overlays());
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "4008005678");
        // Both calls ended within two seconds of ringing, so both are logged; the marked number is
        // not offered for marking.
        assertEquals(2, rows(InterceptUris.CALL_LOG_URI));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aCategoryBlocksOnlyTheNumbersMarkedWithIt() {
        MarkerManager.addMarker(app, new MarkerCategory("4008001234", 2));
        MarkerManager.addMarker(app, new MarkerCategory("4008005678", 1));
        blockCategory("Advertising", 2);
        assertTrue(BlockDao.isTypeBlocked(app, "4008001234"));
        assertFalse(BlockDao.isTypeBlocked(app, "4008005678"));
        assertFalse(BlockDao.isTypeBlocked(app, "13900000002"));
    }

    @Test
    public void numbersAreComparedWithoutCountryCodeDashesOrSpaces() {
        assertEquals("13800000001", BlockDao.normalizeNumber("+86 138-0000-0001"));
        assertEquals("", BlockDao.normalizeNumber(null));
        java.util.List<String> numbers = new java.util.ArrayList<String>();
        numbers.add("+86 138-0000-0001");
        BlockDao.addMissingNumbers(app, numbers);
        assertTrue(BlockDao.isNumberBlocked(app, "13800000001"));
        assertTrue(BlockDao.isNumberBlocked(app, "+8613800000001"));
        assertFalse(BlockDao.isNumberBlocked(app, "13800000002"));
    }

    @Test
    public void markScreenStoresTheChosenCategoryOrStopsShowingForStrangers() {
        Intent open = new Intent(app, HarassCallShowMark.class);
        open.putExtra("number", "02188888888");
        open.putExtra("type", -1);
        HarassCallShowMark mark = Ui.open(HarassCallShowMark.class, open);
        assertEquals("02188888888", ((TextView) mark.findViewById(ViewResourceIds.harass_call_show_mark_number)).getText().toString());
        ListView list = (ListView) mark.findViewById(ViewResourceIds.harass_call_show_mark_list);
        assertEquals(4, list.getCount());
        Ui.tap(list, 2);
        assertEquals(app.getString(StringRes.harass_call_show_mark),
                ((TextView) mark.findViewById(ViewResourceIds.harass_call_show_mark_save_button)).getText().toString());
        Ui.click(mark.findViewById(ViewResourceIds.harass_call_show_mark_save_button));
        assertEquals(3, MarkerManager.getTypeOfNumber(app, "02188888888"));
        assertTrue(mark.isFinishing());

        HarassCallShowMark again = Ui.open(HarassCallShowMark.class, open);
        Ui.click(again.findViewById(ViewResourceIds.harass_call_show_check));
        assertTrue(((CheckBox) again.findViewById(ViewResourceIds.harass_call_show_check)).isChecked());
        assertFalse(HarassSettings.isStrangerEnabled(app));
        // With no category chosen, saving offers the number to the phonebook.
        Ui.click(again.findViewById(ViewResourceIds.harass_call_show_mark_save_button));
        Intent insert = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("02188888888", insert.getStringExtra("phone"));
    }

    @Test
    public void openingTheTabsClearsTheBlockCounters() {
        final java.util.List<Intent> counters = new java.util.ArrayList<Intent>();
        android.content.IntentFilter f = new android.content.IntentFilter("com.android.ACTION_REFRESH_BLOCKED_MESSAGE_COUNT");
        f.addAction("com.android.ACTION_REFRESH_BLOCKED_PHONE_COUNT");
        app.registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                counters.add(intent);
            }
        }, f);
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        cn.dradaria.security.harassintercept.ui.HarassInterceptModule.startInterceptTab(home);
        Ui.open(cn.dradaria.security.harassintercept.ui.HarassInterceptActivity.class, Ui.nextStarted(home));
        assertEquals(2, counters.size());
        for (Intent i : counters) {
            assertEquals(0, i.getIntExtra("block_message_count", i.getIntExtra("block_phone_count", -1)));
        }
    }
}
