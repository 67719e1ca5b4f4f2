package stubs.shadows;

import android.net.TrafficStats;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowTrafficStats;

import java.util.HashMap;
import java.util.Map;

/**
 * Host stand-in for the kernel's per-uid byte counters behind android.net.TrafficStats, which
 * Robolectric answers with UNSUPPORTED (-1). Counters are set per uid with setUidBytes; other
 * uids still read -1, the rest of TrafficStats is Robolectric's. Switched on in
 * robolectric.properties.
 */
@Implements(TrafficStats.class)
public class ShadowUidTrafficStats extends ShadowTrafficStats {

    private static final Map<Integer, long[]> uidBytes = new HashMap<Integer, long[]>();

    public static void setUidBytes(int uid, long rxBytes, long txBytes) {
        uidBytes.put(uid, new long[] { rxBytes, txBytes });
    }

    @Implementation
    protected static long getUidRxBytes(int uid) {
        long[] bytes = uidBytes.get(uid);
        return bytes == null ? -1 : bytes[0];
    }

    @Implementation
    protected static long getUidTxBytes(int uid) {
        long[] bytes = uidBytes.get(uid);
        return bytes == null ? -1 : bytes[1];
    }

    @Resetter
    public static void reset() {
        uidBytes.clear();
        ShadowTrafficStats.restoreDefaults();
    }
}
