/*
 * Receives cache removal replies, logs success or failure for each package, and logs completion
 * when its pending counter reaches exactly zero.
 */
package cn.dradaria.security.greenspace.cache;

import android.content.pm.IPackageDataObserver;
import android.util.Log;

final class RemoveCacheObserver extends IPackageDataObserver.Stub {
	final CacheManager manager;
	// 正在删除的包的个数
	private int pendingCount = 0;

	RemoveCacheObserver(CacheManager m) {
		super();
		manager = m;
	}

	@Override
	public void onRemoveCompleted(String pkgName, boolean succeeded) {
		Log.d("CacheManager",
				"remove pkg:" + pkgName + (succeeded ? " Sucess" : " Failed"));

		pendingCount--;

		if (pendingCount == 0) {
			Log.d("CacheManager", "CleanCache finish!");
		}
	}
};
