package cn.dradaria.security.common;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * The handler holds the fragment only weakly, so pending messages do not keep it alive.
 */
class RotationHandler extends Handler {
    WeakReference ownerRef;

    public RotationHandler(LoadingDialogFragment owner) {
        ownerRef = new WeakReference<LoadingDialogFragment>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        ((LoadingDialogFragment) ownerRef.get()).advanceRotation();
    }
}
