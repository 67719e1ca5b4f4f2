/*
 * Runnable that launches a stored intent through its CallDialer's context, so the dialer can post
 * the call start to a Handler.
 */
package cn.dradaria.security.privacy.data;

import android.content.Intent;

class ActivityStarter implements Runnable {
    final CallDialer owner;
    private final Intent intent;

    ActivityStarter(CallDialer owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void run() {
        this.owner.context.startActivity(this.intent);
    }
}
