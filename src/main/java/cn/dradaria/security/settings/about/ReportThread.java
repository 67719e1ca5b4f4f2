/*
 * Background thread that asks the update service to report a log message. It starts the service
 * with command report and the message, limited to this app's own package through setPackage.
 */
package cn.dradaria.security.settings.about;

import android.content.Intent;

class ReportThread extends Thread {
	final LogReporter reporter;
	private final String message;

	ReportThread(LogReporter reporter,String message) {
		this.reporter=reporter;
		this.message=message;
	
	}

	@Override
	public void run() {
		Intent intent = new Intent("cn.dradaria.security.settings.about.SoftWareUpdateV0.1");
		intent.putExtra("command", "report");
		intent.putExtra("message", message);
		intent.setPackage(reporter.context.getPackageName());
		reporter.context.startService(intent);

	}
}
