package stubs.shadows;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Service;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowContextWrapper;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.HashMap;

/**
 * Host stand-in for the platform binding one of the app's own services: a bindService whose
 * intent the manifest resolves to a service of this app creates that service once (onCreate), asks
 * its onBind and hands the binder to the connection on the main thread, as the platform does.
 * Other intents go to Robolectric. Switched on in robolectric.properties.
 */
@Implements(ContextWrapper.class)
public class ShadowOwnServiceContextWrapper extends ShadowContextWrapper {

    private static final HashMap<String, Service> created = new HashMap<>();

    @RealObject
    private ContextWrapper realWrapper;

    @Implementation
    protected boolean bindService(final Intent service, final ServiceConnection conn, int flags) {
        ResolveInfo info = realWrapper.getPackageManager().resolveService(service, 0);
        if (info == null || info.serviceInfo == null
                || !realWrapper.getPackageName().equals(info.serviceInfo.packageName)) {
            return reflector(WrapperReflector.class, realWrapper).bindService(service, conn, flags);
        }
        final ComponentName name = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Service instance;
                synchronized (created) {
                    instance = created.get(name.getClassName());
                    if (instance == null) {
                        try {
                            Class<? extends Service> type = Class.forName(name.getClassName())
                                    .asSubclass(Service.class);
                            instance = Robolectric.buildService(type, service).create().get();
                        } catch (ClassNotFoundException e) {
                            throw new IllegalStateException(e);
                        }
                        created.put(name.getClassName(), instance);
                    }
                }
                IBinder binder = instance.onBind(service);
                conn.onServiceConnected(name, binder);
            }
        });
        return true;
    }

    @Resetter
    public static void resetCreated() {
        synchronized (created) {
            created.clear();
        }
    }

    @ForType(ContextWrapper.class)
    interface WrapperReflector {
        @Direct
        boolean bindService(Intent service, ServiceConnection conn, int flags);
    }
}
