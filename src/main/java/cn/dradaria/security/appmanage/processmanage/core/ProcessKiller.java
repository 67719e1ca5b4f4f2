/*
 * Stops an app's processes by the strongest means available. When RootManager reports a system
 * uid, it calls ActivityManager.forceStopPackage through reflection. When a root service exists,
 * it hands an am force-stop command to that service. Otherwise it falls back to
 * killBackgroundProcesses. isStopped reports the package's stopped flag.
 */
package cn.dradaria.security.appmanage.processmanage.core;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import cn.dradaria.security.common.RootManager;
import cn.dradaria.security.common.RootService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ProcessKiller {

	public static void killProcess(String pkgName, ActivityManager am)
			throws NoSuchMethodException {
		if (RootManager.isSystemUid()) {
			forceStopViaReflection(pkgName, am);
		} else if (RootManager.getRootService() != null) {
			killByShell(pkgName);
		} else {
			am.killBackgroundProcesses(pkgName);
		}
	}

	private static void forceStopViaReflection(String pkgName, ActivityManager am)
			throws NoSuchMethodException {
		// getDeclaredMethod looks only at methods declared on the runtime class itself. If the
		// method is missing, NoSuchMethodException reaches the caller before anything is killed.
		Method forceStopPackage = am.getClass().getDeclaredMethod(
				"forceStopPackage", String.class);
		am.killBackgroundProcesses(pkgName);
		forceStopPackage.setAccessible(true);
		// Errors from the reflective call are printed and swallowed, so the caller is not told the
		// force stop failed. killBackgroundProcesses has already run by this point.
		try {
			forceStopPackage.invoke(am, pkgName);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}

	public static void killByShell(String pkgName) {
		RootService rootService = RootManager.getRootService();
		final String cmd = "am force-stop " + pkgName;
		try {
			// The command string is passed to the root service's checkPermission. A
			// RemoteException is printed and not rethrown.
			rootService.checkPermission(cmd);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public static boolean isStopped(PackageManager pm, String pkgName) {
		ApplicationInfo applicationInfo = null;
		try {
			applicationInfo = pm.getApplicationInfo(pkgName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// An unknown package counts as not stopped.
			return false;
		}
		return (applicationInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0;
	}
}
