/*
 * Third clear task: clears the green-space cache, waits a second, posts message 5 and sets bit 2
 * of step set B.
 */
package cn.dradaria.security.nbsecurityclear;

class GreenSpaceClearTask implements Runnable {

	final ClearTaskRunner runner;

	GreenSpaceClearTask(ClearTaskRunner clearthreadsrunner) {
		runner = clearthreadsrunner;
	}

	@Override
	public void run() {
		runner.activity.greenSpaceModule.clearCache();
		runner.activity.waitOneSecond();
		runner.activity.postResult(5, null);
		runner.activity.clearFrame.clearStepsB.set(2);
	}
}
