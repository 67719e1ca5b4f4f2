/*
 * Ends the scanning stage on screen: the spinner closes, the bottom button reappears relabelled
 * for one-key cleaning, the status says the scan finished and the list is refilled with the
 * scanned sizes.
 */
package cn.dradaria.security.greenspace.ui;

import android.view.View;

import cn.dradaria.security.greenspace.StringResources;
import cn.dradaria.security.greenspace.task.StageCallback;

class ScanFinishedCallback implements StageCallback {
	
	final GreenSpaceActivity activity;
	
	ScanFinishedCallback(GreenSpaceActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onStageDone() {
		activity.dismissProgress();
		activity.bottomButton.setVisibility(View.VISIBLE);
		activity.bottomButton.setText(StringResources
				.greenspace_one_key_clean);	
		activity.statusView.setText(StringResources
				.greenspace_scan_finished);
		activity.refreshItems();
	}
}
