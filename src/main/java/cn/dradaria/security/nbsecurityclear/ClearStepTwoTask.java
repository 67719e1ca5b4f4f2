package cn.dradaria.security.nbsecurityclear;

import cn.dradaria.security.common.ScanTask;

/**
 * Second clear step: runs the self-start module, then marks clearStepsA step 1.
 */
class ClearStepTwoTask implements Runnable {

	final OneKeyClearRunner owner;

	ClearStepTwoTask(OneKeyClearRunner runner) {
		this.owner = runner;
	}

	@Override
	public void run() {
		
		ScanTask task_cache = owner.activity.selfStartModule
				.createTask(owner.activity);

		if (task_cache != null) {

			// 1: result shown in the self-start detail text
			owner.activity.postResult(1, task_cache.title);

		}
		// The pause spaces out step marks because steps run back to back on one thread.
		owner.activity.waitOneSecond();
		owner.activity.clearFrame.clearStepsA.set(1);
		

	}

}
