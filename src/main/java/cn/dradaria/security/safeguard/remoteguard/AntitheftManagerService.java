package cn.dradaria.security.safeguard.remoteguard;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The remote guard's background service, started once the urgent contact is confirmed and stopped
 * when antitheft is turned off or the app exits. It keeps running until stopped.
 */
public class AntitheftManagerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
