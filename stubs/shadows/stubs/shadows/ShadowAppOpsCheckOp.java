package stubs.shadows;

import android.app.AppOpsManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppOpsManager;

/**
 * Host stand-in for the hidden AppOpsManager.checkOp(int, int, String), which Robolectric's
 * ShadowAppOpsManager leaves to the platform service (a stub that answers MODE_ALLOWED). As the
 * platform service does, it reads the mode stored for the op's switch op, so a mode set through
 * setMode is the mode read back; MODE_ERRORED throws. Switched on in robolectric.properties.
 */
@Implements(AppOpsManager.class)
public class ShadowAppOpsCheckOp extends ShadowAppOpsManager {

    @Implementation
    protected int checkOp(int op, int uid, String packageName) {
        int mode = unsafeCheckOpRawNoThrow(AppOpsManager.opToSwitch(op), uid, packageName);
        if (mode == AppOpsManager.MODE_ERRORED) {
            throw new SecurityException("op " + op + " errored for uid " + uid + " " + packageName);
        }
        return mode;
    }
}
