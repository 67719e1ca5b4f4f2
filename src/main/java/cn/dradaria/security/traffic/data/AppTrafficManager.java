/*
 * Builds and holds a process-wide list of AppTraffic entries, one per uid, for installed apps that
 * SystemPackageList does not mark as system and whose first-seen package has the INTERNET
 * permission. Every public reader except removeApp fills the list through loadApps on first use,
 * and loadApps is synchronized so only one thread builds it. getAppTraffic then overwrites the
 * byte counts in place from TrafficManager records, so all callers share the same mutable objects.
 * Restricted flags come from the DroidWallPrefs uid lists, which are parsed again for each entry.
 */
package cn.dradaria.security.traffic.data;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.dradaria.security.common.SystemPackageList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Caches installed non-system apps that hold the INTERNET permission, one entry per uid, with the
 * restricted flags read from the DroidWallPrefs preferences.
 */
public class AppTrafficManager {

	/**
	 * Shared by every static method; only loadApps creates it, and only addApp and removeApp
	 * change which entries it holds.
	 */
	private static List<AppTraffic> appCache = null;

	/**
	 * Returns the shared cache itself, not a copy, loading it first if needed.
	 */
	@SuppressLint("UseSparseArrays")
	public static List getApps(Context context) {

		if (appCache == null) {
			loadApps(context);
		}
		return appCache;
	}

	/**
	 * Refreshes the byte counts of every cached entry for the given displayType and returns the
	 * shared cache.
	 */
	@SuppressLint("UseSparseArrays")
	public static List getAppTraffic(Context context, int displayType) {

		if (appCache == null) {
			loadApps(context);
		}

		List trafficInDisplayType = TrafficManager.getInstance(context).getTrafficRecords(
				0, displayType);

		for (int i = 0; i < appCache.size(); i++) {
			String packageName = appCache.get(i).packageName;
			// Counts are zeroed first so an entry with no matching record shows 0 rather than a
			// value left from an earlier displayType.
			appCache.get(i).wifiBytes = 0;
			appCache.get(i).mobileBytes = 0;

			// Matching is by packageName and stops at the first hit, so an entry for a shared uid
			// takes the record of the package it was created from, not a sum over its labels.
			for (int j = 0; j < trafficInDisplayType.size(); j++) {
				if (((AppTraffic) trafficInDisplayType.get(j)).packageName.equals(packageName)) {
					appCache.get(i).wifiBytes = ((AppTraffic) trafficInDisplayType.get(j)).wifiBytes;
					appCache.get(i).mobileBytes = ((AppTraffic) trafficInDisplayType.get(j)).mobileBytes;
					break;
				}
			}
		}

		return appCache;
	}

