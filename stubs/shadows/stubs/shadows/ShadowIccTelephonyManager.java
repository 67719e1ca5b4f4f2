package stubs.shadows;

import android.telephony.TelephonyManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * Host stand-in for TelephonyManager.hasIccCard(), which asks the telephony service that the host
 * lacks: a card is in when the SIM state (set through Robolectric's setSimState) is neither absent
 * nor unknown. Everything else is Robolectric's ShadowTelephonyManager. Switched on in
 * robolectric.properties.
 */
@Implements(TelephonyManager.class)
public class ShadowIccTelephonyManager extends ShadowTelephonyManager {

    @Implementation
    protected boolean hasIccCard() {
        int state = getSimState();
        return state != TelephonyManager.SIM_STATE_ABSENT
                && state != TelephonyManager.SIM_STATE_UNKNOWN;
    }
}
