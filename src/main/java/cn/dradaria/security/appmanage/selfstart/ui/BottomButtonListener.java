/*
 * On a bottom-button tap, runs applyBootSetting, which disables boot, on every loaded app when
 * allowAll is set. It then recomputes allowAll and the button state from the adapter's current
 * count.
 */
package cn.dradaria.security.appmanage.selfstart.ui;

import android.view.View;

import cn.dradaria.security.appmanage.selfstart.model.AppEntry;

class BottomButtonListener implements View.OnClickListener {
    final SelfStartActivity activity;

    BottomButtonListener(SelfStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.allowAll) {
            for (int i = 0; i < activity.apps.size(); i++) {
                activity.applyBootSetting((AppEntry) activity.apps.get(i));
            }
            activity.allowAll = false;
        }
        activity.updateAllowState();
    }
}
