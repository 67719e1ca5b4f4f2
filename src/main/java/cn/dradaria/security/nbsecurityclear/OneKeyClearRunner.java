/*
 * Runs the three clear steps strictly one after another on a single worker thread, in the order
 * they are submitted.
 */
package cn.dradaria.security.nbsecurityclear;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class OneKeyClearRunner {
	final NBSecurityClearActivity activity;
	private ExecutorService executor;

	OneKeyClearRunner(NBSecurityClearActivity activity) {
		this.activity = activity;
		this.executor = Executors.newSingleThreadScheduledExecutor();

	}

	public void startClear() {
		this.executor.execute(new ClearStepOneTask(this));
		this.executor.execute(new ClearStepTwoTask(this));
		this.executor.execute(new ClearStepThreeTask(this));
		// shutdown lets the queued steps finish but rejects new tasks, so a second startClear on
		// the same runner throws RejectedExecutionException.
		this.executor.shutdown();
	}

	public void stop() {
		this.executor.shutdownNow();
	}
}
