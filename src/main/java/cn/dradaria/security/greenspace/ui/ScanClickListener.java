/*
 * Handles taps on the bottom button by looking up the current stage at tap time.
 */
package cn.dradaria.security.greenspace.ui;

import android.view.View;

import cn.dradaria.security.greenspace.task.FinalStage;
import cn.dradaria.security.greenspace.task.IdleStage;
import cn.dradaria.security.greenspace.task.NotifyStage;
import cn.dradaria.security.greenspace.task.Stage;
import cn.dradaria.security.greenspace.task.StageManager;

class ScanClickListener implements View.OnClickListener {
	
	final GreenSpaceActivity activity;
	
	ScanClickListener(GreenSpaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Stage current = StageManager.getInstance(
				activity.context).getCurrentStage();
		// In the final stage a tap quits; in the idle or notify stage it advances the stage
		// manager; in any other stage the tap does nothing.
		if (current instanceof FinalStage) {
			activity.finish();
		} else if (current instanceof IdleStage 
				|| current instanceof NotifyStage) {
			StageManager.getInstance(activity.context).advance();
		}
	}
}
