package stubs.shadows;

import android.telecom.TelecomManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelecomManager;

/**
 * Host stand-in for the telecom service's endCall: Robolectric's own shadow ignores it, so a
 * hang-up left no trace. This one counts the calls ended and reports success, as the platform
 * does while a call rings. Switched on in robolectric.properties.
 */
@Implements(value = TelecomManager.class)
public class ShadowEndCallTelecomManager extends ShadowTelecomManager {

    private static int endedCalls;

    @Implementation
    @Override
    public boolean endCall() {
        endedCalls++;
        return true;
    }

    /** How many calls were ended so far (tests compare before and after). */
    public static int getEndedCalls() {
        return endedCalls;
    }
}
