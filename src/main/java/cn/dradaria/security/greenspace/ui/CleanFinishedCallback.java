/*
 * Reacts to the end of the cleaning stage by closing the spinner, showing the bottom button
 * relabelled to quit, setting the finished status text and reloading every size shown in the list.
 */
package cn.dradaria.security.greenspace.ui;

import android.view.View;

import cn.dradaria.security.greenspace.StringResources;
import cn.dradaria.security.greenspace.task.StageCallback;

class CleanFinishedCallback implements StageCallback {
	
	final GreenSpaceActivity activity;
	
	CleanFinishedCallback(GreenSpaceActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onStageDone() {
		activity.dismissProgress();
		activity.bottomButton.setVisibility(View.VISIBLE);
		activity.bottomButton.setText(StringResources
				.greenspace_quit_progress);
		activity.statusView.setText(StringResources
				.greenspace_clean_finished);
		activity.refreshItems();
	}
}
