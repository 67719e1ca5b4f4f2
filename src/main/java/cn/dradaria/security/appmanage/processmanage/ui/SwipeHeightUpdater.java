/*
 * Per-frame listener that writes the animator's current integer value into a row's layout height
 * while the list is dismissing.
 */
package cn.dradaria.security.appmanage.processmanage.ui;

import android.view.View;
import android.view.ViewGroup;

import com.nineoldandroids.animation.ValueAnimator;

class SwipeHeightUpdater implements ValueAnimator.AnimatorUpdateListener {

    final SwipeListView list;
    private final View view;
    private final ViewGroup.LayoutParams params;

    SwipeHeightUpdater(SwipeListView list, ViewGroup.LayoutParams params, View view) {
        this.list = list;
        this.params = params;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Frames that arrive when dismissing is false leave the height alone. The animated value
        // must be an Integer, or the cast throws.
        if (list.dismissing) {
            params.height = (Integer) animation.getAnimatedValue();
            view.setLayoutParams(params);
        }
    }
}
