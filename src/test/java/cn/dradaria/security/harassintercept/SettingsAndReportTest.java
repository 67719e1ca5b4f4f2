package cn.dradaria.security.harassintercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.dradaria.security.harassintercept.data.BlockDao;
import cn.dradaria.security.harassintercept.data.HarassSettings;
import cn.dradaria.security.harassintercept.provider.InterceptUris;
import cn.dradaria.security.harassintercept.ui.AddSmsGrabageActivity;
import cn.dradaria.security.harassintercept.ui.BlankActivity;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.SpamHandler;
import stubs.server.StubServer;

/**
 * Job 8, the intercept settings, and job 3, reporting inbox spam.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndReportTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Ui.fresh(app);
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsSwitchesAndModesAreStored() {
        BlankActivity s = MarkersTest.openManagerRow(2);
        String on = app.getString(StringRes.harass_settings_on);
        String off = app.getString(StringRes.harass_settings_off);
        RadioButton all = (RadioButton) s.findViewById(ViewResourceIds.intercept_all);
        RadioButton black = (RadioButton) s.findViewById(ViewResourceIds.intercept_black);
        RadioButton stranger = (RadioButton) s.findViewById(ViewResourceIds.intercept_stranger);
        assertTrue(black.isChecked());
        assertEquals(on, text(s, ViewResourceIds.harass_settings_summary));

        Ui.click(all);
        assertEquals(1, HarassSettings.getInterceptStrategy(app));
        assertFalse(black.isChecked());
        assertEquals(on, text(s, ViewResourceIds.intecept_all_status));
        assertEquals(off, text(s, ViewResourceIds.intercept_black_status));
        Ui.click(stranger);
        assertEquals(3, HarassSettings.getInterceptStrategy(app));
        assertFalse(all.isChecked());
        Ui.click(black);
        assertEquals(2, HarassSettings.getInterceptStrategy(app));

        Ui.click(s.findViewById(ViewResourceIds.harass_stranger_tips_switch));
        assertFalse(HarassSettings.isStrangerEnabled(app));
        assertEquals(off, text(s, ViewResourceIds.harass_stranger_tips_summary));

        // The master switch off disables the modes and keeps the stored one.
        Ui.click(s.findViewById(ViewResourceIds.harass_intercept_switch));
        assertFalse(HarassSettings.isInterceptEnabled(app));
        assertFalse(black.isEnabled());
        assertFalse(black.isChecked());
        assertEquals(2, HarassSettings.getInterceptStrategy(app));
        Ui.click(s.findViewById(ViewResourceIds.harass_intercept_switch));
        assertTrue(HarassSettings.isInterceptEnabled(app));
        assertTrue(black.isChecked());
        assertTrue(all.isEnabled());
    }

    @Test
    public void reportedInboxSpamReachesTheServerAndMovesToTheStore() throws Exception {
        StubServer.start();
        try {
            reportIt();
        } finally {
            StubServer.stop();
        }
    }

    private void reportIt() throws Exception {
        final int reportsBefore = SpamHandler.reports().size();
        HostProviders.addContact(app, "Spammy Sam", "10690000");
        HostProviders.addInboxSms(app, 3, "10690000", "Cheap loans", 1000L);
        HostProviders.addInboxSms(app, 4, "13900000002", "See you", 2000L);
        Intent open = new Intent(app, AddSmsGrabageActivity.class);
        final AddSmsGrabageActivity screen = Robolectric.buildActivity(AddSmsGrabageActivity.class, open).setup().get();
        assertEquals(app.getString(StringRes.harassintercept_blacklist_settings_add_from_sms_list),
                text(screen, ViewResourceIds.common_title_headline));
        final ListView list = (ListView) screen.findViewById(ViewResourceIds.record_list);
        Ui.until(() -> list.getCount() == 2);

        Ui.click(screen.findViewById(ViewResourceIds.common_bottom_btn));
        assertEquals(app.getString(StringRes.harassintercept_select_contact), ShadowToast.getTextOfLatestToast());
        Ui.tap(list, 1);
        assertTrue(((CheckBox) Ui.row(list, 1).findViewById(cn.dradaria.security.common.ResIds.common_listitem_checkbox)).isChecked());
        Ui.click(screen.findViewById(ViewResourceIds.common_bottom_btn));

        assertEquals(String.format(app.getString(StringRes.harassintercept_add_blacklist_one), "10690000"),
                ShadowToast.getTextOfLatestToast());
        assertTrue(BlockDao.isNumberBlocked(app, "10690000"));
        Cursor c = app.getContentResolver().query(InterceptUris.SMS_URI, null, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals("10690000", c.getString(c.getColumnIndex("address")));
        assertTrue(c.getString(c.getColumnIndex("body")).endsWith("Cheap loans"));
        c.close();
        c = app.getContentResolver().query(Uri.parse("content://sms/inbox"), null, null, null, null);
        assertEquals(1, c.getCount());
        c.close();
        assertTrue(screen.isFinishing());

        Ui.until(() -> SpamHandler.reports().size() > reportsBefore);
        JSONArray sent = new JSONArray(SpamHandler.reports().get(reportsBefore));
        assertEquals(1, sent.length());
        assertEquals("10690000", sent.getJSONObject(0).getString("number"));
        assertTrue(sent.getJSONObject(0).getString("text").endsWith("Cheaploans"));
    }
}
