/*
 * Frees storage through the shared CacheSizeCollector. freeSpace blocks this worker thread until
 * the removal reply arrives or the call throws.
 */
package cn.dradaria.security.greenspace.task;

import android.content.Context;
import android.os.Handler;

import cn.dradaria.security.greenspace.cache.CacheSizeCollector;

public class FreeSpaceTask extends TaskThread {

    boolean started = false;

    public FreeSpaceTask(Context context, Handler hand) {
        super(context, hand);
    }

    @Override
    protected void doWork() {
        CacheSizeCollector csc = CacheSizeCollector.getInstance(this.context);
        csc.freeSpace();
    }

    @Override
    protected void prepare() {

    }
}
