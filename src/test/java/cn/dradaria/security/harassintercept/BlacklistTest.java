package cn.dradaria.security.harassintercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CallLog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.dradaria.security.common.ResIds;
import cn.dradaria.security.common.tab.CommonTabHost;
import cn.dradaria.security.harassintercept.data.BlockDao;
import cn.dradaria.security.harassintercept.data.MarkerCategory;
import cn.dradaria.security.harassintercept.data.MarkerManager;
import cn.dradaria.security.harassintercept.provider.InterceptUris;
import cn.dradaria.security.harassintercept.ui.BlankActivity;
import cn.dradaria.security.harassintercept.view.DialpadImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 7: the blacklist and its five ways in.
 */
@RunWith(RobolectricTestRunner.class)
public class BlacklistTest {

    private static final int[] TABS = {ResIds.common_tab_1, ResIds.common_tab_2, ResIds.common_tab_3,
            ResIds.common_tab_4, ResIds.common_tab_5};

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Ui.fresh(app);
    }

    private CommonTabHost openAddTabs(int tab) {
        BlankActivity blacklist = MarkersTest.openManagerRow(1);
        Ui.click(blacklist.findViewById(ViewResourceIds.common_bottom_btn));
        Intent add = Ui.nextStarted(blacklist);
        assertEquals(CommonTabHost.class.getName(), add.getComponent().getClassName());
        CommonTabHost host = Ui.open(CommonTabHost.class, add);
        Ui.click(host.findViewById(TABS[tab]));
        return host;
    }

    private ListView list(CommonTabHost host, int tab, int id) {
        return (ListView) host.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(id);
    }

    private Button bottom(CommonTabHost host) {
        return Ui.host(host, ViewResourceIds.common_bottom_btn);
    }

    private boolean blocked(String number) {
        return BlockDao.isNumberBlocked(app, number);
    }

    @Test
    public void blacklistShowsNamesAndCategoriesAndLongPressDeletes() throws Exception {
        HostProviders.addContact(app, "Alice", "13800000001");
        Ui.block(app, "13800000001");
        ContentValues v = new ContentValues();
        v.put("name", "Advertising");
        v.put("type", 2);
        app.getContentResolver().insert(InterceptUris.CONTACTS_URI, v);

        BlankActivity screen = MarkersTest.openManagerRow(1);
        final ListView list = (ListView) screen.findViewById(ViewResourceIds.record_list);
        Ui.until(() -> list.getCount() == 2);
        View alice = Ui.row(list, 0);
        assertEquals("Alice", ((TextView) alice.findViewById(ResIds.common_lisitem_title)).getText().toString());
        assertEquals("13800000001", ((TextView) alice.findViewById(ResIds.common_listitem_content)).getText().toString());
        View category = Ui.row(list, 1);
        assertEquals("Advertising", ((TextView) category.findViewById(ResIds.common_lisitem_title)).getText().toString());
        assertEquals(View.GONE, category.findViewById(ResIds.common_listitem_content).getVisibility());

        Ui.longPress(list, 1);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(StringRes.harassintercept_delete_blacklist),
                ((TextView) menu.findViewById(ViewResourceIds.harass_dialog_item1)).getText().toString());
        Ui.click(menu.findViewById(ViewResourceIds.harass_dialog_item1));
        Ui.until(() -> list.getCount() == 1);
        Ui.longPress(list, 0);
        Ui.click(ShadowDialog.getLatestDialog().findViewById(ViewResourceIds.harass_dialog_item1));
        Ui.until(() -> list.getCount() == 0);
        assertFalse(blocked("13800000001"));
    }

    @Test
    public void recentConversationsAndCallsAreAddedFromTheFirstTab() throws Exception {
        HostProviders.addThread(app, "10086", 2000L);
        HostProviders.addCall(app, "13500000000", CallLog.Calls.INCOMING_TYPE, 1000L);
        HostProviders.addCall(app, "10086", CallLog.Calls.INCOMING_TYPE, 500L);
        CommonTabHost host = openAddTabs(0);
        final ListView list = list(host, 0, ViewResourceIds.record_list);
        Ui.until(() -> list.getCount() == 2);
        assertEquals(app.getString(StringRes.harassintercept_add), bottom(host).getText().toString());
        assertTrue(bottom(host).isEnabled());
        Ui.tap(list, 1);
        Ui.click(bottom(host));
        assertTrue(blocked("13500000000"));
        assertFalse(blocked("10086"));
        assertTrue(host.isFinishing());
    }

    @Test
    public void phonebookNumbersAreAddedFromTheSecondTab() throws Exception {
        HostProviders.addContact(app, "Bob", "13700000000");
        HostProviders.addContact(app, "Carol", "13700000001");
        CommonTabHost host = openAddTabs(1);
        final ListView list = list(host, 1, ViewResourceIds.record_list);
        Ui.until(() -> list.getCount() == 2);
        Ui.click(bottom(host));
        assertEquals(app.getString(StringRes.harassintercept_select_contact), ShadowToast.getTextOfLatestToast());
        Ui.tap(list, 0);
        Ui.click(bottom(host));
        assertTrue(blocked("13700000000"));
        assertFalse(blocked("13700000001"));
        assertTrue(host.isFinishing());
    }

    @Test
    public void aSelectionGoesWithTheRowsWhenTheInboxReloads() throws Exception {
        HostProviders.addInboxSms(app, 7, "10690000", "Sale today", 1000L);
        CommonTabHost host = openAddTabs(2);
        final ListView list = list(host, 2, ViewResourceIds.record_list);
        Ui.until(() -> list.getCount() == 1);
        Ui.tap(list, 0);
        // A new message reloads the page, and its rows come back unchecked.
        HostProviders.addInboxSms(app, 8, "10691111", "Hello", 2000L);
        Ui.until(() -> list.getCount() == 2);
        Ui.click(bottom(host));
        assertEquals(app.getString(StringRes.harassintercept_select_contact), ShadowToast.getTextOfLatestToast());
        assertFalse(blocked("10690000"));
    }

    @Test
    public void inboxSendersAreAddedFromTheThirdTab() throws Exception {
        HostProviders.addInboxSms(app, 7, "10690000", "Sale today", 1000L);
        HostProviders.addInboxSms(app, 7, "10690000", "Sale again", 2000L);
        CommonTabHost host = openAddTabs(2);
        final ListView list = list(host, 2, ViewResourceIds.record_list);
        Ui.until(() -> list.getCount() == 2);
        assertTrue(((TextView) Ui.row(list, 0).findViewById(ResIds.common_listitem_content)).getText().toString().endsWith("Sale again"));
        Ui.tap(list, 0);
        Ui.tap(list, 1);
        Ui.click(bottom(host));
        Cursor c = app.getContentResolver().query(InterceptUris.CONTACTS_URI, null, null, null, null);
        assertEquals(1, c.getCount());
        c.close();
        assertTrue(blocked("10690000"));
    }

    @Test
    public void aCategoryIsAddedByNameFromTheFourthTab() {
        MarkerManager.addMarker(app, new MarkerCategory("4008005678", 3));
        CommonTabHost host = openAddTabs(3);
        ListView list = list(host, 3, ViewResourceIds.harass_harass_mark_list);
        assertEquals(4, list.getCount());
        Ui.tap(list, 2);
        Ui.click(bottom(host));
        Cursor c = app.getContentResolver().query(InterceptUris.CONTACTS_URI, null, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals(app.getString(StringRes.callshow_marker_house), c.getString(c.getColumnIndex("name")));
        assertEquals(3, c.getInt(c.getColumnIndex("type")));
        c.close();
        assertTrue(host.isFinishing());

        // The multi-word category blocks the SMS of a number marked with it.
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        sms.putExtra("pdus", new Object[] {Pdus.deliver("4008005678", "Flats for sale")});
        app.sendOrderedBroadcast(sms, null);
        Ui.idle();
        c = app.getContentResolver().query(InterceptUris.SMS_URI, null, null, null, null);
        assertEquals(1, c.getCount());
        c.close();
    }

    @Test
    public void aNumberIsDialledInOnTheFifthTab() {
        Ui.block(app, "110");
        CommonTabHost host = openAddTabs(4);
        View pad = host.getSupportFragmentManager().getFragments().get(4).getView();
        EditText digits = (EditText) pad.findViewById(ViewResourceIds.harass_digits);
        Button submit = (Button) pad.findViewById(ViewResourceIds.harass_dail_submit);
        assertFalse(submit.isEnabled());
        for (int id : new int[] {ViewResourceIds.one, ViewResourceIds.one, ViewResourceIds.zero}) {
            ((DialpadImageButton) pad.findViewById(id)).setPressed(true);
            ((DialpadImageButton) pad.findViewById(id)).setPressed(false);
        }
        assertEquals("110", digits.getText().toString());
        assertTrue(submit.isEnabled());
        Ui.click(submit);
        assertEquals(app.getString(StringRes.harassintercept_add_repeat), ShadowToast.getTextOfLatestToast());
        assertEquals("", digits.getText().toString());

        for (int id : new int[] {ViewResourceIds.one, ViewResourceIds.two, ViewResourceIds.nine}) {
            ((DialpadImageButton) pad.findViewById(id)).setPressed(true);
        }
        Ui.click(pad.findViewById(ViewResourceIds.harass_delete_button));
        assertEquals("12", digits.getText().toString());
        Ui.click(submit);
        assertTrue(blocked("12"));
        assertTrue(host.isFinishing());
    }
}
