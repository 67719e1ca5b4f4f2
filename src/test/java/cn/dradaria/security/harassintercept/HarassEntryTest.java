package cn.dradaria.security.harassintercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import cn.dradaria.security.NubiaSecurity;
import cn.dradaria.security.common.FunctionCategory;
import cn.dradaria.security.common.FunctionItem;
import cn.dradaria.security.harassintercept.data.HarassSettings;
import cn.dradaria.security.harassintercept.service.HarassInterceptService;
import cn.dradaria.security.harassintercept.ui.HarassInterceptActivity;
import cn.dradaria.security.harassintercept.ui.HarassInterceptModule;
import cn.dradaria.security.harassintercept.ui.PageSMS;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 1: the module's entry on the main screen and the tab screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HarassEntryTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Ui.fresh(app);
    }

    @Test
    public void entryReportsItselfAndStartsTheServiceWhileInterceptionIsOn() {
        FunctionItem report = new HarassInterceptModule().createReport(app);
        assertEquals(FunctionCategory.HEALTH_OPTIMIZATION, report.category);
        assertEquals(StringRes.module_harass_intercept_name, report.titleRes);
        assertEquals(app.getString(StringRes.module_harass_intercept_desc), report.title);
        assertTrue(report.iconNormal != null);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(HarassInterceptService.class.getName(), service.getComponent().getClassName());

        HarassSettings.setInterceptEnabled(app, false);
        new HarassInterceptModule().createReport(app);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void mainScreenEntryOpensTheThreeTabsWithTheSmsPageFirst() {
        android.preference.PreferenceManager.getDefaultSharedPreferences(app)
                .edit().putBoolean("init_finish", true).commit();
        cn.dradaria.security.common.ModuleHub.setModuleManager(null);
        NubiaSecurity home = Robolectric.buildActivity(NubiaSecurity.class).setup().get();
        final android.view.ViewGroup modules =
                (android.view.ViewGroup) home.findViewById(cn.dradaria.security.R.id.main_modules);
        View entry = null;
        for (int wait = 0; wait < 500 && entry == null; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < modules.getChildCount(); i++) {
                TextView title = (TextView) modules.getChildAt(i).findViewById(cn.dradaria.security.R.id.main_module_title);
                if (app.getString(StringRes.module_harass_intercept_name).equals(title.getText().toString())) {
                    entry = modules.getChildAt(i);
                }
            }
            if (entry == null) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        entry.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(HarassInterceptActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<HarassInterceptActivity> c =
                Robolectric.buildActivity(HarassInterceptActivity.class, open).setup();
        shadowOf(Looper.getMainLooper()).idle();
        HarassInterceptActivity tabs = c.get();
        String[] labels = app.getResources().getStringArray(ArrayResourceIds.harass_categories);
        int[] ids = {cn.dradaria.security.common.ResIds.common_tab_1,
                cn.dradaria.security.common.ResIds.common_tab_2,
                cn.dradaria.security.common.ResIds.common_tab_3};
        for (int i = 0; i < 3; i++) {
            TextView tab = (TextView) tabs.findViewById(ids[i]);
            assertEquals(View.VISIBLE, tab.getVisibility());
            assertEquals(labels[i], tab.getText().toString());
        }
        assertEquals(app.getString(StringRes.module_harass_intercept_name),
                ((TextView) tabs.findViewById(ViewResourceIds.common_title_headline)).getText().toString());
        assertEquals(3, tabs.getSupportFragmentManager().getFragments().size());
        Fragment first = tabs.getSupportFragmentManager().getFragments().get(0);
        assertTrue(first instanceof PageSMS);
        // The SMS page's bottom button is "Add".
        TextView bottom = Ui.host(tabs, ViewResourceIds.common_bottom_btn);
        assertEquals(app.getString(StringRes.harassintercept_add), bottom.getText().toString());
    }

    @Test
    public void theNotificationsHarassAreaOpensTheSameScreen() {
        new cn.dradaria.security.harassintercept.data.MessageCountNotifier(app).notifyBlocked();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.NotificationManager nm = (android.app.NotificationManager)
                app.getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.Notification n = shadowOf(nm).getAllNotifications().get(0);
        android.widget.FrameLayout parent = new android.widget.FrameLayout(app);
        View shown = n.contentView.apply(app, parent);
        shown.findViewById(cn.dradaria.security.common.ResIds.main_notification_barass).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(HarassInterceptActivity.class.getName(), open.getComponent().getClassName());
        HarassInterceptActivity tabs = Robolectric.buildActivity(HarassInterceptActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs.getSupportFragmentManager().getFragments().get(0) instanceof PageSMS);
    }
}
