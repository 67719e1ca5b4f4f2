/*
 * Single click handler for AppGroupByOp's title bar and mode dialog. By view id it closes the
 * activity, opens the mode dialog, or applies mode 0, 3 or 1 to all apps. Views with any other id
 * are ignored.
 */
package cn.dradaria.security.appopssummary.ui;

import android.view.View;

import cn.dradaria.security.appopssummary.IdResources;

class AppGroupByOpClickListener implements View.OnClickListener {
    final AppGroupByOp owner;

    AppGroupByOpClickListener(AppGroupByOp group) {
        owner = group;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == IdResources.common_title_go_back_view) {
            owner.finish();
        } else if (id == IdResources.common_title_settings_view) {
            owner.showModeDialog();
        } else if (id == IdResources.app_ops_op_all_allowed) {
            owner.applyModeToAll(0);
        } else if (id == IdResources.app_ops_op_all_ask) {
            owner.applyModeToAll(3);
        } else if (id == IdResources.app_ops_op_all_ignored) {
            owner.applyModeToAll(1);
        }
    }
}
