package stubs.shadows;

import android.telephony.MSimTelephonyManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Host stand-in for the vendor platform's "phone_msim" system service: every context answers
 * that name with the MSimTelephonyManager stand-in; all other names are Robolectric's. Switched on
 * in robolectric.properties.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ShadowMSimContextImpl extends ShadowContextImpl {

    @Implementation
    @Override
    protected Object getSystemService(String name) {
        if ("phone_msim".equals(name)) {
            return MSimTelephonyManager.getDefault();
        }
        return super.getSystemService(name);
    }

    @Resetter
    public static void resetMSim() {
        MSimTelephonyManager.reset();
    }
}
