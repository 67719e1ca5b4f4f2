/*
 * Host hooks the scan button calls to start, stop and query a scan.
 */
package cn.dradaria.security.main.customview;

import cn.dradaria.security.main.home.ScanState;

public interface ScanStateCallback {

    void startScan();

    void stopScan();

    ScanState getScanState();
}
