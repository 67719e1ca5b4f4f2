/*
 * Reloads the PageSMS messages and redraws the list whenever the content changes.
 */
package cn.dradaria.security.harassintercept.ui;

import android.database.ContentObserver;
import android.os.Handler;

class PageSmsObserver extends ContentObserver {

	final PageSMS page;

	public PageSmsObserver(PageSMS page) {
		// new Handler() binds to the constructing thread's looper, so this observer must be built
		// on a looper thread.
		super(new Handler());
		this.page = page;
	}

	@Override
	public void onChange(boolean selfChange) {
		page.loadMessages();
		page.adapter.notifyDataSetChanged();
	}
}
