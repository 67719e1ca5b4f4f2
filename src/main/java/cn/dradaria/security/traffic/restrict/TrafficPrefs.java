package cn.dradaria.security.traffic.restrict;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cn.dradaria.security.common.RootManager;
import cn.dradaria.security.common.RootService;

import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Mobile-data restrictions, kept in the prefs "DroidWallPrefs" that AppTrafficManager reads:
 * "Enabled", and "|"-separated uids under "AllowedUids3G" (mobile) and "AllowedUidsWifi" (WiFi).
 * refresh applies the saved mobile list to the firewall with root.
 */
public class TrafficPrefs {

	private static final String PREFS_NAME = "DroidWallPrefs";
	private static final String PREF_ENABLED = "Enabled";
	private static final String PREF_3G_UIDS = "AllowedUids3G";
	private static final String PREF_WIFI_UIDS = "AllowedUidsWifi";

	/**
	 * The uid calls take no context; they use the one of the last isRestrictEnabled or
	 * setRestrictEnabled call.
	 */
	private static Context appContext;

	private static SharedPreferences prefs(Context context) {
		appContext = context.getApplicationContext();
		return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static boolean isRestrictEnabled(Context context) {
		return prefs(context).getBoolean(PREF_ENABLED, false);
	}

	public static void setRestrictEnabled(Context context, boolean enabled) {
		prefs(context).edit().putBoolean(PREF_ENABLED, enabled).commit();
	}

	public static void clearRestrictions() {
		prefs(appContext).edit().putString(PREF_3G_UIDS, "").putString(PREF_WIFI_UIDS, "")
				.commit();
	}

	public static void addRestrictedUid(int uid) {
		List<String> uids = loadUids();
		if (!uids.contains(String.valueOf(uid))) {
			uids.add(String.valueOf(uid));
			saveUids(uids);
		}
	}

	public static void removeRestrictedUid(int uid) {
		List<String> uids = loadUids();
		if (uids.remove(String.valueOf(uid))) {
			saveUids(uids);
		}
	}

	private static List<String> loadUids() {
		List<String> uids = new ArrayList<String>();
		StringTokenizer tok = new StringTokenizer(prefs(appContext).getString(PREF_3G_UIDS, ""), "|");
		while (tok.hasMoreTokens()) {
			uids.add(tok.nextToken());
		}
		return uids;
	}

	private static void saveUids(List<String> uids) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < uids.size(); i++) {
			if (i > 0) {
				sb.append('|');
			}
			sb.append(uids.get(i));
		}
		prefs(appContext).edit().putString(PREF_3G_UIDS, sb.toString()).commit();
	}

	/**
	 * Rebuilds the firewall chain from the saved state: with restriction enabled, every saved uid
	 * is rejected on the mobile interfaces; otherwise the chain is left empty. The commands go to
	 * the root service one at a time, or else to the su binary as one script.
	 */
	public static void refresh(Context context) {
		List<String> commands = new ArrayList<String>();
		commands.add("iptables -N traffic_restrict");
		commands.add("iptables -F traffic_restrict");
		commands.add("iptables -D OUTPUT -o rmnet+ -j traffic_restrict");
		commands.add("iptables -A OUTPUT -o rmnet+ -j traffic_restrict");
		if (isRestrictEnabled(context)) {
			List<String> uids = loadUids();
			for (int i = 0; i < uids.size(); i++) {
				commands.add("iptables -A traffic_restrict -m owner --uid-owner " + uids.get(i)
						+ " -j REJECT");
			}
		}
		try {
			RootService rootService = RootManager.getRootService();
			if (rootService != null) {
				for (int i = 0; i < commands.size(); i++) {
					rootService.checkPermission(commands.get(i));
				}
			} else if (RootManager.hasSuBinary()) {
				Process su = Runtime.getRuntime().exec("su");
				DataOutputStream out = new DataOutputStream(su.getOutputStream());
				for (int i = 0; i < commands.size(); i++) {
					out.writeBytes(commands.get(i) + "\n");
				}
				out.writeBytes("exit\n");
				out.flush();
				out.close();
				su.waitFor();
			}
		} catch (Exception e) {
			Log.e("TrafficPrefs", "cannot apply restrictions", e);
		}
	}
}
