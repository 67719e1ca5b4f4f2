package cn.dradaria.security.harassintercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import cn.dradaria.security.harassintercept.provider.InterceptUris;
import cn.dradaria.security.harassintercept.ui.AddSmsGrabageActivity;
import cn.dradaria.security.harassintercept.ui.BlackListFragment;
import cn.dradaria.security.harassintercept.ui.BlankActivity;
import cn.dradaria.security.harassintercept.ui.HarassInterceptActivity;
import cn.dradaria.security.harassintercept.ui.HarassInterceptModule;
import cn.dradaria.security.harassintercept.ui.InterceptSettings;
import cn.dradaria.security.harassintercept.ui.MarkerCategoryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 2, 4 and 5: the three tabs of the harass intercept screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HarassTabsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Ui.fresh(app);
    }

    private HarassInterceptActivity openTabs() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        HarassInterceptModule.startInterceptTab(home);
        return Ui.open(HarassInterceptActivity.class, Ui.nextStarted(home));
    }

    private void intercepted(String address, String body, long date) {
        ContentValues v = new ContentValues();
        v.put("address", address);
        v.put("body", body);
        v.put("date", String.valueOf(date));
        app.getContentResolver().insert(InterceptUris.SMS_URI, v);
    }

    private void interceptedCall(String number, long ringMs) {
        ContentValues v = new ContentValues();
        v.put("number", number);
        v.put("durarion", String.valueOf(ringMs));
        v.put("date", String.valueOf(System.currentTimeMillis()));
        app.getContentResolver().insert(InterceptUris.CALL_LOG_URI, v);
    }

    private int rows(android.net.Uri uri) {
        Cursor c = app.getContentResolver().query(uri, null, null, null, null);
        int n = c.getCount();
        c.close();
        return n;
    }

    private <V extends View> V page(Activity a, int id, int index) {
        // Each page's root is the pager's child of that index.
        android.support.v4.app.Fragment f =
                ((HarassInterceptActivity) a).getSupportFragmentManager().getFragments().get(index);
        return (V) f.getView().findViewById(id);
    }

    // Job 2

    @Test
    public void smsPageListsNewestFirstAndDeletesOneFromItsRow() {
        intercepted("10690001", "old offer", 1000L);
        intercepted("10690002", "new offer", 2000L);
        HarassInterceptActivity tabs = openTabs();
        ListView list = this.<ListView>page(tabs, ViewResourceIds.record_list, 0);
        assertEquals(2, list.getCount());
        View first = Ui.row(list, 0);
        assertEquals("10690002", ((TextView) first.findViewById(ViewResourceIds.sms_number)).getText().toString());
        assertTrue(((TextView) first.findViewById(ViewResourceIds.sms_content)).getText().toString().endsWith("new offer"));

        Ui.tap(list, 0);
        View ops = Ui.row(list, 0).findViewById(ViewResourceIds.operation);
        assertEquals(View.VISIBLE, ops.getVisibility());
        Ui.click(Ui.row(list, 0).findViewById(ViewResourceIds.delete_item));
        assertEquals(app.getString(StringRes.harassintercept_del_sucess), ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(InterceptUris.SMS_URI));
        assertEquals(1, list.getCount());

        Ui.click(Ui.row(list, 0).findViewById(ViewResourceIds.report));
        assertEquals(app.getString(StringRes.harassintercept_unsupport), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longPressEntersEditModeWhoseButtonDeletesTheCheckedOnes() {
        intercepted("10690001", "a", 1000L);
        intercepted("10690002", "b", 2000L);
        intercepted("10690003", "c", 3000L);
        HarassInterceptActivity tabs = openTabs();
        ListView list = this.<ListView>page(tabs, ViewResourceIds.record_list, 0);
        Button bottom = Ui.host(tabs, ViewResourceIds.common_bottom_btn);
        assertEquals(app.getString(StringRes.harassintercept_add), bottom.getText().toString());

        Ui.longPress(list, 0);
        assertEquals(app.getString(StringRes.harassintercept_label_delete), bottom.getText().toString());
        assertEquals(View.VISIBLE, Ui.row(list, 1).findViewById(ViewResourceIds.sms_delete_checkbox).getVisibility());
        Ui.tap(list, 0);
        Ui.tap(list, 2);
        assertTrue(((CheckBox) Ui.row(list, 2).findViewById(ViewResourceIds.sms_delete_checkbox)).isChecked());
        Ui.click(bottom);
        assertEquals(1, rows(InterceptUris.SMS_URI));
        assertEquals(1, list.getCount());
        assertEquals("10690002", ((TextView) Ui.row(list, 0).findViewById(ViewResourceIds.sms_number)).getText().toString());
        assertEquals(app.getString(StringRes.harassintercept_add), bottom.getText().toString());
        assertEquals(View.INVISIBLE, Ui.row(list, 0).findViewById(ViewResourceIds.sms_delete_checkbox).getVisibility());

        // Back leaves edit mode without deleting; then the button opens the report screen.
        Ui.longPress(list, 0);
        Ui.tap(list, 0);
        assertTrue(tabs.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, rows(InterceptUris.SMS_URI));
        Ui.click(bottom);
        assertEquals(AddSmsGrabageActivity.class.getName(), Ui.nextStarted(tabs).getComponent().getClassName());
    }

    // Job 4

    @Test
    public void callPageShowsRecordsAndItsDialogBlacklistsDeletesAndCallsBack() throws Exception {
        Ui.block(app, "13800000001");
        interceptedCall("13800000001", 300);
        interceptedCall("02188888888", 2350);
        final HarassInterceptActivity tabs = openTabs();
        final ListView list = this.<ListView>page(tabs, ViewResourceIds.mylist, 1);
        Ui.until(() -> list.getCount() == 2);
        View r0 = Ui.row(list, 0);
        assertEquals("13800000001", ((TextView) r0.findViewById(ViewResourceIds.phone_number)).getText().toString());
        assertEquals(" 黑名单", ((TextView) r0.findViewById(ViewResourceIds.description)).getText().toString());
        assertEquals("响铃 2.3秒", ((TextView) Ui.row(list, 1).findViewById(ViewResourceIds.description)).getText().toString());

        Ui.click(Ui.row(list, 1));
        DialogFragment dialog = (DialogFragment) tabs.getFragmentManager().findFragmentByTag("Dialog");
        assertNotNull(dialog);
        View add = dialog.getView().findViewById(ViewResourceIds.more_operate_dialog_add_in_blacklist);
        Ui.click(add);
        Cursor c = app.getContentResolver().query(InterceptUris.CONTACTS_URI, null, "number=?",
                new String[] {"02188888888"}, null);
        assertEquals(1, c.getCount());
        c.close();

        // The first row's number is blacklisted already, so its dialog offers no add.
        Ui.click(Ui.row(list, 0));
        dialog = (DialogFragment) tabs.getFragmentManager().findFragmentByTag("Dialog");
        assertEquals(View.GONE, dialog.getView().findViewById(ViewResourceIds.more_operate_dialog_add_in_blacklist).getVisibility());
        Ui.click(dialog.getView().findViewById(ViewResourceIds.more_operate_dialog_delete_record));
        Ui.until(() -> list.getCount() == 1);
        assertEquals(1, rows(InterceptUris.CALL_LOG_URI));

        Ui.click(Ui.row(list, 0));
        dialog = (DialogFragment) tabs.getFragmentManager().findFragmentByTag("Dialog");
        Ui.click(dialog.getView().findViewById(ViewResourceIds.more_operate_dialog_call_back));
        Intent dial = Ui.nextStarted(tabs);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02188888888", dial.getDataString());
    }

    @Test
    public void callPageBottomButtonDeletesAllRecords() throws Exception {
        interceptedCall("13800000001", 300);
        interceptedCall("13800000002", 300);
        final HarassInterceptActivity tabs = openTabs();
        final ListView list = this.<ListView>page(tabs, ViewResourceIds.mylist, 1);
        Ui.until(() -> list.getCount() == 2);
        Ui.click(tabs.findViewById(cn.dradaria.security.common.ResIds.common_tab_2));
        Button bottom = Ui.host(tabs, ViewResourceIds.common_bottom_btn);
        assertEquals(View.VISIBLE, Ui.host(tabs, ViewResourceIds.common_bottom_btn_layout).getVisibility());
        assertEquals(app.getString(StringRes.harassintercept_delete_all_records), bottom.getText().toString());
        Ui.click(bottom);
        Ui.until(() -> list.getCount() == 0);
        assertEquals(0, rows(InterceptUris.CALL_LOG_URI));
        assertEquals(View.GONE, Ui.host(tabs, ViewResourceIds.common_bottom_btn_layout).getVisibility());
        assertEquals(View.VISIBLE, page(tabs, ViewResourceIds.harass_intercept_call_no_records, 1).getVisibility());
    }

    // Job 5

    @Test
    public void managerRowsOpenTheirScreensInABlankActivity() {
        Ui.block(app, "13800000001");
        HarassInterceptActivity tabs = openTabs();
        android.view.ViewGroup manager = (android.view.ViewGroup)
                tabs.getSupportFragmentManager().getFragments().get(2).getView();
        assertEquals("1", ((TextView) manager.findViewById(1).findViewById(ViewResourceIds.harass_common_list_item_prompt)).getText().toString());
        Class[] screens = {MarkerCategoryFragment.class, BlackListFragment.class, InterceptSettings.class};
        String[] titles = app.getResources().getStringArray(ArrayResourceIds.harass_intercept_manager);
        for (int i = 0; i < 3; i++) {
            Ui.click(manager.findViewById(i));
            Intent open = Ui.nextStarted(tabs);
            assertEquals(BlankActivity.class.getName(), open.getComponent().getClassName());
            BlankActivity blank = Ui.open(BlankActivity.class, open);
            assertEquals(titles[i], ((TextView) blank.findViewById(ViewResourceIds.common_title_headline)).getText().toString());
            assertTrue(screens[i].isInstance(blank.getSupportFragmentManager().findFragmentById(ViewResourceIds.harass_blank_fragment)));
        }
    }
}
