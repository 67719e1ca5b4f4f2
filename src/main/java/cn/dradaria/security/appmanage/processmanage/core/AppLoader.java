/*
 * Builds a list of installed apps that currently have a running process of the same name. Running
 * apps on the whitelist are always included. Otherwise this app, system apps that do not match the
 * prefix list and stopped packages are skipped. A kill time kept in SharedPreferences is also
 * consulted: shortly after recordKillTime, only apps still in
 * ProcessManageActivity.cachedProcesses are kept, and each of those is removed from that shared
 * list.
 */
package cn.dradaria.security.appmanage.processmanage.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.dradaria.security.appmanage.processmanage.b.WhiteListDbHelper;
import cn.dradaria.security.appmanage.processmanage.ui.ProcessManageActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppLoader {
	private WhiteListDbHelper dbHelper;
	/**
	 * Returns ProcessItem entries in the order the installed applications are reported. An
	 * installed app with no running process named after its package is never included.
	 */
	public List loadProcessList(Context context) {
		PackageManager localPackageManager = context.getPackageManager();
		List runningProcessList = new ArrayList();
		List appList = localPackageManager
				.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
		String selfPackageName = context.getPackageName();
		// Replaces the helper on every call, opening the database named code.db at version 1.
		dbHelper = new WhiteListDbHelper(context,"code.db",null,1);
		Iterator it = appList.iterator();
		while (it.hasNext()) {
			ApplicationInfo localApplicationInfo = (ApplicationInfo) it.next();
			// A process counts only if its name equals the package name, so an app running solely
			// under a differently named process is skipped.
			if (findRunningProcess(localApplicationInfo.packageName, context) != null) {
				// The whitelist check comes before the exclusion checks below. As a result, a
				// whitelisted app is listed even if it is a system app or this app itself.
				if (dbHelper.isWhiteApp(localApplicationInfo.packageName) == true) {
					ProcessItem localProcessItem = new ProcessItem();
					localProcessItem
							.setIcon(localPackageManager.getApplicationIcon(localApplicationInfo));
					localProcessItem.setLabel(localPackageManager.getApplicationLabel(localApplicationInfo).toString());
					localProcessItem.setPackageName(localApplicationInfo.packageName);
					runningProcessList.add(localProcessItem);
	            }else if ((localApplicationInfo.packageName.equals(selfPackageName))
	            		|| (isSystemApp(localApplicationInfo) && !isPreinstalledApp(localApplicationInfo.packageName))) {
	                continue;
	            } else {
	            	if (ProcessKiller.isStopped(context.getPackageManager(),
							localApplicationInfo.packageName)) {
						continue;
					}
				    // The stored time reads as "0" until recordKillTime has run.
				    boolean killedOnce = !isKillTimeUnset(context);
					// The branch is entered only when isKillTooRecent is false, meaning 1 to 1999
					// ms have passed. Example: a kill stored at 1000 with now at 2500 gives 1500
					// ms, so the app is kept only if it is in the cached list, and it is removed
					// from that list. With now at 3500 the gap is 2500 ms, so the app is added
					// without this check.
					if (killedOnce && !isKillTooRecent(context)) {
						if (ProcessManageActivity.cachedProcesses != null
								&& isAlreadyListed(localApplicationInfo.packageName)) {
							removeFromList(localApplicationInfo.packageName);
						} else {
							continue;
						}
					}
					ProcessItem localProcessItem = new ProcessItem();
					localProcessItem
							.setIcon(localPackageManager.getApplicationIcon(localApplicationInfo));
					localProcessItem.setLabel(localPackageManager.getApplicationLabel(localApplicationInfo).toString());
					localProcessItem.setPackageName(localApplicationInfo.packageName);
					runningProcessList.add(localProcessItem);
	            }

			}
		}
		return runningProcessList;
	}
	
	/**
	 * compareTo returning 0 is the same test as equals for strings. Returns false when the cached
	 * list is null.
	 */
	private static boolean isAlreadyListed(String pkgName) {
		if (ProcessManageActivity.cachedProcesses != null) {
			Iterator iterator = ProcessManageActivity.cachedProcesses
					.iterator();
			while (iterator.hasNext()) {
				if (((ProcessItem) iterator.next()).getPackageName().compareTo(
						pkgName) == 0) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Removes every entry with that package name. Removing through the iterator keeps the loop
	 * valid, where removing through the list would throw ConcurrentModificationException.
	 */
	private static void removeFromList(String pkgName) {
		if (ProcessManageActivity.cachedProcesses != null) {
			Iterator iterator = ProcessManageActivity.cachedProcesses
					.iterator();
			while (iterator.hasNext()) {
				if (((ProcessItem) iterator.next()).getPackageName().compareTo(
						pkgName) == 0) {
					iterator.remove();
				}
			}
		}
	}
	
	 /**
     * Finds the running process with the given name.
     * @param processName the packageName of the app.
     * @return the RunningAppProcessInfo if found, else null.
     */
    private static ActivityManager.RunningAppProcessInfo findRunningProcess(String processName, Context context) {
        ActivityManager.RunningAppProcessInfo result = null;
        List<ActivityManager.RunningAppProcessInfo> processes =
                ((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE))
                        .getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(processName)) {
                result = info;
                break;
            }
        }
        return result;
    }
    
    /**
     * Matches by prefix, so longer names that start with one of these strings also count, and null
     * gives false. A system app that matches is let through the system-app filter in
     * loadProcessList.
     */
    public static boolean isPreinstalledApp(String pkgName) {
        return (pkgName != null)
                && (pkgName.startsWith("cn.dradaria.smartface")
                || pkgName.startsWith("cn.dradaria.apps")
                || pkgName.startsWith("cn.dradaria.myfile")
                || pkgName.startsWith("cn.dradaria.setupwizard")
                || pkgName.startsWith("cn.dradaria.dlna")
                || pkgName.startsWith("cn.dradaria.music.preset")
                || pkgName.startsWith("cn.dradaria.photoeditor")
                || pkgName.startsWith("cn.dradaria.photoflow")
                || pkgName.startsWith("cn.dradaria.comfort")
                || pkgName.startsWith("com.android.video")
                || pkgName.startsWith("cn.dradaria.notepad")
                || pkgName.startsWith("com.android.camera")
                || pkgName.startsWith("cn.dradaria.thememanager")
                || pkgName.startsWith("com.android.email")
                || pkgName.startsWith("com.baidu.input")
                || pkgName.startsWith("cn.dradaria.calendar")
                || pkgName.startsWith("cn.dradaria.v5light")
                || pkgName.startsWith("cn.dradaria.soundrecorder")
                || pkgName.startsWith("cn.dradaria.calculator2"));
    }
    
    /**
     * True only while the stored value is still the default "0".
     */
    private static boolean isKillTimeUnset(Context context) {
        return "0".compareTo(readPreference(context, "store_kill", "time")) == 0;
    }
	
    //判断是否是系统应用
	private boolean isSystemApp(ApplicationInfo info) {
		return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
	}
	
	public static void recordKillTime(Context context) {
        writePreference(context, "store_kill", "time",
                Long.toString(System.currentTimeMillis()));
    }
	
	/**
	 * Returns true when at least 2000 ms have passed since the stored time, or when the stored
	 * time is now or in the future. It returns false only for gaps of 1 to 1999 ms. The stored
	 * string must parse as a long.
	 */
	private static boolean isKillTooRecent(Context context) {
        String KILL_TIME_KEY = "time";
        String KILL_TIME_SECTION = "store_kill";
        String killTime = readPreference(context, KILL_TIME_SECTION, KILL_TIME_KEY);
        return (System.currentTimeMillis() - Long.parseLong(killTime)) >= 2000 ||
                (System.currentTimeMillis() - Long.parseLong(killTime)) <= 0;
    }
	
	/**
     * Read data from SharedPreferences out.
     * @param context
     * @param title
     * @param section
     * @return data.
     */
    public static String readPreference(Context context, String title, String section) {
        // Gives "0" when the key is absent. A null context returns null instead.
        String data = "0";
        if(context == null) {
            return null;
        }
        SharedPreferences settings = context.getSharedPreferences(title, Context.MODE_PRIVATE);
        data = settings.getString(section,"0");
        return data;
    }
    
    public static void writePreference(Context context, String title, String section, String value) {
        SharedPreferences settings = context.getSharedPreferences(title, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(section, value);
        // commit writes synchronously, so the new value is stored before this method returns.
        editor.commit();
        return ;
    }
	
}
