/*
 * Forwards a click on its view to the process screen's onBackPressed, so the view acts like the
 * system back key.
 */
package cn.dradaria.security.appmanage.processmanage.ui;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {

    final ProcessManageActivity activity;

    BackClickListener2(ProcessManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }

}
