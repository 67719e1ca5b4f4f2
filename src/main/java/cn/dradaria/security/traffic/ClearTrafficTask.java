/*
 * A ScanTask whose execute step only opens the traffic module's main activity, using the Context
 * supplied when the task was built.
 */
package cn.dradaria.security.traffic;

import android.content.Context;

import cn.dradaria.security.common.ScanTask;

class ClearTrafficTask extends ScanTask
{
    final TrafficManageModule module;
    private final Context context;

    ClearTrafficTask(TrafficManageModule module, Context context)
    {
        this.module = module;
        this.context = context;
    }

    @Override
    public void execute()
    {
        TrafficManageModule.startMainActivity(this.context);
    }
}
