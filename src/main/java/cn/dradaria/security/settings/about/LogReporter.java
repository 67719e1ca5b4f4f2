package cn.dradaria.security.settings.about;

import android.content.Context;

/**
 * Sends a log message to the update service's "report" command from a ReportThread.
 */
public class LogReporter {
	final Context context;

	public LogReporter(Context context) {
		this.context = context;
	}

	public void report(String message) {
		new ReportThread(this, message).start();
	}
}
