package cn.dradaria.security.greenspace.task;

import android.os.Handler;
import android.os.Message;

/**
 * Receives one message (what = 1) per file the scanner finds. They stay with the scan task: the
 * stage handler reads what = 1 as a finished task.
 */
class ScanHandler extends Handler {
	final ScanTask owner;

	ScanHandler(ScanTask o) {
		this.owner = o;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			owner.scanned = true;
		}
	}
}
