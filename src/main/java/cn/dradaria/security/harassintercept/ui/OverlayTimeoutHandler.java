/*
 * Handler that dismisses its MarkOverlay on any message; it drives the overlay's delayed automatic
 * close.
 */
package cn.dradaria.security.harassintercept.ui;

import android.os.Handler;
import android.os.Message;

class OverlayTimeoutHandler extends Handler {
    final MarkOverlay overlay;

    OverlayTimeoutHandler(MarkOverlay overlay) {
        this.overlay = overlay;
    }

    public void handleMessage(Message message) {
        overlay.dismiss();
    }
}
