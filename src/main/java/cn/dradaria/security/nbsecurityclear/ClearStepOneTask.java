package cn.dradaria.security.nbsecurityclear;

import cn.dradaria.security.common.ScanTask;

/**
 * First clear step: runs the process manage module, then marks clearStepsA step 0.
 */
class ClearStepOneTask implements Runnable {

	final OneKeyClearRunner owner;

	ClearStepOneTask(OneKeyClearRunner runner) {
		this.owner = runner;
	}

	@Override
	public void run() {
		
		ScanTask task_process = owner.activity.processManageModule
				.createTask(owner.activity);

		if (task_process != null) {

			// 0: result shown in the memory detail text
			owner.activity.postResult(0, task_process.title);

		}
		
		// The one-second pause comes before the step is marked, so it is marked after the result
		// is posted.
		owner.activity.waitOneSecond();
		owner.activity.clearFrame.clearStepsA.set(0);

	}

}
