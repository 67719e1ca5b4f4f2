package stubs.shadows;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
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
import org.robolectric.shadows.ShadowContextImpl;

import java.util.HashMap;

/**
 * Host stand-in for the platform binding one of the app's own services: a bindService whose
 * intent the manifest resolves to a service of this app creates that service once (onCreate), asks
 * its onBind and hands the binder to the connection on the main thread, as the platform does.
 * Other intents go to Robolectric. Switched on in robolectric.properties, after
 * ShadowMSimContextImpl, whose vendor service it keeps (both shadow the same platform class).
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ShadowOwnServiceContextImpl extends ShadowMSimContextImpl {

    private static final HashMap<String, Service> created = new HashMap<>();

    @RealObject
    private Context realContext;

    @Implementation
    @Override
    protected boolean bindService(final Intent service, final ServiceConnection conn, int flags) {
        ResolveInfo info = realContext.getPackageManager().resolveService(service, 0);
        if (info == null || info.serviceInfo == null
                || !realContext.getPackageName().equals(info.serviceInfo.packageName)) {
            return super.bindService(service, conn, flags);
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
}
