package cn.dradaria.security.greenspace.cache;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

/**
 * Receives one package's cache size on a binder thread and adds it to the collector's totals.
 */
class StatsObserver extends IPackageStatsObserver.Stub {

	final CacheSizeCollector owner;
	private final PackageSize size;

	StatsObserver(CacheSizeCollector o, PackageSize s) {
		super();
		this.owner = o;
		this.size = s;
	}

	@Override
	public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
		// The size is recorded even when succeeded is false.
		size.cacheSize = pStats.cacheSize;
		// Replies come on several binder threads at once, so the totals change under the lock.
		synchronized (CacheSizeCollector.sizeLock) {
			owner.sizes.add(size);

			owner.totalSize += size.cacheSize;
			owner.completedCount++;
			// Check if all replies have been collected
			if (owner.completedCount == owner.expectedCount) {
				CacheSizeCollector.sizeLock.notifyAll();
			}
		}
	}

};
