/*
 * Runs a junk scan on external storage through the shared JunkScanner, skipped under a system uid.
 * Found files reach resultHandler through a ScanListener.
 */
package cn.dradaria.security.greenspace.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import cn.dradaria.security.common.RootManager;
import cn.dradaria.security.greenspace.cache.JunkScanner;

public class ScanTask extends TaskThread {

    boolean scanned = false;

    public void onReady() {
    };

    public void onCancel() {
    }

    @SuppressLint("HandlerLeak")
    Handler resultHandler = new ScanHandler(this);

    public ScanTask(Context context, Handler hand) {
        super(context, hand);
    }

    @Override
    protected void doWork() {
        if (!RootManager.isSystemUid()) {
            this.startScan();
        }
    }

    private void startScan() {
        ScanListener listener = new ScanListener(this);
        if (!RootManager.isSystemUid()) {
            // The listener is set on the shared scanner before scanning. scan() does nothing and
            // returns -1 unless the scanner's state is 0.
            JunkScanner.getInstance(this.context).setListener(listener);
            JunkScanner.getInstance(this.context).scan();
        }
    }

    @Override
    protected void prepare() {
        this.onCancel();
    }

}
