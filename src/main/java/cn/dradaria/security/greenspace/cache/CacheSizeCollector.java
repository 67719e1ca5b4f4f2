/*
 * Measures total app cache size and frees storage through hidden PackageManager methods called by
 * reflection. measureAll resets the counters and sends one getPackageSizeInfo request per
 * installed package. It then waits on the static sizeLock until StatsObserver replies, together
 * with failed requests, bring completedCount up to expectedCount. freeSpace calls
 * freeStorageAndNotify and waits on removeLock until RemoveObserver wakes it. Both locks are
 * static and shared with the observers.
 */
package cn.dradaria.security.greenspace.cache;

import android.content.Context;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class CacheSizeCollector {

	private static CacheSizeCollector instance = null;

	private PackageManager packageManager;

	/**
	 * Guards totalSize, completedCount and the sizes list, which reply threads update.
	 */
	static Object sizeLock = new Object();
	static Object removeLock = new Object();

	long totalSize = 0;

	int expectedCount = 0;
	int completedCount = 0;

	ArrayList sizes;

	public static synchronized CacheSizeCollector getInstance(Context context) {
		if (instance == null) {
			instance = new CacheSizeCollector(context);
		}
		return instance;
	}

	public long getTotalSize() {
		return totalSize;
	}

	/**
	 * The sizes list is not cleared here, so entries from earlier runs stay in it.
	 */
	public void reset() {
		totalSize = 0;
		expectedCount = 0;
		completedCount = 0;
	}

	public CacheSizeCollector(Context context) {
		this.packageManager = context.getPackageManager();
		sizes = new ArrayList();
	}

	/**
	 * Sends one size request per installed package, then blocks until the last reply arrives.
	 */
	public long measureAll() {
		this.reset();

		List<PackageInfo> packages = packageManager.getInstalledPackages(0);
		int n = packages.size();
		// Set before any request is sent so replies can be counted against it. With 3 packages,
		// measureAll waits until completedCount reaches 3, whether from replies or failed calls.
		expectedCount = n;
		Log.i("tmd", "size = " + n);

		for (int i = 0; i < n; i++) {
			PackageInfo pi = packages.get(i);

			PackageSize ps = new PackageSize();
			ps.packageName = pi.packageName;

			this.requestSize(ps);
		}

		synchronized (sizeLock) {
			try {
				// The loop re-checks after each wakeup, and with zero packages it never waits. An
				// interrupt ends the wait early, and the partial total is returned.
				while (completedCount < expectedCount) {
					sizeLock.wait();
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// After all requests are sent, now wait until all replies collected
		// that is, completedCount is equal to expectedCount

		long total = getTotalSize();

		return total;
	}

	/**
	 * A reflection failure is printed and counted as a completed reply, so that measureAll does not
	 * wait for it.
	 */
	public void requestSize(PackageSize ps) {
		Method m;
		try {
			m = PackageManager.class.getMethod("getPackageSizeInfo",
					String.class, IPackageStatsObserver.class);

			m.invoke(packageManager, ps.packageName, new StatsObserver(this, ps));

		} catch (Exception e) {
			e.printStackTrace();
			synchronized (sizeLock) {
				completedCount++;
				sizeLock.notifyAll();
			}
		}
	}

	/**
	 * Block size times block count, for example 4096 × 1000000 = 4096000000 bytes; 0 when there is
	 * no data directory.
	 */
	private long getDataPartitionSize() {
		File path = Environment.getDataDirectory();
		if (path == null)
			return 0;

		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		return stat.getBlockCount() * blockSize;
	}

	public void freeSpace() {
		// dynamic invoke freeStorageAndNotify()
		Method m;
		try {
			m = PackageManager.class.getDeclaredMethod("freeStorageAndNotify",
					Long.TYPE, IPackageDataObserver.class);
			// Asks for free space one byte short of the whole data partition.
			Long space = getDataPartitionSize() - 1;

			// The invoke runs while holding removeLock. The observer must take the same lock to
			// notify, so it cannot notify before wait() releases the lock.
			synchronized (removeLock) {
				m.invoke(packageManager, space, new RemoveObserver(this));
				removeLock.wait();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
