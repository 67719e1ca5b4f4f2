/*
 * Builds a task from the process manage module on the ProcessScanner thread and posts its title
 * under code 7.
 */
package cn.dradaria.security.nbsecurityclear;

import cn.dradaria.security.common.ScanTask;

class ProcessScanTask implements Runnable {

	final ProcessScanner owner;

	ProcessScanTask(ProcessScanner scanner) {
		this.owner = scanner;
	}

	@Override
	public void run() {



		ScanTask task = owner.activity.processManageModule
				.createTask(owner.activity);
		// With a null task nothing is posted and the memory text keeps its value.
		if (task != null) {
			// 7: scan result shown in the memory detail text
			owner.activity.postResult(7, task.title);
		}


	}

}
