/*
 * Mutable pair of a package name and its reported cache size in bytes.
 */
package cn.dradaria.security.greenspace.cache;

public class PackageSize {
	public String packageName;

	public long cacheSize;
}
