/*
 * Runs when freeStorageAndNotify finishes. It zeroes the collector's total, then wakes the thread
 * blocked in CacheSizeCollector.freeSpace.
 */
package cn.dradaria.security.greenspace.cache;

import android.content.pm.IPackageDataObserver;

class RemoveObserver extends IPackageDataObserver.Stub {
	final CacheSizeCollector owner;

	RemoveObserver(CacheSizeCollector o) {
		super();
		this.owner = o;
	}

	@Override
	public void onRemoveCompleted(String pkgName, boolean succeeded) {
		owner.totalSize = 0;
		synchronized (CacheSizeCollector.removeLock) {
			CacheSizeCollector.removeLock.notifyAll();
		}
	}
}
