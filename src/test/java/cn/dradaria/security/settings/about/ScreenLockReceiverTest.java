package cn.dradaria.security.settings.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreenLockReceiverTest {

    @Test
    public void unlockStartsTheUpdateNotifyCheckAtMostOnceInEightHours() {
        Application app = RuntimeEnvironment.getApplication();
        // A new process: no unlock seen yet (other tests in this sandbox may have unlocked).
        ReflectionHelpers.setStaticField(ScreenLockReceiver.class, "lastUpdateTime", 0L);
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("cn.dradaria.security.settings.about.SoftWareUpdateV0.1", started.getAction());
        assertEquals("auto_update_notify", started.getStringExtra("command"));

        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedService());
    }
}
