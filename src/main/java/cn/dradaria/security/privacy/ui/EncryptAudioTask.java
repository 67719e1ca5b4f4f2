/*
 * Encryption task for the audio picker: it runs the base task's work first, then gives the
 * fragment's selected file paths to the privacy manager's transfer manager to move.
 */
package cn.dradaria.security.privacy.ui;

import android.app.ProgressDialog;
import android.content.Context;

import cn.dradaria.security.privacy.encrypt.EncryptTask;

import java.util.List;

class EncryptAudioTask extends EncryptTask {

    final PrivacyAudioSelectFragment fragment;

    public EncryptAudioTask(PrivacyAudioSelectFragment fragment,
            Context context, ProgressDialog dialog, int count) {
        super(context, dialog, count);
        this.fragment = fragment;
    }

    @Override
    public void run() {
        super.run();
        // The selected values are the path strings that the audio fragment stored in each
        // SelectableItem.
        fragment.encryptManager.getTransferManager().moveFiles((List) fragment.adapter.getSelectedItems());
    }

}
