package cn.dradaria.security.nbsecurityclear;

import cn.dradaria.security.common.ScanTask;

/**
 * First clear step: runs the process manage module, then advances the animation frame to 0.
 */
class ClearStepOneTask implements Runnable {

	final OneKeyClearRunner owner;

	ClearStepOneTask(OneKeyClearRunner runner) {
		this.owner = runner;
	}

	@Override
	public void run() {
		
		ScanTask task_process = owner.activity.processManageModule
				.runTask(owner.activity);

		if (task_process != null) {

			// 0: result shown in the memory detail text
			owner.activity.postResult(0, task_process.title);

		}
		
		// The one-second pause comes before the frame change, so the frame moves after the result
		// is posted.
		owner.activity.waitOneSecond();
		owner.activity.clearFrame.frame.set(0);

	}

}
