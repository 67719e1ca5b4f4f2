package cn.dradaria.security.safeguard.remoteguard.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import cn.dradaria.security.traffic.util.SimUtil;

/**
 * SIM checks for the remote guard pages, on top of SimUtil. On a multi-SIM device a slot is ready
 * when it holds a card; otherwise the one SIM must be in the ready state.
 */
public class SimCardHelper {
    private final Context context;

    public SimCardHelper(Context context) {
        this.context = context;
    }

    public boolean isMultiSim() {
        return SimUtil.isMultiSimEnabled(context);
    }

    public boolean isSimReady(int slot) {
        if (isMultiSim()) {
            return SimUtil.hasIccCardInSlot(context, slot);
        }
        TelephonyManager manager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        return slot == 0 && manager != null
                && manager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * True when every SIM in the device is ready: on a multi-SIM device an empty slot does not
     * count, but at least one card must be in.
     */
    public boolean areAllSimsReady() {
        if (isMultiSim()) {
            return SimUtil.getSimCount(context) > 0;
        }
        return isSimReady(0);
    }

    public String getSimSerial(int slot) {
        return SimUtil.getSimSerialNumberForSlot(context, slot);
    }
}
