package cn.dradaria.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;


import cn.dradaria.security.common.INBSecurityModule;
import cn.dradaria.security.common.ModuleHub;
import cn.dradaria.security.main.modules.ModuleLoader;
import cn.dradaria.security.privacy.PrivacyModule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NubiaSecurityTest {

    @Before
    public void setUp() {
        ModuleHub.setModuleManager(null);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("init_finish", true).commit();
    }

    private NubiaSecurity start() {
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

    @Test
    public void mainScreenListsModuleEntries() {
        NubiaSecurity activity = start();
        ViewGroup modules = (ViewGroup) activity.findViewById(R.id.main_modules);
        List found = new ModuleLoader(activity).loadModules();
        assertTrue(found.size() > 0);
        assertEquals(found.size(), modules.getChildCount());
    }
}
