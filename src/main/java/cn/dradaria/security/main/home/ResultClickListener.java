package cn.dradaria.security.main.home;

import android.view.View;

import cn.dradaria.security.common.ScanResult;

/**
 * Runs the result's own action when its list item is tapped.
 */
class ResultClickListener implements View.OnClickListener {
    final SpeedupScanTask outer;
    private final ScanResult result;

    ResultClickListener(SpeedupScanTask task, ScanResult result) {
        outer = task;
        this.result = result;
    }
    @Override
    public void onClick(View v) {
        result.execute();
    }
}
