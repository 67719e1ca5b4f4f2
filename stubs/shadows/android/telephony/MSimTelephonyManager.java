package android.telephony;

/**
 * Host stand-in for the vendor platform's dual-SIM telephony manager (system service
 * "phone_msim", served by stubs.shadows.ShadowMSimContextImpl), which SimUtil reaches by
 * reflection. The host starts as a single-SIM phone; setMultiSim and setCard make it a dual-SIM
 * one. Only the methods SimUtil calls.
 */
public class MSimTelephonyManager {

    private static final MSimTelephonyManager INSTANCE = new MSimTelephonyManager();

    private static boolean multiSim;
    private static final String[] serials = new String[2];

    public static MSimTelephonyManager getDefault() {
        return INSTANCE;
    }

    public static void setMultiSim(boolean enabled) {
        multiSim = enabled;
    }

    /** A null serial empties the slot. */
    public static void setCard(int slot, String serial) {
        serials[slot] = serial;
    }

    public static void reset() {
        multiSim = false;
        serials[0] = null;
        serials[1] = null;
    }

    public boolean isMultiSimEnabled() {
        return multiSim;
    }

    public boolean hasIccCard(int slot) {
        return slot >= 0 && slot < serials.length && serials[slot] != null;
    }

    public String getSimSerialNumber(int slot) {
        return hasIccCard(slot) ? serials[slot] : null;
    }
}
