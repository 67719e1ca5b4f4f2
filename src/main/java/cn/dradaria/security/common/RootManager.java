package cn.dradaria.security.common;

import android.os.IBinder;
import android.os.Process;
import android.os.ServiceManager;

import java.io.File;

/**
 * Finds the privileged ways the app can act: the "security.root" binder service, the system uid,
 * or an su binary.
 */
public class RootManager {

	private static RootService rootService;

	/**
	 * Looks the root service up once per process; without it getRootService stays null.
	 */
	public static synchronized void init() {
		if (rootService != null) {
			return;
		}
		IBinder binder = ServiceManager.getService("security.root");
		if (binder != null) {
			rootService = new RootServiceProxy(binder);
		}
	}

	public static RootService getRootService() {
		return rootService;
	}

	public static boolean isSystemUid() {
		return Process.myUid() == Process.SYSTEM_UID;
	}

	public static boolean hasSuBinary() {
		return new File("/system/bin/su").exists() || new File("/system/xbin/su").exists();
	}
}
