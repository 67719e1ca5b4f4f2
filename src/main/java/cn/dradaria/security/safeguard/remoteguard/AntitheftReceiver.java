package cn.dradaria.security.safeguard.remoteguard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.dradaria.security.safeguard.remoteguard.util.GuardHelper;

/**
 * The remote guard while it is on: a SIM state change has the guarded cards checked.
 */
public class AntitheftReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (GuardHelper.getServiceState(context) != 1) {
            return;
        }
        AntitheftManagerService.checkSimCards(context);
    }
}
