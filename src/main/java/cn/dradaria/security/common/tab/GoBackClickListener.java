/*
 * Click listener that finishes the given tab host activity; it is attached to the title bar's back
 * view.
 */
package cn.dradaria.security.common.tab;

import android.view.View;

class GoBackClickListener implements View.OnClickListener {
    final CommonTabHost host;
    GoBackClickListener(CommonTabHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.finish();
    }
}
