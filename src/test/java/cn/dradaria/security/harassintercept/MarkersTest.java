package cn.dradaria.security.harassintercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.dradaria.security.harassintercept.data.MarkerCategory;
import cn.dradaria.security.harassintercept.data.MarkerManager;
import cn.dradaria.security.harassintercept.ui.BlankActivity;
import cn.dradaria.security.harassintercept.ui.HarassInterceptActivity;
import cn.dradaria.security.harassintercept.ui.HarassInterceptModule;
import cn.dradaria.security.harassintercept.ui.ManagerMarkerNumberFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 6: marker categories with their counts, and the numbers of one category.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkersTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Ui.fresh(app);
    }

    /** The manager tab's row of that index, opened. */
    static BlankActivity openManagerRow(int row) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        HarassInterceptModule.startInterceptTab(home);
        HarassInterceptActivity tabs = Ui.open(HarassInterceptActivity.class, Ui.nextStarted(home));
        Ui.click(tabs.getSupportFragmentManager().getFragments().get(2).getView().findViewById(row));
        return Ui.open(BlankActivity.class, Ui.nextStarted(tabs));
    }

    private static String title(ListView list, int i) {
        return ((TextView) Ui.row(list, i).findViewById(ViewResourceIds.harass_common_list_item_title)).getText().toString();
    }

    private static String count(ListView list, int i) {
        return ((TextView) Ui.row(list, i).findViewById(ViewResourceIds.harass_common_list_item_prompt)).getText().toString();
    }

    /** Adds a category through the bottom button's dialog. */
    private static void add(BlankActivity screen, String name) {
        Ui.click(screen.findViewById(ViewResourceIds.common_bottom_btn));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(ViewResourceIds.harass_add_marker_edit)).setText(name);
        Ui.click(add.findViewById(ViewResourceIds.harass_add_marker_ok));
    }

    @Test
    public void categoryAddedNumberMarkedCountedAndDeleted() {
        MarkerManager.addMarker(app, new MarkerCategory("13800000001", 1));
        MarkerManager.addMarker(app, new MarkerCategory("13800000002", 1));
        BlankActivity screen = openManagerRow(0);
        ListView list = (ListView) screen.findViewById(ViewResourceIds.harass_common_list);
        assertEquals(4, list.getCount());
        assertEquals(app.getString(StringRes.callshow_marker_bother), title(list, 0));
        assertEquals("2", count(list, 0));
        assertEquals("", count(list, 1));

        // Add a category through the bottom button's dialog.
        Ui.click(screen.findViewById(ViewResourceIds.common_bottom_btn));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(ViewResourceIds.harass_add_marker_edit)).setText("Courier");
        Ui.click(add.findViewById(ViewResourceIds.harass_add_marker_ok));
        assertFalse(add.isShowing());
        assertEquals(5, list.getCount());
        assertEquals("Courier", title(list, 4));
        MarkerManager.addMarker(app, new MarkerCategory("95500", 5));

        // A row opens the numbers of its category; one is deleted from its menu.
        Ui.tap(list, 0);
        Intent numbers = Ui.nextStarted(screen);
        assertEquals(ManagerMarkerNumberFragment.class.getName(),
                numbers.getStringExtra(app.getString(StringRes.harass_fragment_key)));
        BlankActivity numbersScreen = Ui.open(BlankActivity.class, numbers);
        ListView numberList = (ListView) numbersScreen.findViewById(ViewResourceIds.harass_common_list);
        assertEquals(2, numberList.getCount());
        assertEquals("13800000001", ((TextView) Ui.row(numberList, 0).findViewById(ViewResourceIds.harass_marker_number)).getText().toString());
        Ui.tap(numberList, 0);
        Dialog menu = ShadowDialog.getLatestDialog();
        Ui.click(menu.findViewById(ViewResourceIds.harass_dialog_item1));
        assertEquals(1, numberList.getCount());
        assertEquals(1, MarkerManager.countByType(app, 1));
        assertEquals(-1, MarkerManager.getTypeOfNumber(app, "13800000001"));
        assertEquals(1, MarkerManager.getTypeOfNumber(app, "13800000002"));
    }

    @Test
    public void addRefusesAnEmptyOrExistingNameAndKeepsTheDialog() {
        BlankActivity screen = openManagerRow(0);
        Ui.click(screen.findViewById(ViewResourceIds.common_bottom_btn));
        Dialog add = ShadowDialog.getLatestDialog();
        Ui.click(add.findViewById(ViewResourceIds.harass_add_marker_ok));
        assertEquals(app.getString(StringRes.callshow_marker_input_new), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(ViewResourceIds.harass_add_marker_edit)).setText(app.getString(StringRes.callshow_marker_ad));
        Ui.click(add.findViewById(ViewResourceIds.harass_add_marker_ok));
        assertEquals(app.getString(StringRes.callshow_marker_exist), ShadowToast.getTextOfLatestToast());
        assertTrue(add.isShowing());
        Ui.click(add.findViewById(ViewResourceIds.harass_add_marker_cancel));
        assertFalse(add.isShowing());
    }

    @Test
    public void onlyACustomCategoryCanBeDeletedWithItsNumbersAndBlacklistEntry() {
        BlankActivity screen = openManagerRow(0);
        ListView list = (ListView) screen.findViewById(ViewResourceIds.harass_common_list);
        Ui.click(screen.findViewById(ViewResourceIds.common_bottom_btn));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(ViewResourceIds.harass_add_marker_edit)).setText("Courier");
        Ui.click(add.findViewById(ViewResourceIds.harass_add_marker_ok));
        MarkerManager.addMarker(app, new MarkerCategory("95500", 5));
        android.content.ContentValues v = new android.content.ContentValues();
        v.put("name", "Courier");
        v.put("type", 5);
        app.getContentResolver().insert(cn.dradaria.security.harassintercept.provider.InterceptUris.CONTACTS_URI, v);

        Dialog before = ShadowDialog.getLatestDialog();
        Ui.longPress(list, 0);
        assertTrue(before == ShadowDialog.getLatestDialog());

        Ui.longPress(list, 4);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Ui.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(4, list.getCount());
        assertEquals(0, MarkerManager.countByType(app, 5));
        assertEquals(0, cn.dradaria.security.harassintercept.data.BlockDao.getBlockCount(app));
        assertFalse(app.getSharedPreferences(
                "cn.dradaria.security.harassintercep.ui.MarkerCategoryFragment_shared", Context.MODE_PRIVATE)
                .contains("Courier"));
    }

    @Test
    public void aCategoryAddedAfterDeletionsGetsATypeOfItsOwn() {
        BlankActivity screen = openManagerRow(0);
        ListView list = (ListView) screen.findViewById(ViewResourceIds.harass_common_list);
        for (String name : new String[] {"Courier", "Bank", "School", "Shop"}) {
            add(screen, name);
        }
        // Courier (5) and Bank (6) go; School keeps 7 and Shop 8.
        for (int i = 0; i < 2; i++) {
            Ui.longPress(list, 4);
            Ui.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        }
        add(screen, "Taxi");
        java.util.Map types = app.getSharedPreferences(
                "cn.dradaria.security.harassintercep.ui.MarkerCategoryFragment_shared", Context.MODE_PRIVATE).getAll();
        // Seven categories, seven types.
        assertEquals(7, new java.util.HashSet(types.values()).size());
    }
}
