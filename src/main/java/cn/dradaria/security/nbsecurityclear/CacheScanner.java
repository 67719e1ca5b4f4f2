/*
 * Owns a one-thread executor, so repeated startScan calls queue CacheScanTask jobs that run one at
 * a time in call order.
 */
package cn.dradaria.security.nbsecurityclear;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class CacheScanner {
	final NBSecurityClearActivity activity;
	private ExecutorService executor;

	CacheScanner(NBSecurityClearActivity activity) {
		this.activity = activity;
		this.executor = Executors.newSingleThreadScheduledExecutor();

	}

	public void startScan() {
		this.executor.execute(new CacheScanTask(this));
	}

	public void stop() {
		// shutdownNow interrupts a running scan and drops queued ones; any later startScan is
		// rejected.
		this.executor.shutdownNow();
	}

}
