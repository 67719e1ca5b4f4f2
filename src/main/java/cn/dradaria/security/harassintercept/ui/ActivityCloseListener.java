/*
 * Click listener that finishes the given BlankActivity, so any view it is attached to closes that
 * screen.
 */
package cn.dradaria.security.harassintercept.ui;

import android.view.View;

class ActivityCloseListener implements View.OnClickListener {
    final BlankActivity activity;

    ActivityCloseListener(BlankActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
