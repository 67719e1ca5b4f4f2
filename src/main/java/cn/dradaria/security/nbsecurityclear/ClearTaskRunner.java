/*
 * Runs the memory, self-start and green-space clear tasks one after another, in that order, on a
 * single worker thread.
 */
package cn.dradaria.security.nbsecurityclear;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class ClearTaskRunner {

	final NBSecurityClearActivity activity;
	private ExecutorService executor;

	ClearTaskRunner(NBSecurityClearActivity clearactivity) {
		activity = clearactivity;
		executor = Executors.newSingleThreadExecutor();
	}

	public void runClearTasks() {
		executor.execute(new MemoryClearTask(this));
		executor.execute(new SelfStartClearTask(this));
		executor.execute(new GreenSpaceClearTask(this));
	}

	public void shutdownTasks() {
		// Drops queued tasks and interrupts the running one, whose one-second wait then ends
		// early.
		executor.shutdownNow();
	}
}
