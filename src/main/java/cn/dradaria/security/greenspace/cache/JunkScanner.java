package cn.dradaria.security.greenspace.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.LinkedList;

/**
 * Class JunkScanner represents a scanner for filesystem junks
 */

public class JunkScanner {

	private static JunkScanner instance = null;
	/**
	 * Index: 0 temp, 1 thumbnails, 2 crash, 3 LOST.DIR, 4 directories that could not be listed, 5
	 * apks that cannot be parsed.
	 */
	private JunkCategory[] categories = new JunkCategory[6];
	private WeakReference contextRef = null;
	/**
	 * State: 0 idle, 1 scanning, 2 scanned, 3 deleting, 4 deleted; scan needs 0 and deleteJunk
	 * needs 2.
	 */
	private int state = 0;
	private ProgressListener listener = null;

	private JunkScanner() {
		for (int i = 0; i < categories.length; i++) {
			categories[i] = new JunkCategory(this);
		}
	}

	/**
	 * Return the total size of junks.
	 * 
	 * @return total size of the junks
	 */
	public long getTotalSize() {
		long total = 0;

		for (int i = 0; i < categories.length; i++) {
			total += categories[i].size;
		}
		return total;
	}

	/**
	 * Return the total size of temp files
	 * 
	 * @return the total size of temp junks
	 */
	public long getTempSize() {
		return categories[0].size;
	}

	/**
	 * Return the total size of thumbnails
	 * 
	 * @return the total size of thumbnails
	 */
	public long getThumbnailSize() {
		return categories[1].size;
	}

	/**
	 * Return the total size of crash files
	 * 
	 * @return the total size of crash junks
	 */
	public long getCrashSize() {
		return categories[2].size;
	}

	/**
	 * Return the total size of files found in LOST.DIR
	 * 
	 * @return the total size of lost files
	 */
	public long getLostDirSize() {
		return categories[3].size;
	}

	/**
	 * Return the total size of directories whose contents could not be listed
	 * 
	 * @return the total size of those directories
	 */
	public long getEmptyDirSize() {
		return categories[4].size;
	}

	/**
	 * Return the total size of apk files that cannot be parsed
	 * 
	 * @return the total size of those apk files
	 */
	public long getApkSize() {
		return categories[5].size;
	}

	/**
	 * Return an instance of JunkScanner.
	 * 
	 * @param context
	 *            Android Application Context
	 * @return An instance of JunkScanner
	 */
	public static synchronized JunkScanner getInstance(Context context) {
		if (instance == null) {
			instance = new JunkScanner();
		}

		// Keeps the application context, so an activity is not held.
		instance.setContext(context.getApplicationContext());

		return instance;
	}

	public int getState() {
		return state;
	}

	public void setContext(Context context) {
		this.contextRef = new WeakReference(context);
	}

	public void resetCategories() {
		for (int i = 0; i < categories.length; i++) {
			categories[i].clear();
		}
		setState(0);
	}

	public void setListener(ProgressListener l) {
		this.listener = l;
	}

	/**
	 * Scans only from state 0. After a completed scan the state stays at 2 or 4, so later calls
	 * return -1 until resetCategories is called.
	 */
	public long scan() {
		long total = -1; // returned when no scan was started
		if (state == 0) {
			this.resetCategories();
			this.setState(1);

			File externalDir = Environment.getExternalStorageDirectory();

			if (externalDir != null) {
				this.scanDirectory(externalDir);
			}

			this.setState(2);
			total = this.getTotalSize();
		}
		return total;
	}

	/**
	 * Walks the tree breadth first with a queue, so deep trees cannot overflow the stack.
	 */
	private void scanDirectory(File root) {
		LinkedList folders = new LinkedList();

		File[] files = root.listFiles();

		if (files != null) {
			int n = files.length;
			for (int i = 0; i < n; i++) {
				if (files[i].isDirectory()) {
					folders.add(files[i]);
				} else {
					this.classifyFile(files[i]);
				}
			}
		}

		while (!folders.isEmpty()) {

			File dir = (File) folders.removeFirst();

			File[] sub = dir.listFiles();

			// listFiles returns null when a directory cannot be read, so such directories are
			// counted as junk.
			if (sub == null) {
				this.addToCategory(dir, 4); // directory could not be listed
			} else {
				int m = sub.length;
				for (int i = 0; i < m; i++) {
					if (sub[i].isDirectory()) {
						folders.add(sub[i]);
					} else {
						this.classifyFile(sub[i]);
					}
				}
			}

		}
	}

	/**
	 * A directory counts as a fixed 4096 bytes.
	 */
	static long sizeOf(File target) {
		if (target.isDirectory()) {
			return 4096;
		} else {
			return target.length();
		}
	}

	private void addToCategory(File target, int category) {
		categories[category].addPath(target);

		if (listener != null) {
			listener.onFileFound(target.getAbsolutePath(), category,
					sizeOf(target));
		}
	}

	private void setState(int s) {
		this.state = s;
		if (listener != null) {
			listener.onStateChanged(this.state);
		}
	}

	@SuppressLint("SdCardPath")
	private void classifyFile(File target) {
		if (target.getPath().endsWith(".tmp")
				|| target.getAbsolutePath().endsWith(".temp")
				|| target.getPath().contains("/dalvik-cache/")) {
			this.addToCategory(target, 0);
		} else if (target.getPath().contains("/LOST.DIR/")) {
			this.addToCategory(target, 3);
		} else if (target.getPath().contains("/.thumbnails/")
				|| target.getPath().contains("/.thumbnails_netease/")) {
			this.addToCategory(target, 1);
		} else if (target.getPath().contains("/sdcard/crash")) {
			this.addToCategory(target, 2);
		} else if (target.getPath().endsWith(".apk")) {
			if (!isValidApk(target.getAbsolutePath())) {
				this.addToCategory(target, 5);
			}
		}
	}

	/**
	 * Deletes only after a finished scan (state 2), and ends in state 4.
	 */
	public void deleteJunk() {
		if (state == 2) {
			setState(3);
			for (int i = 0; i < categories.length; i++) {
				categories[i].deleteAll();
			}
			setState(4);
		}
	}

	/**
	 * Any exception, including a cleared context, makes the file count as not a valid apk.
	 */
	public boolean isValidApk(String filePath) {
		boolean isApk = false;
		try {
			isApk = ((Context) this.contextRef.get()).getPackageManager()
					.getPackageArchiveInfo(filePath,
							PackageManager.GET_ACTIVITIES) != null;
		} catch (Exception e) {
		}
		return isApk;
	}
}
