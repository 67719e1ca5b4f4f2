/*
 * EncryptTask that restores the items selected in the audio list. run first does the base task's
 * work, then passes the adapter's current selection to restoreItems, so the selection must be
 * unchanged when the task runs.
 */
package cn.dradaria.security.privacy.ui;

import android.app.ProgressDialog;
import android.content.Context;

import cn.dradaria.security.privacy.data.PrivacyManager;
import cn.dradaria.security.privacy.encrypt.EncryptTask;

class AudioRestoreTask extends EncryptTask {
    final PrivacyAudioFragment fragment;

    public AudioRestoreTask(PrivacyAudioFragment audioFragment,
            Context context, ProgressDialog dialog, int totalCount) {
        super(context, dialog, totalCount);
        fragment = audioFragment;
    }

    @Override
    public void run() {
        super.run();
        PrivacyManager.getInstance(fragment.getActivity()).getTransferManager()
            .restoreItems(fragment.audioAdapter.getSelectedPaths());
    }
}
