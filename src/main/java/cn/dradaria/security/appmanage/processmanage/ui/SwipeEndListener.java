/*
 * When the slide-out animation ends, asks the list to dismiss the row it last touched, choosing
 * the action from the sign of the offset.
 */
package cn.dradaria.security.appmanage.processmanage.ui;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

class SwipeEndListener extends AnimatorListenerAdapter {

    final SwipeListView list;
    private final float offset;

    SwipeEndListener(SwipeListView list, float offset) {
        this.list = list;
        this.offset = offset;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int action;
        // A positive offset gives action 0, which SwipeCollapseListener routes to removeItem. Zero
        // or a negative offset gives 1, which is routed to killProcess.
        if (offset > 0) {
            action = 0;
        } else {
            action = 1;
        }
        list.performDismiss(list.downView,
                list.downPosition, action);
    }
}
