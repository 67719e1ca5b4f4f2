/*
 * Runs PrivacyManager2.moveFilesNow with the given list on a separate thread, off the caller's
 * thread.
 */
package cn.dradaria.security.privacy.data;

import java.util.List;

class MoveFilesThread extends Thread{
	final PrivacyManager2 owner;
	private final List items;
	
	MoveFilesThread(PrivacyManager2 owner, List items){
		this.owner = owner;
		this.items = items;
	}

	public void run() {
		owner.moveFilesNow(items);
	}
}
