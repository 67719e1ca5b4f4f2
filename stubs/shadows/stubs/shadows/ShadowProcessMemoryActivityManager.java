package stubs.shadows;

import android.app.ActivityManager;
import android.os.Debug;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/**
 * Host stand-in for ActivityManager.getProcessMemoryInfo, which Robolectric leaves to a null
 * platform service: each pid gets an empty Debug.MemoryInfo (0 kB). Everything else is
 * Robolectric's ActivityManager. Switched on in robolectric.properties.
 */
@Implements(ActivityManager.class)
public class ShadowProcessMemoryActivityManager extends ShadowActivityManager {

    @Implementation
    protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
        Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
        for (int i = 0; i < pids.length; i++) {
            infos[i] = new Debug.MemoryInfo();
        }
        return infos;
    }
}
