package cn.dradaria.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dradaria.security.appopssummary.AuthorityManageModule;
import cn.dradaria.security.common.AppContextProvider;
import cn.dradaria.security.common.Guarded;
import cn.dradaria.security.common.INBSecurityModule;
import cn.dradaria.security.common.ModuleHub;
import cn.dradaria.security.common.NBSecurityModuleBase;
import cn.dradaria.security.main.modules.ModuleLoader;
import cn.dradaria.security.userfeedback.SuggestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NubiaSecurityTest {

    /** Found by the loader, but its gate asks for required = false. */
    @Guarded(required = false)
    public static class GatedOffModule extends NBSecurityModuleBase {
        @Override
        public void onStart(AppContextProvider manager) {
        }
    }

    /** Found by the loader, but its gate asks for a system install, which the app is not. */
    @Guarded(required = true, timeoutSeconds = 18, enabled = true)
    public static class SystemOnlyModule extends NBSecurityModuleBase {
        @Override
        public void onStart(AppContextProvider manager) {
        }
    }

    @Before
    public void setUp() {
        ModuleHub.setModuleManager(null);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("init_finish", true).commit();
    }

    static NubiaSecurity start() {
        ActivityController<NubiaSecurity> controller = Robolectric.buildActivity(NubiaSecurity.class).setup();
        ViewGroup modules = (ViewGroup) controller.get().findViewById(R.id.main_modules);
        // The modules load on a background thread and arrive through the main looper.
        for (int i = 0; i < 500 && modules.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return controller.get();
    }

    private static String title(ViewGroup modules, int index) {
        return ((TextView) modules.getChildAt(index).findViewById(R.id.main_module_title)).getText().toString();
    }

    @Test
    public void mainScreenListsTheModulesByPriority() {
        NubiaSecurity activity = start();
        ViewGroup modules = (ViewGroup) activity.findViewById(R.id.main_modules);
        List found = new ModuleLoader(activity).loadModules();
        Collections.sort(found);
        assertEquals(found.size(), modules.getChildCount());
        List<String> expected = new ArrayList<String>();
        int lastPriority = Integer.MIN_VALUE;
        for (Object item : found) {
            INBSecurityModule module = (INBSecurityModule) item;
            assertTrue(module.priority >= lastPriority);
            lastPriority = module.priority;
            expected.add(activity.getString(module.createReport(activity).titleRes));
        }
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(expected.get(i), title(modules, i));
        }
    }

    @Test
    public void tapOnAnEntryStartsItsModule() {
        NubiaSecurity activity = start();
        ViewGroup modules = (ViewGroup) activity.findViewById(R.id.main_modules);
        String feedback = activity.getString(cn.dradaria.security.userfeedback.StringRes.userfeed_suggestion);
        for (int i = 0; i < modules.getChildCount(); i++) {
            if (feedback.equals(title(modules, i))) {
                modules.getChildAt(i).performClick();
            }
        }
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuggestActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void loaderKeepsOnlyModulesWhoseGateIsOpen() {
        List found = new ModuleLoader(RuntimeEnvironment.getApplication()).loadModules();
        List<Class> classes = new ArrayList<Class>();
        for (Object module : found) {
            classes.add(module.getClass());
        }
        assertTrue(classes.contains(AuthorityManageModule.class));
        assertFalse(classes.contains(GatedOffModule.class));
        assertFalse(classes.contains(SystemOnlyModule.class));
    }

    @Test
    public void exitBroadcastClosesTheMainScreen() {
        NubiaSecurity activity = start();
        activity.sendBroadcast(new Intent("cn.dradaria.security.action.exit"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstStartGoesToTheSetupWizard() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("init_finish", false).commit();
        NubiaSecurity activity = Robolectric.buildActivity(NubiaSecurity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("cn.dradaria.security.setupwizard.SetupWizard",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
