/*
 * Worker-thread body started by ScanTask.onModulesLoaded. It scans the delivered modules, then
 * reports finished unless the scan was cancelled.
 */
package cn.dradaria.security.main.home;

import android.util.Log;

import java.util.List;

class ScanRunnable implements Runnable {
    final ScanTask task;
    private final List modules;

    ScanRunnable(ScanTask t, List modules) {
        task=t;
        this.modules=modules;
    }

    @Override
    public void run() {
        // An empty module list skips scanning and goes straight to the finish step.
        if (modules.size() > 0){
            task.scanModules(modules);
        }

        if(ScanTask.DEBUG)Log.v(ScanTask.TAG," onModulesLoad() mIsCancel : " + task.cancelled);

        // When cancelled, no finished message is sent. In both branches scanning is cleared only
        // after the scan work is done.
        if(task.cancelled){
            task.scanning=false;
        } else {
            task.sendFinished();
            task.scanning=false;
        }
    }
}
