package cn.dradaria.security.common;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Tells the packages installed on the system image apart from the ones the user installed.
 */
public class SystemPackageList {

	public static boolean isSystemPackage(String packageName) {
		Application app = ActivityThread.currentApplication();
		if (app == null || packageName == null) {
			return false;
		}
		try {
			ApplicationInfo info = app.getPackageManager().getApplicationInfo(packageName, 0);
			return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
