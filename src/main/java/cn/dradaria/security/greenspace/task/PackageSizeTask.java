/*
 * Measures the cache size of all installed packages on a worker thread. measureAll blocks until
 * every package has been counted.
 */
package cn.dradaria.security.greenspace.task;

import android.content.Context;
import android.os.Handler;

import cn.dradaria.security.greenspace.cache.CacheSizeCollector;

public class PackageSizeTask extends TaskThread {

    public PackageSizeTask(Context context, Handler hand) {
        super(context, hand);
    }

    @Override
    protected void prepare() {

    }

    @Override
    protected void doWork() {
        CacheSizeCollector csc = CacheSizeCollector.getInstance(this.context);
        csc.measureAll();
    }
}
