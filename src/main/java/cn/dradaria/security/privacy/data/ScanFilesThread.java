/*
 * Runs PrivacyManager2.restoreItemsNow with the given items on a separate thread, off the caller's
 * thread.
 */
package cn.dradaria.security.privacy.data;

import java.util.ArrayList;

class ScanFilesThread extends Thread{
	final PrivacyManager2 owner;
	private final ArrayList items;
	
	ScanFilesThread(PrivacyManager2 owner, ArrayList items){
		this.owner = owner;
		this.items = items;
	}

	public void run() {
        owner.restoreItemsNow(items);
	}
}
