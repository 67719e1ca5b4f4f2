/*
 * Runs PrivacyManager2.deleteFilesNow with the given items on its own thread, off the caller's
 * thread.
 */
package cn.dradaria.security.privacy.data;

import java.util.ArrayList;

class DeleteFilesThread extends Thread{
	final PrivacyManager2 owner;
	private final ArrayList items;
	
	DeleteFilesThread(PrivacyManager2 owner, ArrayList items){
		this.owner = owner;
		this.items = items;
	}

	public void run() {
        owner.deleteFilesNow(items);
	}
}
