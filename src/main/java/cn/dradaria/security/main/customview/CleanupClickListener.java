/*
 * Routes taps on the cleanup image by scan state: before any scan it hides the pulse, starts a
 * scan and spins the ring, and after a scan it stops the scan and spins the ring. Taps in any
 * other state do nothing.
 */
package cn.dradaria.security.main.customview;

import android.view.View;

import cn.dradaria.security.main.home.ScanState;

class CleanupClickListener implements android.view.View.OnClickListener {

	final CustomFrameLayout layout;

	CleanupClickListener(CustomFrameLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onClick(View view) {
		if (layout.clickCallback.getScanState() == ScanState.NO_SCAN) {
			layout.hideScanAnimation();
			layout.clickCallback.startScan();
			layout.showRing();
		} else if (layout.clickCallback.getScanState() == ScanState.SCANED) {
			layout.clickCallback.stopScan();
			layout.showRing();
		}
	}

}
