/*
 * Keeps per-app and per-SIM traffic records current when connectivity or the data SIM changes.
 * onReceive answers a connectivity broadcast by calling refreshNetworkTraffic, which records
 * per-UID traffic under a mobile or non-mobile type, and then applySimTraffic, which records
 * traffic against the current SIM only while on mobile data. Both ask getNetworkType, which saves
 * the last seen type name in default shared preferences. refreshNetworkTraffic also keeps the
 * previously seen type in a static field shared across the process, so traffic is credited to the
 * network that was active before a switch.
 */
package cn.dradaria.security.traffic.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import cn.dradaria.security.traffic.data.TrafficManager;
import cn.dradaria.security.traffic.util.SimUtil;

public class NetChangeReceiver extends BroadcastReceiver {

    /**
     * -1 means no type has been seen yet in this process; otherwise 0 stands for mobile and 1 for
     * any other non-roaming type.
     */
    private static int lastNetworkType = -1;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (TextUtils.equals(action, ConnectivityManager.CONNECTIVITY_ACTION)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            // With no connectivity service only a log line is written and no traffic is recorded.
            if (connectivityManager == null) {
                Log.i("NetChangeReceiver", "net teardown");
            } else {
                // Per-UID traffic is recorded before the SIM total, and each call reads the
                // network type afresh.
                refreshNetworkTraffic(context, false, false);
                applySimTraffic(context, -1, false);
            }
        } else if (TextUtils.equals(action, "intent.com.android.setdatasubdone")) {
            // The subscription extra is mapped before use: 0 or a missing extra becomes 1, 1
            // becomes 0, and any other value passes through unchanged, so 2 stays 2.
            int subId = intent.getIntExtra("subid", 0);
            if (subId != 0) {
                if (1 == subId) {
                    subId = 0;
                }
            } else {
                subId = 1;
            }
            applySimTraffic(context, subId, false);
        }
    }

    /**
     * Records SIM traffic only when the network type is "MOBILE"; with a null context, no traffic
     * database or another type it does nothing. A doublySubId of -1 is replaced by the current
     * data SIM slot, and reset goes unchanged to recordTraffic.
     */
    public static void applySimTraffic(Context context, int doublySubId, boolean reset) {
        if (context != null) {
            TrafficManager trafficManager = TrafficManager.getInstance(context);
            if (trafficManager != null && trafficManager.hasTrafficDatabase()) {
                String networkType = getNetworkType(context);

                if (networkType.compareTo("MOBILE") == 0) {
                    if (doublySubId == -1) {
                        doublySubId = SimUtil.getDataSimSlot(context);
                    }

                    // A single-SIM phone has no slots to ask, as in the other SIM lookups.
                    String imsi = SimUtil.isMultiSimEnabled(context)
                            ? SimUtil.getSimSerialNumberForSlot(context, doublySubId)
                            : SimUtil.getSimSerialNumber(context);
                    trafficManager.recordTraffic(imsi, reset);
                }
            }
        }
    }

    /**
     * Returns the active network's type name, such as "MOBILE" or "WIFI", or "NONET" when roaming.
     * With no active network it falls back to the last name saved under the "Wifi" preference key,
     * and to "NONET" if nothing was saved or the context is null.
     */
    public static String getNetworkType(Context context) {
        String newtype = "NONET";
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = null;
            if (connectivityManager != null) {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }

            SharedPreferences sharedPreferences = PreferenceManager
                    .getDefaultSharedPreferences(context);
            SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
            if (networkInfo == null) {
                newtype = sharedPreferences.getString("Wifi", "NONET");
            } else {
                newtype = networkInfo.getTypeName();
                // The real type name is saved even when roaming, so a later call with no active
                // network returns that name rather than "NONET".
                sharedPreferencesEditor.putString("Wifi", newtype);
                sharedPreferencesEditor.commit();
                if (networkInfo.isRoaming()) {
                    newtype = "NONET";
                }
            }
        }

        return newtype;
    }

    /**
     * Maps "MOBILE" to 0 and every other non-"NONET" type to 1, then records per-UID traffic. When
     * the type has changed since the last call, the record uses the old type: going from mobile to
     * Wi-Fi records under 0 and then stores 1. On "NONET" nothing is recorded and the stored type
     * stays as it was.
     */
    public static void refreshNetworkTraffic(Context context, boolean reset, boolean updateproc) {
        if (context != null) {
            TrafficManager trafficManager = TrafficManager.getInstance(context);
            if (trafficManager != null && trafficManager.hasTrafficDatabase()) {
                String networkType = getNetworkType(context);

                if (networkType.compareTo("NONET") != 0) {
                    int mNetworkType = 0;
                    if (networkType.compareTo("MOBILE") == 0) {
                        mNetworkType = 0;
                    } else {
                        mNetworkType = 1;
                    }

                    if (lastNetworkType == -1 || lastNetworkType == mNetworkType) {
                        trafficManager.recordUidTraffic(mNetworkType, reset, updateproc);
                    } else {
                        trafficManager.recordUidTraffic(lastNetworkType, reset, updateproc);
                    }

                    lastNetworkType = mNetworkType;
                }
            }
        }
    }
}
