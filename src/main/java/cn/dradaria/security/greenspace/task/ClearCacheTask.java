/*
 * Deletes the junk recorded by the shared JunkScanner unless RootManager reports a system uid.
 * deleteJunk only acts when the scanner is in its finished state, 2.
 */
package cn.dradaria.security.greenspace.task;

import android.content.Context;
import android.os.Handler;

import cn.dradaria.security.common.RootManager;
import cn.dradaria.security.greenspace.cache.JunkScanner;

public class ClearCacheTask extends TaskThread {

    public ClearCacheTask(Context context, Handler hand) {
        super(context, hand);
    }

    @Override
    protected void doWork() {
        if (!RootManager.isSystemUid()) {
            JunkScanner.getInstance(context).deleteJunk();
        }
    }

    @Override
    protected void prepare() {

    }

}
