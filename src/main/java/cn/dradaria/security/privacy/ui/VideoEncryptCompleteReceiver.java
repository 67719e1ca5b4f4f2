package cn.dradaria.security.privacy.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED for PrivateVideoFragment and reloads its videos.
 */
class VideoEncryptCompleteReceiver extends BroadcastReceiver {
    final PrivateVideoFragment fragment;

    VideoEncryptCompleteReceiver(PrivateVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.refreshView();
    }
}
