/*
 * Builds a task from the self-start module on a CacheScanner worker thread and posts its title
 * under code 6.
 */
package cn.dradaria.security.nbsecurityclear;

import cn.dradaria.security.common.ScanTask;

class CacheScanTask implements Runnable {

	final CacheScanner owner;

	CacheScanTask(CacheScanner scanner) {
		this.owner = scanner;
	}

	@Override
	public void run() {



		ScanTask task = owner.activity.selfStartModule
				.createTask(owner.activity);
		// A null task posts nothing, so the earlier detail text stays.
		if (task != null) {
			// 6: scan result shown in the self-start detail text
			owner.activity.postResult(6, task.title);
		}

	}

}
