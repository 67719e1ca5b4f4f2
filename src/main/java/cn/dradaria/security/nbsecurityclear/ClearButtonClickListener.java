/*
 * Starts the clear animation and notifies the listener only when all three bits of step set A, or
 * all three of set B, are set; any other tap is ignored.
 */
package cn.dradaria.security.nbsecurityclear;

import android.view.View;

class ClearButtonClickListener implements android.view.View.OnClickListener {

	final CustomFrameLayout frame;

	ClearButtonClickListener(CustomFrameLayout frame) {
		this.frame = frame;
	}

	@Override
	public void onClick(View v) {
		if (frame.clearStepsA.get(0) & frame.clearStepsA.get(1) & frame.clearStepsA.get(2) || frame.clearStepsB.get(0) & frame.clearStepsB.get(1) & frame.clearStepsB.get(2)) {
			frame.startClearAnimation();
			if (frame.clearListener != null)
				frame.clearListener.onClearRequested();
		}
	}

}
