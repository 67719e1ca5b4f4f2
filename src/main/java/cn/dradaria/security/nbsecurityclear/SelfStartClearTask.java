/*
 * Second clear task: resets the self-start module, waits a second, posts message 4 and sets bit 1
 * of step set B.
 */
package cn.dradaria.security.nbsecurityclear;

class SelfStartClearTask implements Runnable {

	final ClearTaskRunner runner;

	SelfStartClearTask(ClearTaskRunner clearthreadsrunner) {
		runner = clearthreadsrunner;
	}

	@Override
	public void run() {
		runner.activity.selfStartModule.reset();
		runner.activity.waitOneSecond();
		runner.activity.postResult(4, null);
		runner.activity.clearFrame.clearStepsB.set(1);
	}
}
