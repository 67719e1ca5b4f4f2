/*
 * Scan lifecycle of SpeedupFragment: idle, running, and finished with results shown.
 */
package cn.dradaria.security.main.home;

public enum ScanState {
		NO_SCAN,SCANNING,SCANED
}
