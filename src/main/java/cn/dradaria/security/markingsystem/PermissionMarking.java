/*
 * Scores a permission string through native code; the library loads when the class first
 * initializes, and a missing library fails there.
 */
package cn.dradaria.security.markingsystem;

public final class PermissionMarking {

	static {
		System.loadLibrary("marking_system_jni");
	}

	private static PermissionMarking instance = null;

	private static final native int getScoreByPermissionNative(String str);

	public static int getScoreByPermission(String param) {
		return getScoreByPermissionNative(param);
	}

}
