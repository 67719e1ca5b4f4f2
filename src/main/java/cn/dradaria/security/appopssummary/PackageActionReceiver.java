package cn.dradaria.security.appopssummary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Hands package added and removed broadcasts to the callback; the intent's data string keeps its
 * "package:" prefix, which the callbacks cut off.
 */
public class PackageActionReceiver extends BroadcastReceiver {

    private final IntentCallback callback;

    public PackageActionReceiver(IntentCallback callback) {
        this.callback = callback;
    }

    public void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        context.registerReceiver(this, filter);
    }

    public void unregister(Context context) {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        callback.handleIntent(intent);
    }
}
