/*
 * Restores the image grid's selected files after the base encrypt task's run. The selection is
 * read when the task runs, not when it was built.
 */
package cn.dradaria.security.privacy.ui;

import android.app.ProgressDialog;
import android.content.Context;

import cn.dradaria.security.privacy.encrypt.EncryptTask;

class ProgressRestoreTask extends EncryptTask {
    final PrivacyImageFragment fragment;

    public ProgressRestoreTask(PrivacyImageFragment owner, Context context, ProgressDialog dialog,
            int count) {
        super(context, dialog, count);
        fragment = owner;
    }

    @Override
    public void run() {
        super.run();

        fragment.privacyManager.getTransferManager().restoreItems(fragment.adapter.getSelectedPaths());
    }
}
