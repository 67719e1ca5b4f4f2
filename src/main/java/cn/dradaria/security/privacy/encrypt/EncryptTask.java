package cn.dradaria.security.privacy.encrypt;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import cn.dradaria.security.privacy.data.FileTask;
import cn.dradaria.security.privacy.data.PrivacyManager;
import cn.dradaria.security.privacy.data.TaskListener;
import cn.dradaria.security.privacy.data.TaskNotifier;

/**
 * A batch of file tasks shown in a progress dialog. The base run() starts counting the finished
 * file tasks; subclasses then hand their files to the transfer manager. When max tasks have
 * finished the dialog closes and ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED is sent.
 */
public class EncryptTask implements Runnable, TaskListener {
    protected final Context context;
    protected final ProgressDialog dialog;
    protected final int max;
    private int finished = 0;
    private TaskNotifier notifier;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public EncryptTask(Context context, ProgressDialog dialog, int max) {
        this.context = context;
        this.dialog = dialog;
        this.max = max;
    }

    @Override
    public void run() {
        notifier = PrivacyManager.getInstance(context).getTransferManager().getCache();
        notifier.addListener(this);
    }

    @Override
    public void onProgress(FileTask task) {
    }

    @Override
    public void onCompleted(FileTask task, boolean succeeded, String error) {
        final int count;
        synchronized (this) {
            count = ++finished;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                dialog.setProgress(count);
                if (count == max) {
                    finish();
                }
            }
        });
    }

    private void finish() {
        notifier.removeListener(this);
        dialog.dismiss();
        EncryptController.setEncrypting(false);
        context.sendBroadcast(new Intent("cn.dradaria.security.privacy.ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED"));
    }
}
