/*
 * Puts the screen into its cleaning state: the bottom button is hidden so it cannot be tapped
 * mid-clean, the status line says cleaning is under way and the non-cancelable spinner dialog
 * opens with the cleaning message.
 */
package cn.dradaria.security.greenspace.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import cn.dradaria.security.greenspace.AnimResources;
import cn.dradaria.security.greenspace.StringResources;
import cn.dradaria.security.greenspace.task.StageCallback;

class CleanProgressCallback implements StageCallback {
	
	final GreenSpaceActivity activity;
	
	CleanProgressCallback(GreenSpaceActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onStageDone() {
		//hide original button
		activity.bottomButton.setVisibility(View.GONE);
		
		Animation rotate = AnimationUtils.loadAnimation(
                activity, AnimResources.greenspace_anim_rotate);
		rotate.setInterpolator(new LinearInterpolator());
		activity.statusView.setText(StringResources
				.greenspace_is_cleaning);
		// The dialog is only created at the end of the activity's onCreate, so this guard covers
		// any call made before that.
		if (activity.progressDialog != null) {
			activity.progressDialog.showProgress(
					activity.getString(StringResources
							.greenspace_clean_processing));
		}
	}
}
