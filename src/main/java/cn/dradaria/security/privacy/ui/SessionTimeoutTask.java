/*
 * Polls the activity's last-active time on a worker thread and finishes the activity once it has
 * been idle too long. It keeps looping while the fragment's running flag is set.
 */
package cn.dradaria.security.privacy.ui;

import android.os.SystemClock;

import cn.dradaria.security.privacy.encrypt.EncryptController;

class SessionTimeoutTask implements Runnable {

    final PrivacyMainMenuFragment fragment;

    SessionTimeoutTask(PrivacyMainMenuFragment owner) {
        fragment = owner;
    }

    @Override
    public void run() {
        // Finishes the activity once it has been idle for three minutes
        while (fragment.running) {
            // While encryption runs, the last-active time is refreshed each pass, so the session
            // is never closed mid-operation.
            if (EncryptController.isEncrypting()) {
                fragment.activity.updateLastActive(SystemClock.elapsedRealtime());
            }

            long now = SystemClock.elapsedRealtime();
            long last = fragment.activity.getLastActiveTime();
            long duration = now - last;
            final long threshold = 180000L;

            if (duration >= threshold) {
                fragment.activity.finish();

                break;
            } else {
                synchronized (this) {
                    try {
                        // Waits only for the remaining time, so 60000 ms of idle waits 120000 ms
                        // before rechecking; a cleared running flag is seen only after the wait
                        // ends.
                        wait(threshold - duration);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
