package cn.dradaria.security.privacy.encrypt;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog of a batch of file tasks. While a batch runs isEncrypting() is true, which
 * keeps the privacy space from locking.
 */
public class EncryptController extends ProgressDialog {
    private static volatile boolean encrypting = false;

    public EncryptController(Context context) {
        super(context);
    }

    /**
     * Shows the dialog with the message and count, then runs the task on its own thread.
     */
    public void start(String message, int max, EncryptTask task) {
        setMessage(message);
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        setMax(max);
        setCancelable(false);
        show();
        encrypting = true;
        new Thread(task).start();
    }

    public static boolean isEncrypting() {
        return encrypting;
    }

    static void setEncrypting(boolean value) {
        encrypting = value;
    }
}
