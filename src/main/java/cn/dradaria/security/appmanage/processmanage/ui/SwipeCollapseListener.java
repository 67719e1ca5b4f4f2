/*
 * Runs when a row's collapse animation ends. It reports the swipe to the list's callback (action 1
 * as killProcess, any other value as removeItem), then restores the row view's alpha, translations
 * and height so the view can be reused.
 */
package cn.dradaria.security.appmanage.processmanage.ui;

import android.view.View;
import android.view.ViewGroup;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.view.ViewHelper;

class SwipeCollapseListener extends AnimatorListenerAdapter {

    final SwipeListView list;
    private final int action;
    private final int position;
    private final int height;
    private final View view;

    SwipeCollapseListener(SwipeListView list, int action, int position, View view, int height) {
        this.list = list;
        this.action = action;
        this.position = position;
        this.view = view;
        this.height = height;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // With no callback set, nothing is reported, but the view is still reset below.
        if (this.list.actionCallback != null) {
            if (action == 1) {
                this.list.actionCallback.killProcess(position);
            } else {
                this.list.actionCallback.removeItem(position);
            }
        }

        ViewHelper.setAlpha(view, 1.0F);
        ViewHelper.setTranslationX(view, 0.0F);
        ViewHelper.setTranslationX(this.list.frontView, 0.0F);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // This restores the height passed in, undoing the per-frame height changes made to these
        // layout params during the collapse.
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }
}
