package cn.dradaria.security.privacy.encrypt;

import android.app.ActivityThread;
import android.os.Environment;

/**
 * Fixed places and values of the privacy space.
 */
public class PrivacyConstants {
    /**
     * The privacy databases live in the app's own database folder, as an absolute path.
     */
    public static final String DB_DIRECTORY = ActivityThread.currentApplication().getDatabasePath("privacy").getParent() + "/";

    /**
     * The value PrivacyModule puts in the extra activity_start_type when it opens the space.
     */
    public static final int START_TYPE = 1;

    /**
     * The folder of the encrypted files.
     */
    public static final String encryptDir = Environment.getExternalStorageDirectory().getPath() + "/.nubia_prv_store";
}
