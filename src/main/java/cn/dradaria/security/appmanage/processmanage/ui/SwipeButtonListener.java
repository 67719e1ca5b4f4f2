/*
 * Animation listener that, when a swipe animation ends, sets the row's white-list button and label
 * from the visibility of the white-list mark. An invisible mark gives the add button and add text;
 * any other visibility gives the cancel button and text.
 */
package cn.dradaria.security.appmanage.processmanage.ui;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

import cn.dradaria.security.appmanage.processmanage.ProcessManageDrawables;
import cn.dradaria.security.appmanage.processmanage.StringIds;

class SwipeButtonListener extends AnimatorListenerAdapter {

    final SwipeListView list;

    SwipeButtonListener(SwipeListView list) {
        this.list = list;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // 4 is View.INVISIBLE, the value the adapter sets on non-whitelisted rows, so GONE would
        // fall into the cancel branch.
        if (list.markWhiteView.getVisibility() == 4) {
            list.addWhiteView.setBackground(list.getResources().getDrawable(ProcessManageDrawables.icon_defense));
            list.addWhiteText.setText(StringIds.appmanage_add_whitelist);
        } else {
            list.addWhiteView.setBackground(list.getResources().getDrawable(ProcessManageDrawables.cancel_defense));
            list.addWhiteText.setText(StringIds.appmanage_cancel_whitelist);
        }
    }

}
