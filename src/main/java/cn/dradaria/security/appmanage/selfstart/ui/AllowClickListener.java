/*
 * Handles a tap on one row's switch: toggles that app through the adapter, then tells the activity
 * whether any listed app is still allowed, so the bottom button can be enabled or disabled.
 */
package cn.dradaria.security.appmanage.selfstart.ui;

import android.view.View;

import cn.dradaria.security.appmanage.selfstart.model.AppEntry;

class AllowClickListener implements android.view.View.OnClickListener {
    private final AppEntry app;
    final SelfStartAdapter adapter;

    AllowClickListener(SelfStartAdapter adapter, AppEntry app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        adapter.onAllowClicked(app);
        if (adapter.countAllowed() == 0) {
            adapter.listener.onAllowChanged(false);
        } else {
            adapter.listener.onAllowChanged(true);
        }
    }
}
