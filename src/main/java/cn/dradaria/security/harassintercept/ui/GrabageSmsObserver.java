/*
 * Restarts the fragment's grabage-SMS load each time the observed content changes, running on the
 * Handler's thread.
 */
package cn.dradaria.security.harassintercept.ui;

import android.database.ContentObserver;
import android.os.Handler;

class GrabageSmsObserver extends ContentObserver {

	final SmsBlacklistAddFragment owner;

	GrabageSmsObserver(SmsBlacklistAddFragment fragment, Handler handler) {
		super(handler);
		this.owner = fragment;
	}

	@Override
	public void onChange(boolean z) {
		owner.startLoad();
	}
}
