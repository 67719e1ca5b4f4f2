/*
 * On each unlock it asks the update service for a notify-style check, at most once every eight
 * hours. The last request time lives in a static field, so it resets when the process restarts.
 */
package cn.dradaria.security.settings.about;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ScreenLockReceiver extends BroadcastReceiver {
    /**
     * 0 means no check has run yet in this process, so the first unlock always triggers one.
     */
    private static long lastUpdateTime = 0;
    
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.d("Settings", "action = " + action);
        
        if(Intent.ACTION_USER_PRESENT.equals(action)) {

            if(lastUpdateTime == 0) {
                //start auto update manager
                requestUpdateNotify(context);
                lastUpdateTime = System.currentTimeMillis();
            } else {
                long time = System.currentTimeMillis() - lastUpdateTime;
                long hours = 0;
                // Elapsed time is counted in whole hours by integer division: 7h59m gives 7 and
                // waits, 8h gives 8 and checks. A negative difference, after the clock moves back,
                // skips the check.
                if(time > 0) {
                    hours = time / (60 * 60 * 1000);
                    if(hours >= 8)  {
                      //start auto update manager
                        requestUpdateNotify(context);
                        lastUpdateTime = System.currentTimeMillis();
                    }
                }  
            }

        }
    }
    
    private void requestUpdateNotify(Context context) {
        Intent aintent = new Intent("cn.dradaria.security.settings.about.SoftWareUpdateV0.1");
        aintent.putExtra("command", "auto_update_notify");
        aintent.setPackage(context.getPackageName());
        context.startService(aintent);
    }
}
