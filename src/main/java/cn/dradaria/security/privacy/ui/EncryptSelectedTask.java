/*
 * Encryption step for the image picker: after the base EncryptTask work in run, it moves the
 * adapter's selected paths through the PrivacyManager transfer manager.
 */
package cn.dradaria.security.privacy.ui;

import android.app.ProgressDialog;
import android.content.Context;

import java.util.List;

import cn.dradaria.security.privacy.data.PrivacyManager;
import cn.dradaria.security.privacy.encrypt.EncryptTask;

class EncryptSelectedTask extends EncryptTask {
    final SelectionController owner;

    public EncryptSelectedTask(SelectionController selectionController,
            Context context, ProgressDialog pd, int total) {
        super(context, pd, total);
        this.owner = selectionController;
    }

    @Override
    public void run() {
        // super.run() finishes first, so the files are moved only after the base task's own work
        // is done.
        super.run();
        PrivacyManager dataManager = PrivacyManager
                .getInstance(owner.context);
        dataManager.getTransferManager().moveFiles((List) owner.adapter.getSelectedPaths());
    }
}
