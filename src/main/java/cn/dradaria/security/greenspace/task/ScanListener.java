/*
 * Forwards each found file to ScanTask's resultHandler as an empty message with what set to 1. The
 * path, category and size are dropped, and state changes are ignored.
 */
package cn.dradaria.security.greenspace.task;

import android.os.Message;

import cn.dradaria.security.greenspace.cache.ProgressListener;

class ScanListener implements ProgressListener {
	final ScanTask owner;

	ScanListener(ScanTask o) {
		this.owner = o;
	}

	@Override
	public void onFileFound(String path, int category, long filesize) {
		Message msg = Message.obtain();
		msg.what = 1;
		owner.resultHandler.sendMessage(msg);
	}

	@Override
	public void onStateChanged(int newState) {

	}
}
