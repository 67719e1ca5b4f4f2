/*
 * A scan task that, when executed, opens the app-ops tab screen with the context it was created
 * with; it also holds the module that created it.
 */
package cn.dradaria.security.appopssummary;

import android.content.Context;

import cn.dradaria.security.common.ScanTask;

class ManageItem extends ScanTask {

    private final Context context;
    final AuthorityManageModule owner;

    ManageItem(AuthorityManageModule module, Context context) {
        super();
        this.context = context;
        this.owner = module;
    }

    @Override
    public void execute() {
        AuthorityManageModule.openAppOpsTab(context);
    }
}
