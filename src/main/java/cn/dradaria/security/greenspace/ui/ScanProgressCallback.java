/*
 * Puts the screen into its scanning state by hiding the bottom button, setting the scanning status
 * text and opening the spinner with the scan message.
 */
package cn.dradaria.security.greenspace.ui;

import android.view.View;

import cn.dradaria.security.greenspace.StringResources;
import cn.dradaria.security.greenspace.task.StageCallback;

class ScanProgressCallback implements StageCallback {
	
	final GreenSpaceActivity activity;
	
	ScanProgressCallback(GreenSpaceActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onStageDone() {
		activity.bottomButton.setVisibility(View.GONE);
		activity.statusView.setText(
				StringResources.greenspace_is_scanning);
		// Null until the activity's onCreate creates the dialog.
		if (activity.progressDialog != null) {
			activity.progressDialog.showProgress(
					activity.getString(StringResources
							.greenspace_scan_processing));
		}
	}
};
