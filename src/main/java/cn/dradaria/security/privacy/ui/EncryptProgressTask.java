/*
 * Runs the base encryption task, then moves the files that are checked in the browser's list
 * through the storage manager's transfer manager.
 */
package cn.dradaria.security.privacy.ui;

import android.app.ProgressDialog;
import android.content.Context;

import cn.dradaria.security.privacy.encrypt.EncryptTask;

import java.util.ArrayList;

class EncryptProgressTask extends EncryptTask {

	final SdFileBrowserFragment fragment;
	
    public EncryptProgressTask(SdFileBrowserFragment fragment, Context context, ProgressDialog builder, int max) {
        super(context, builder, max);
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The base task runs first; only after it returns are the checked files handed over to be
        // moved.
        super.run();
        // The checked paths are read from the adapter when run executes, not when the task is
        // built, so the moved list matches the selection at that moment.
        ArrayList<String> files = fragment.fileAdapter.getCheckedFiles();
        fragment.storageManager.getTransferManager().moveFiles(files);
    }
}
