/*
 * Click listener for a scan result row; it runs the clicked result's execute().
 */
package cn.dradaria.security.main.home;

import android.view.View;


class ResultClickListener implements View.OnClickListener {
    final SpeedupScanTask outer;
    private final cn.dradaria.security.common.ScanTask result;

    ResultClickListener(SpeedupScanTask task, cn.dradaria.security.common.ScanTask result) {
        outer = task;
        this.result = result;
    }
    @Override
    public void onClick(View v) {
        result.execute();
    }
}
