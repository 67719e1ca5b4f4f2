/*
 * Closes the self-start screen when the back view in the title bar is tapped.
 */
package cn.dradaria.security.appmanage.selfstart.ui;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final SelfStartActivity activity;

    BackClickListener(SelfStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
