/*
 * A scan task that, when executed, opens the module's main screen through
 * GreenSpaceModule.launchActivity, using the context captured at construction.
 */
package cn.dradaria.security.greenspace;

import android.content.Context;

import cn.dradaria.security.common.ScanTask;

class ActivityLauncherItem extends ScanTask {
    final GreenSpaceModule module;
    private final Context context;

    ActivityLauncherItem(GreenSpaceModule module, Context ctx) {
        this.module = module;
        this.context = ctx;
    }

    @Override
    public void execute() {
        module.launchActivity(context);
    }
}
