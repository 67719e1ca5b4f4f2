/*
 * Animator listener for SpeedupFragment's expand and collapse animations. It blocks touches and
 * frame clicks while an animation runs and restores them on end or cancel. Mode 0 ends with
 * navigation hidden and disabled; mode 1 and any other value clear the scan results and show
 * navigation again.
 */
package cn.dradaria.security.main.home;

import android.animation.Animator;
import android.view.View;

class FragmentAnimListener implements Animator.AnimatorListener {
    final SpeedupFragment fragment;
    private int mode;

    public FragmentAnimListener(SpeedupFragment fragment, int mode) {
        this.fragment=fragment;
        this.mode = mode;
    }
    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancel restores input only; the end-of-mode navigation changes are not applied here.
        fragment.optFrame.setOptClickable(true);
        fragment.activity.setTouchEnabled(true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.optFrame.setOptClickable(true);
        // SpeedupFragment passes 0 from animateOptimize and 1 from animateCollapse.
        switch (mode){
            case 0:
                fragment.activity.getNavigationView().setVisibility(View.INVISIBLE);
                fragment.activity.setNavigationEnabled(false);
                break;
            case 1:
            default:
                fragment.clearScanningItems();
                fragment.activity.getNavigationView().setVisibility(View.VISIBLE);
                fragment.activity.setNavigationEnabled(true);

                break;
        }
        // Touch is turned back on last, after the navigation state matches the mode.
        fragment.activity.setTouchEnabled(true);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {
        fragment.optFrame.setOptClickable(false);
        fragment.activity.setTouchEnabled(false);
    }
}
