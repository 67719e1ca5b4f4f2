/*
 * Reloads the fragment's blacklist whenever the observed content changes, and onChange is
 * delivered on the given Handler's thread.
 */
package cn.dradaria.security.harassintercept.ui;

import android.database.ContentObserver;
import android.os.Handler;

class BlackListObserver extends ContentObserver {

	final BlackListFragment fragment;
	
	BlackListObserver(
			BlackListFragment fragment, Handler handler) {
		super(handler);
		this.fragment = fragment;
		
	}

	@Override
	public void onChange(boolean selfChange) {
		fragment.reloadBlacklist();
	}
}
