/*
 * Scanner progress callback that forwards each value to ScanTask as a what=2 message.
 */
package cn.dradaria.security.main.home;

import cn.dradaria.security.common.ResultListener;

class ScanProgressListener implements ResultListener {
    final ScanTask task;

    ScanProgressListener(ScanTask task) {
        this.task=task;
    }
    @Override
    public void onResult(int progress) {
        task.sendProgress(progress);
    }
}
