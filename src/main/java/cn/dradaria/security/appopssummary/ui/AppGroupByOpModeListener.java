/*
 * Handles the three mode buttons inside an open row. The button's tag gives the row position, and
 * its id gives mode 0, 3 or 1. The row's panel then closes, the new mode is written for the app's
 * first op through setMode, and the list is redrawn.
 */
package cn.dradaria.security.appopssummary.ui;

import android.app.ActivityManager;
import android.view.View;

import cn.dradaria.security.appopssummary.IdResources;

class AppGroupByOpModeListener implements View.OnClickListener {
    final AppGroupByOp owner;

    AppGroupByOpModeListener(AppGroupByOp listener) {
        owner = listener;
    }

    @Override
    public void onClick(View view) {
        // The tag, set by bindModeButtons, must hold the row position here.
        int position = ((Integer) view.getTag()).intValue();
        int id = view.getId();
        AppGroupByOpItem item = (AppGroupByOpItem) owner.groups
                .get(position);
        if (IdResources.app_ops_op_mode_allowed == id) {
            item.mode = 0;
        } else if (IdResources.app_ops_op_mode_ask == id) {
            item.mode = 3;
        } else if (IdResources.app_ops_op_mode_ignored == id) {
            item.mode = 1;
        }
        item.selected = false;
        // Under the monkey test tool, the item's fields still change, but nothing is written and
        // the list is not redrawn.
        if (!ActivityManager.isUserAMonkey()) {
            int opCode = item.appEntry.getOp(0).getOpCode();
            owner.opsHelper.setMode(opCode, item.appEntry.getAppInfo().uid,
                    item.appEntry.getAppInfo().packageName, item.mode);
            owner.adapter.notifyDataSetChanged();
        }
    }

}
