/*
 * First clear task: cleans processes, waits a second, posts message 3 and sets bit 0 of step set
 * B.
 */
package cn.dradaria.security.nbsecurityclear;

class MemoryClearTask implements Runnable {

	final ClearTaskRunner runner;

	MemoryClearTask(ClearTaskRunner clearthreadsrunner) {
		runner = clearthreadsrunner;
	}

	@Override
	public void run() {
		runner.activity.processManageModule.cleanProcesses();
		runner.activity.waitOneSecond();
		runner.activity.postResult(3, null);
		runner.activity.clearFrame.clearStepsB.set(0);
	}

}
