package stubs.shadows;

import android.os.IBinder;
import android.os.ServiceManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * Host stand-in for the platform's privileged "security.root" binder service: ServiceManager
 * answers that name with RootServiceStandIn and every other name as Robolectric does. Switched on
 * in robolectric.properties.
 */
@Implements(value = ServiceManager.class, isInAndroidSdk = false)
public class ShadowRootServiceManager extends ShadowServiceManager {

    private static final IBinder ROOT = new RootServiceStandIn();

    @Implementation
    protected static IBinder getService(String name) {
        if ("security.root".equals(name)) {
            return ROOT;
        }
        return ShadowServiceManager.getService(name);
    }
}
