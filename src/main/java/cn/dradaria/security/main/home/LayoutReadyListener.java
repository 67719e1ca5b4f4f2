/*
 * Positions the optimize frame once, after its first layout pass, when its height is known.
 */
package cn.dradaria.security.main.home;

import android.view.ViewTreeObserver;

class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SpeedupFragment fragment;

    LayoutReadyListener(SpeedupFragment fragment) {
        this.fragment=fragment;
    }
    @Override
    public void onGlobalLayout() {
        // Ensure we only call this method once.
        final ViewTreeObserver observer = fragment.optFrame.getViewTreeObserver();
        // positionOptFrame sets new layout params, which starts another layout pass; removing the
        // listener first stops it from firing again.
        observer.removeGlobalOnLayoutListener(this);
        fragment.positionOptFrame();
    }
}
