/*
 * Reacts to phone-state broadcasts by handing them to an InterceptStrategy chosen by the
 * configured strategy number, but only while interception is enabled in settings. The factory and
 * the current strategy are static, so they persist across broadcasts for the life of the process.
 * A strategy is rebuilt only when the configured number differs from its getType().
 */
package cn.dradaria.security.harassintercept.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.dradaria.security.harassintercept.data.HarassSettings;
import cn.dradaria.security.harassintercept.strategy.InterceptStrategy;
import cn.dradaria.security.harassintercept.strategy.InterceptStrategyFactory;

public class IncomingCallReceiver extends BroadcastReceiver {

    /**
     * Static, so one instance is reused across broadcasts for as long as its type still matches
     * the setting.
     */
    private static InterceptStrategy phoneStateHandler;
    private static InterceptStrategyFactory handlerFactory;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!HarassSettings.isInterceptEnabled(context)) {
            return;
        }

        String action = intent.getAction();
        if (action.equals("android.intent.action.PHONE_STATE")) {
            createHandlerIfNeeded();
            int strategy = HarassSettings.getInterceptStrategy(context);
            // Recreate the handler whenever the configured strategy has changed.
            if (phoneStateHandler == null
                    || phoneStateHandler.getType() != strategy) {
                phoneStateHandler = handlerFactory.create(strategy);
            }
            phoneStateHandler.handle(context, intent);
        }
    }

    private void createHandlerIfNeeded() {
        if (handlerFactory == null)
            handlerFactory = new InterceptStrategyFactory();
    }
}
