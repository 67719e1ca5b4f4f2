/*
 * Restores the owner's selected videos after the base EncryptTask work. run first calls super.run,
 * then maps each selected position to that video's current path, clears the selection and passes
 * the paths to the transfer manager's restoreItems.
 */
package cn.dradaria.security.privacy.ui;

import cn.dradaria.security.privacy.database.PrivacyInfoTable;
import android.app.ProgressDialog;
import android.content.Context;

import cn.dradaria.security.privacy.encrypt.EncryptTask;

import java.util.ArrayList;

class VideoRestoreTask extends EncryptTask {
    final PrivateVideoFragment owner;
    
    public VideoRestoreTask(final PrivateVideoFragment fragment, final Context context, final ProgressDialog progressDialog, final int n) {
        super(context, progressDialog, n);
        owner = fragment;
    }
    
    @Override
    public void run() {
        super.run();
        final ArrayList<String> filePathList = new ArrayList<String>();
        for (Object integer : owner.selectedItems)
            filePathList.add(((PrivacyInfoTable) owner.videos.get((Integer) integer)).getCurrentPath());
        owner.selectedItems.clear();
        owner.repository.getTransferManager().restoreItems(filePathList);
    }
}
