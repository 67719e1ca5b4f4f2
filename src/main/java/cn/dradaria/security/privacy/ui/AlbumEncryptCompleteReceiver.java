package cn.dradaria.security.privacy.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED for AlbumSelection: a resumed screen closes at once,
 * otherwise the intent waits in pendingIntent for onResume.
 */
class AlbumEncryptCompleteReceiver extends BroadcastReceiver {
    final AlbumSelection fragment;

    AlbumEncryptCompleteReceiver(AlbumSelection fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (fragment.isResumed()) {
            fragment.goBack();
        } else {
            fragment.pendingIntent = intent;
        }
    }
}
