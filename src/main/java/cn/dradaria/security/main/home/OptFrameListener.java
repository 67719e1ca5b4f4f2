/*
 * Turns the optimize frame's start and stop requests into SpeedupFragment state changes, and
 * starts the matching scan.
 */
package cn.dradaria.security.main.home;

import cn.dradaria.security.main.customview.ScanStateCallback;

class OptFrameListener implements ScanStateCallback {
    final SpeedupFragment fragment;

    OptFrameListener(SpeedupFragment fragment) {
        this.fragment=fragment;
    }
    @Override
    public void startScan() {
        // startScan has no effect unless idle, so repeated taps during a scan start nothing.
        if(fragment.state==ScanState.NO_SCAN) {
            fragment.state=ScanState.SCANNING;
            fragment.runOptimization(0);
        }
    }

    @Override
    public ScanState getScanState() {
        return fragment.state;
    }

    @Override
    public void stopScan() {
        // Stopping only applies once a scan has finished. It clears the shown results and starts a
        // new scan at level 1.
        if(fragment.state==ScanState.SCANED) {
            fragment.clearScanningItems();
            fragment.state=ScanState.SCANNING;
            fragment.runOptimization(1);
        }
    }
}
