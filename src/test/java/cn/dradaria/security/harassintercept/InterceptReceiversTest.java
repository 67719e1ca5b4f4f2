package cn.dradaria.security.harassintercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import cn.dradaria.security.harassintercept.data.BlockDao;
import cn.dradaria.security.harassintercept.data.HarassSettings;
import cn.dradaria.security.harassintercept.provider.InterceptUris;
import cn.dradaria.security.harassintercept.service.HarassInterceptService;
import cn.dradaria.security.harassintercept.ui.HarassCallShowMark;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.shadows.ShadowEndCallTelecomManager;

/**
 * The host's call and SMS broadcasts as the manifest receivers get them, and the intercept store
 * they write to.
 */
@RunWith(RobolectricTestRunner.class)
public class InterceptReceiversTest {

    private Application app;
    private final List<Intent> counters = new ArrayList<Intent>();
    private final List<Intent> inbox = new ArrayList<Intent>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        HostProviders.install();
        for (Uri u : new Uri[] {InterceptUris.SMS_URI, InterceptUris.CALL_LOG_URI,
                InterceptUris.CONTACTS_URI, InterceptUris.MARKER_URI}) {
            app.getContentResolver().delete(u, null, null);
        }
        BroadcastReceiver collect = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                counters.add(intent);
            }
        };
        IntentFilter f = new IntentFilter("com.android.ACTION_REFRESH_BLOCKED_MESSAGE_COUNT");
        f.addAction("com.android.ACTION_REFRESH_BLOCKED_PHONE_COUNT");
        app.registerReceiver(collect, f);
        // The messaging app, after the intercept in the ordered broadcast.
        IntentFilter sms = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        sms.setPriority(-1);
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                inbox.add(intent);
            }
        }, sms);
    }

    private void block(String number) {
        ContentValues v = new ContentValues();
        v.put("number", number);
        v.put("type", 0);
        app.getContentResolver().insert(InterceptUris.CONTACTS_URI, v);
    }

    private int count(Uri uri) {
        Cursor c = app.getContentResolver().query(uri, null, null, null, null);
        int n = c.getCount();
        c.close();
        return n;
    }

    private void smsArrives(String number, String text) {
        Intent i = new Intent("android.provider.Telephony.SMS_RECEIVED");
        i.putExtra("pdus", new Object[] {Pdus.deliver(number, text)});
        app.sendOrderedBroadcast(i, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void phoneState(String state, String number) {
        Intent i = new Intent("android.intent.action.PHONE_STATE");
        i.putExtra(TelephonyManager.EXTRA_STATE, state);
        i.putExtra("incoming_number", number);
        app.sendBroadcast(i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Job 11: the provider.

    @Test
    public void providerStoresQueriesDeletesRowsAndNotifiesTheTable() {
        final List<Uri> changed = new ArrayList<Uri>();
        app.getContentResolver().registerContentObserver(InterceptUris.MARKER_URI, true,
                new android.database.ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange, Uri uri) {
                        changed.add(uri);
                    }
                });
        ContentValues v = new ContentValues();
        v.put("number", "10086");
        v.put("type", 2);
        Uri row = app.getContentResolver().insert(InterceptUris.MARKER_URI, v);
        assertEquals(InterceptUris.MARKER_URI, Uri.parse(row.toString().replaceAll("/\\d+$", "")));
        Cursor c = app.getContentResolver().query(row, null, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals("10086", c.getString(c.getColumnIndex("number")));
        c.close();
        assertEquals(1, app.getContentResolver().delete(row, null, null));
        assertEquals(0, count(InterceptUris.MARKER_URI));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(InterceptUris.MARKER_URI, InterceptUris.MARKER_URI), changed);
        // update is not offered
        assertEquals(0, app.getContentResolver().update(InterceptUris.MARKER_URI, v, null, null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void providerRefusesAnUnknownTable() {
        app.getContentResolver().insert(Uri.parse("content://harassintercept/other"), new ContentValues());
    }

    // Job 10: incoming SMS.

    @Test
    public void blockedSendersSmsLandsInTheStoreAndNotInTheInbox() {
        block("13800000001");
        smsArrives("13800000001", "Buy now");
        Cursor c = app.getContentResolver().query(InterceptUris.SMS_URI, null, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals("13800000001", c.getString(c.getColumnIndex("address")));
        assertEquals("Buy now", c.getString(c.getColumnIndex("body")));
        c.close();
        assertTrue(inbox.isEmpty());
        assertEquals(1, counters.size());
        assertEquals(1, counters.get(0).getIntExtra("block_message_count", -1));
        // The status-bar notification is refreshed.
        android.app.NotificationManager nm = (android.app.NotificationManager)
                app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
    }

    @Test
    public void otherSendersSmsGoesOnToTheInbox() {
        block("13800000001");
        smsArrives("13900000002", "Hello");
        assertEquals(0, count(InterceptUris.SMS_URI));
        assertEquals(1, inbox.size());
        assertTrue(counters.isEmpty());
    }

    @Test
    public void nothingIsInterceptedWhileTheSwitchIsOff() {
        block("13800000001");
        HarassSettings.setInterceptEnabled(app, false);
        smsArrives("13800000001", "Buy now");
        assertEquals(0, count(InterceptUris.SMS_URI));
        assertEquals(1, inbox.size());
    }

    @Test
    public void serviceSeesAnUnreadSmsFromABlockedSenderAndMovesItToTheStore() {
        block("10690000");
        ContentValues read = new ContentValues();
        read.put("address", "13900000002");
        read.put("body", "Lunch?");
        read.put("read", 1);
        app.getContentResolver().insert(Uri.parse("content://sms/inbox"), read);
        ServiceController<HarassInterceptService> service =
                Robolectric.buildService(HarassInterceptService.class).create();
        HostProviders.addInboxSms(app, 1, "10690000", "Win a prize", 1000L);
        shadowOf(Looper.getMainLooper()).idle();

        Cursor c = app.getContentResolver().query(InterceptUris.SMS_URI, null, null, null, null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("Win a prize", c.getString(c.getColumnIndex("body")));
        assertEquals("1000", c.getString(c.getColumnIndex("date")));
        c.close();
        c = app.getContentResolver().query(Uri.parse("content://sms"), null, null, null, null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("13900000002", c.getString(c.getColumnIndex("address")));
        c.close();
        service.destroy();
    }

    // Job 9: incoming calls.

    @Test
    public void blacklistedCallerIsHungUpAndLoggedAndLeftOutOfTheSystemLog() {
        block("13800000001");
        int ended = ShadowEndCallTelecomManager.getEndedCalls();
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "13800000001");
        assertEquals(ended + 1, ShadowEndCallTelecomManager.getEndedCalls());
        HostProviders.addCall(app, "13800000001", CallLog.Calls.MISSED_TYPE, System.currentTimeMillis());
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "13800000001");

        Cursor c = app.getContentResolver().query(InterceptUris.CALL_LOG_URI, null, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals("13800000001", c.getString(c.getColumnIndex("number")));
        c.close();
        assertEquals(0, count(CallLog.Calls.CONTENT_URI));
        assertEquals(1, counters.get(0).getIntExtra("block_phone_count", -1));
    }

    @Test
    public void answeredUnknownCallerIsOfferedForMarking() {
        int ended = ShadowEndCallTelecomManager.getEndedCalls();
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "02188888888");
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, "02188888888");
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "02188888888");
        assertEquals(ended, ShadowEndCallTelecomManager.getEndedCalls());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HarassCallShowMark.class.getName(), next.getComponent().getClassName());
        assertEquals("02188888888", next.getStringExtra("number"));
        assertEquals(-1, next.getIntExtra("type", 0));

        // The popup's add button puts the number in the blacklist and closes.
        HarassCallShowMark mark = Ui.open(HarassCallShowMark.class, next);
        Ui.click(mark.findViewById(ViewResourceIds.harass_call_show_mark_button));
        assertTrue(BlockDao.isNumberBlocked(app, "02188888888"));
        assertTrue(mark.isFinishing());

        // An outgoing call, then a stranger's call that is not answered: nothing to mark.
        shadowOf(app).clearNextStartedActivities();
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "02177777777");
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "02177777777");
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
