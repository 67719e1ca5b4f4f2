package cn.dradaria.security.privacy.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED for PhotoSelectFragment: a resumed screen closes at once,
 * otherwise the intent waits in pendingIntent for onResume.
 */
class PhotoSelectEncryptCompleteReceiver extends BroadcastReceiver {
    final PhotoSelectFragment fragment;

    PhotoSelectEncryptCompleteReceiver(PhotoSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (fragment.isResumed()) {
            fragment.closeFragment();
        } else {
            fragment.pendingIntent = intent;
        }
    }
}