	/**
	 * Load applications list
	 * 
	 * @param context
	 */
	public static synchronized void loadApps(Context context) {
		if (appCache == null) {
			if (appCache == null) {
				// The list is assigned before the try, so even if the scan throws, later calls see
				// a non-null cache and do not load again.
				appCache = new ArrayList<AppTraffic>();
			}
			try {
				PackageManager pInfo = context.getPackageManager();
				List<ApplicationInfo> appList = pInfo.getInstalledApplications(0);
				final HashMap<Integer, AppTraffic> map = new HashMap<Integer, AppTraffic>();
				for (ApplicationInfo appInfo : appList) {

					// System packages are dropped before grouping, so they never add a label even
					// when they share a uid with a listed app.
					if (SystemPackageList.isSystemPackage(appInfo.packageName)) {
						continue;
					}

					AppTraffic appEntry = map.get(appInfo.uid);

					// The INTERNET check applies only to the first package seen for a uid; later
					// packages with that uid become labels without it.
					if (appEntry == null) {
						if (pInfo.checkPermission(Manifest.permission.INTERNET, appInfo.packageName) != PackageManager.PERMISSION_GRANTED) {
							continue;
						}
					}

					if (appEntry == null) {
						appEntry = new AppTraffic(appInfo.uid, pInfo.getApplicationLabel(appInfo)
								.toString(), appInfo.packageName, pInfo
								.getApplicationIcon(appInfo), 0, 0);
						map.put(appInfo.uid, appEntry);
					} else {

						// Grows labels by one through a copied array, keeping the order in which
						// getInstalledApplications returned the packages.
						final String name = pInfo.getApplicationLabel(appInfo).toString();
						String[] copyTo = new String[appEntry.labels.length + 1];
						System.arraycopy(appEntry.labels, 0, copyTo, 0, appEntry.labels.length);
						copyTo[appEntry.labels.length] = name;
						appEntry.labels = copyTo;
					}

					// Runs for every kept package, including repeats of a uid; flags only go from
					// false to true, so repeats change nothing.
					updateRestrictedFlags(context, appEntry);
				}
				// Entries reach the cache only after the whole scan, so an exception midway adds
				// none of them; list order follows HashMap iteration, not install order.
				for (AppTraffic appTraffic : map.values()) {
					appCache.add(appTraffic);
				}
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Looks up by uid, not packageName, so any package sharing a cached uid counts as present.
	 */
	public static boolean containsApp(Context context, AppTraffic app) {
		if (app == null) {
			return false;
		}

		if (appCache == null) {
			loadApps(context);
		}

		if (appCache.size() <= 0) {
			return false;
		}

		Iterator iterator = appCache.iterator();
		while (iterator.hasNext()) {

			AppTraffic appEntry = (AppTraffic) iterator.next();
			// A null entry ends the search with false even if a later entry would match.
			if (appEntry == null) {
				return false;
			}

			if (app.uid == appEntry.uid) {
				return true;
			}

		}

		return false;
	}

	/**
	 * Appends without checking the uid; containsApp is the uid check. Flags are then applied to
	 * the caller's object, which is now part of the shared cache.
	 */
	public static void addApp(Context context, AppTraffic app) {
		if (app == null) {
			return;
		}

		if (appCache == null) {
			loadApps(context);
		}

		appCache.add(app);

		updateRestrictedFlags(context, app);

	}

	/**
	 * Removes the first entry whose packageName equals the argument, and does nothing before the
	 * first load since it never calls loadApps. Only the package an entry was created from
	 * matches, not the other labels of a shared uid.
	 */
	public static void removeApp(String packageName) {
		if (packageName == null) {
			return;
		}

		if (appCache == null || appCache.size() == 0) {
			return;
		}

		Iterator iterator = appCache.iterator();
		while (iterator.hasNext()) {
			AppTraffic appEntry = (AppTraffic) iterator.next();

			// An entry with a null packageName ends the scan without removing anything.
			if (appEntry.packageName == null) {
				return;
			}

			if (packageName.equals(appEntry.packageName)) {
				// Removing through the list during iteration works only because the method returns
				// at once; another iterator.next() would throw ConcurrentModificationException.
				appCache.remove(appEntry);
				return;
			}

		}

	}

	/**
	 * Update the 'restricted' flags using the internal preferences storage
	 * 
	 * @param context
	 *            application's context
	 * @param app
	 *            application to update
	 */
	private static void updateRestrictedFlags(Context context, final AppTraffic app) {
		// Both uid lists are parsed from preferences on each call, so a full load parses them once
		// for every package loadApps keeps.
		final int[] uidWifi = loadWifiRestrictedUids(context);
		// Flags are only ever raised here, never cleared, so an entry already restricted stays
		// restricted.
		if (!app.wifiRestricted && (Arrays.binarySearch(uidWifi, app.uid) >= 0)) {
			app.wifiRestricted = true;
		}

		final int[] uidMobile = loadMobileRestrictedUids(context);
		if (!app.mobileRestricted && (Arrays.binarySearch(uidMobile, app.uid) >= 0)) {
			app.mobileRestricted = true;
		}

	}

	/**
	 * Load the list of restricted mobile applications uid
	 * 
	 * @param context
	 *            application's context
	 * @return sorted array of restricted mobile applications uid
	 */
	private static int[] loadMobileRestrictedUids(Context context) {
		int index;
		final SharedPreferences prefs = context.getSharedPreferences("DroidWallPrefs",
				Context.MODE_PRIVATE);
		final String savedUids = prefs.getString("AllowedUids3G", "");
		int[] uids = new int[0];
		if (savedUids.length() > 0) {
			// Tokens are split on '|'; for example "10050|abc|10012" becomes {10050, -1, 10012},
			// sorted to {-1, 10012, 10050}.
			StringTokenizer tok = new StringTokenizer(savedUids, "|");
			uids = new int[tok.countTokens()];
			index = 0;
			while (tok.hasMoreTokens()) {
				final String uid = tok.nextToken();
				if (!uid.equals("")) {
					try {
						uids[index] = Integer.parseInt(uid);
					} catch (Exception e) {
						// An unparsable token keeps its slot as -1 instead of dropping the rest of
						// the list.
						uids[index] = -1;
					}
					index++;
				}
			}
			// Sorting is required because updateRestrictedFlags uses binarySearch on the result.
			Arrays.sort(uids);
		}
		return uids;
	}

	/**
	 * Load the list of restricted wifi applications uid
	 * 
	 * @param context
	 *            application's context
	 * @return sorted array of restricted wifi applications uid
	 */
	private static int[] loadWifiRestrictedUids(Context context) {
		int index;
		final SharedPreferences prefs = context.getSharedPreferences("DroidWallPrefs",
				Context.MODE_PRIVATE);
		// Same format as the mobile list, under the AllowedUidsWifi key; a missing key yields an
		// empty array, so no entry gets flagged.
		final String savedUids = prefs.getString("AllowedUidsWifi", "");
		int[] uids = new int[0];
		if (savedUids.length() > 0) {
			StringTokenizer tok = new StringTokenizer(savedUids, "|");
			uids = new int[tok.countTokens()];
			index = 0;
			while (tok.hasMoreTokens()) {
				final String uid = tok.nextToken();
				if (!uid.equals("")) {
					try {
						uids[index] = Integer.parseInt(uid);
					} catch (Exception e) {
						uids[index] = -1;
					}
					index++;
				}
			}
			// Must stay sorted for the binarySearch in updateRestrictedFlags.
			Arrays.sort(uids);
		}
		return uids;
	}
}
