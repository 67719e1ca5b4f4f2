/*
 * Receives package size replies, logs each one, and lowers a pending counter. It adds the cache
 * size of successful replies to a running total and logs completion when the counter reaches
 * exactly zero.
 */
package cn.dradaria.security.greenspace.cache;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;
import android.util.Log;

final class ReadCacheObserver extends IPackageStatsObserver.Stub {
	final CacheManager manager;
	// 正在读取大小的包的个数
	private int pendingCount = 0;
	// 累计的缓存大小
	private long totalSize = 0;

	ReadCacheObserver(CacheManager m) {
		super();
		manager = m;
	}

	@Override
	public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
		Log.d("CacheManager",
				"read pkg size:" + pStats.packageName
						+ (succeeded ? pStats.cacheSize : " Failed"));

		pendingCount--;
		if (succeeded) {
			totalSize += pStats.cacheSize;
		}

		// An exact match; if the counter goes below zero, this never logs again.
		if (pendingCount == 0) {
			Log.d("CacheManager", "ReadCache finish!");
		}
	}
};
