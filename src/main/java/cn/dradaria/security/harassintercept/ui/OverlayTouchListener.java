/*
 * Touch listener for the overlay that dismisses it when a touch is released inside the close
 * button's bounds, and consumes only that event.
 */
package cn.dradaria.security.harassintercept.ui;

import android.view.MotionEvent;
import android.view.View;

class OverlayTouchListener implements View.OnTouchListener {
    final MarkOverlay overlay;

    OverlayTouchListener(MarkOverlay overlay) {
        this.overlay = overlay;
    }

    public boolean onTouch(View view, MotionEvent event) {
        boolean handled = false;
        int action = event.getAction();
        // a touch released inside the close button dismisses the overlay
        if (action == 1) {
            float x = event.getX();
            float y = event.getY();
            int top = overlay.closeButton.getTop();
            int left = overlay.closeButton.getLeft();
            // The bounds are exclusive. With left 600 and width 80, x must lie strictly between
            // 600 and 680, and the same rule holds vertically.
            if (x > (float) left && x < (float) (overlay.closeButton.getWidth() + left) && y > (float) top && y < (float) (overlay.closeButton.getHeight() + top)) {
                overlay.dismiss();
                return true;
            }
        }
        return handled;
    }
}
