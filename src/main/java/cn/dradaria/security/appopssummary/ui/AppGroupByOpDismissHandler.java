/*
 * Handler whose one message, sent by applyModeToAll after scanAll's delay, closes the progress
 * dialog and redraws the owner's list so the rows reread their modes.
 */
package cn.dradaria.security.appopssummary.ui;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

class AppGroupByOpDismissHandler extends Handler {
    final AppGroupByOp owner;
    private final ProgressDialog progressDialog;

    AppGroupByOpDismissHandler(AppGroupByOp group, ProgressDialog dialog) {
        owner = group;
        progressDialog = dialog;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        progressDialog.cancel();
        owner.adapter.notifyDataSetChanged();
    }
}
