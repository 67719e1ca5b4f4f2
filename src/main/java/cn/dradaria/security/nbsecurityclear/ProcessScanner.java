/*
 * Owns a one-thread executor, so ProcessScanTask jobs from repeated startScan calls run in call
 * order.
 */
package cn.dradaria.security.nbsecurityclear;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class ProcessScanner {
	final NBSecurityClearActivity activity;
	private ExecutorService executor;

	ProcessScanner(NBSecurityClearActivity activity) {
		this.activity = activity;
		this.executor = Executors.newSingleThreadScheduledExecutor();

	}

	public void startScan() {
		this.executor.execute(new ProcessScanTask(this));
	}

	public void stop() {
		// Interrupts a running scan and drops queued ones; the executor cannot restart afterwards.
		this.executor.shutdownNow();
	}

}
