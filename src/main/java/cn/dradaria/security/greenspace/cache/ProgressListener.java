/*
 * Callbacks from JunkScanner for each classified path and each scanner state change.
 */
package cn.dradaria.security.greenspace.cache;

public interface ProgressListener {

	void onFileFound(String target, int category, long filesize);

	void onStateChanged(int newState);
}
