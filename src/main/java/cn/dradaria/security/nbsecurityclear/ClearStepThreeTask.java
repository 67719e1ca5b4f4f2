package cn.dradaria.security.nbsecurityclear;

import cn.dradaria.security.common.ScanTask;

/**
 * Last clear step: runs the green space module, then marks clearStepsA step 2.
 */
class ClearStepThreeTask implements Runnable {

	final OneKeyClearRunner owner;

	ClearStepThreeTask(OneKeyClearRunner runner) {
		this.owner = runner;
	}

	@Override
	public void run() {
		
		ScanTask task_space = owner.activity.greenSpaceModule
				.createTask(owner.activity);

		if (task_space != null) {

			// 2: result shown in the space detail text
			owner.activity.postResult(2, task_space.title);

		}
		// The pause keeps the last step mark one second after the space result.
		owner.activity.waitOneSecond();
		owner.activity.clearFrame.clearStepsA.set(2);
		

	}

}
