/*
 * Scan task built by the module's createTask; execute opens the process manager screen through
 * that module with the context captured at construction.
 */
package cn.dradaria.security.appmanage.processmanage;

import android.content.Context;

import cn.dradaria.security.common.ScanTask;

class ProcessManageStartAction
  extends ScanTask
{
  final ProcessManageActivityModule module;
  private final Context context;
  
  ProcessManageStartAction(ProcessManageActivityModule module, Context context)
  {
    this.module = module;
    this.context = context;
  }
  
  @Override
  public void execute()
  {
    this.module.launchProcessManage(this.context);
  }
}
