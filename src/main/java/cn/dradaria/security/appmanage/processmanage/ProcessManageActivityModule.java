/*
 * Module for the speed-up category: it fills its report tile, builds a scan task summing running
 * processes and free memory, opens the process manager screen when started, and can kill
 * processes. The context field is set by the one-argument constructor or by fillReport;
 * cleanProcesses needs it non-null, so on a no-argument instance fillReport must run first.
 * release turns the process count into a score and passes it to the listener given through
 * setCallback.
 */
package cn.dradaria.security.appmanage.processmanage;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Debug;

import cn.dradaria.security.appmanage.processmanage.core.AppLoader;
import cn.dradaria.security.appmanage.processmanage.core.ProcessItem;
import cn.dradaria.security.appmanage.processmanage.core.ProcessKiller;
import cn.dradaria.security.appmanage.processmanage.b.WhiteListDbHelper;
import cn.dradaria.security.appmanage.processmanage.ui.ProcessManageActivity;
import cn.dradaria.security.common.AppContextProvider;
import cn.dradaria.security.common.FunctionCategory;
import cn.dradaria.security.common.FunctionItem;
import cn.dradaria.security.common.IScanable;
import cn.dradaria.security.common.NBSecurityModuleBase;
import cn.dradaria.security.common.ResultListener;
import cn.dradaria.security.common.ScanTask;

import java.util.List;

public class ProcessManageActivityModule
  extends NBSecurityModuleBase
  implements IScanable
{
  /**
   * Written only by onStart.
   */
  AppContextProvider scanner;
  /**
   * May be null; release then computes the score but reports nothing.
   */
  private ResultListener resultCallback;
  private Context context;
  
  public ProcessManageActivityModule() {}
  
  public ProcessManageActivityModule(Context context)
  {
    this.context = context;
  }
  
  public void cleanProcesses()
  {
    // Kill time is recorded after the kill pass has gone through the whole list.
    killUnprotectedProcesses();
    AppLoader.recordKillTime(this.context);
  }
  
  @Override
  protected void fillReport(FunctionItem item, Context context)
  {
    item.category = FunctionCategory.SPEED_UP;
    // All three icon states share the one drawable instance.
    item.iconNormal = context.getResources().getDrawable(ProcessManageDrawables.process_manager_bg);
    item.iconSelected = item.iconNormal;
    item.iconDisabled = item.iconNormal;
    item.titleRes = StringIds.appmanage_process_manage_name;
    // Keeps the context so later calls such as cleanProcesses can use it.
    this.context = context;
  }
  
  public void launchProcessManage(Context context)
  {
    Intent intent = new Intent();
    intent.setClass(context, ProcessManageActivity.class);
    // Brings an existing instance forward instead of stacking a new one.
    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    context.startActivity(intent);
  }
  
  // Kills every running app except this one and the white-listed ones.
  private void killUnprotectedProcesses()
  {
    String packageName = this.context.getPackageName();
    // White list read from code.db at schema version 1.
    WhiteListDbHelper whiteListDb = new WhiteListDbHelper(this.context, "code.db", null, 1);
    for (ProcessItem item : (List<ProcessItem>) new AppLoader().loadProcessList(this.context))
    {
      // This app's own package is always skipped, as is any package the white list reports.
      if (!packageName.equals(item.getPackageName()) && !whiteListDb.isWhiteApp(item.getPackageName()))
      {
        // "activity" is the key behind Context.ACTIVITY_SERVICE.
        ActivityManager activityManager = (ActivityManager)this.context.getSystemService("activity");
        try
        {
          ProcessKiller.killProcess(item.getPackageName(), activityManager);
        }
        catch (NoSuchMethodException e)
        {
          // A NoSuchMethodException for one package is printed and the loop goes on to the next
          // process.
          e.printStackTrace();
        }
      }
    }
  }
  
  @Override
  public ScanTask createTask(Context context)
  {
    List processList = new AppLoader().loadProcessList(context);
    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
    ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
    activityManager.getMemoryInfo(memoryInfo);
    // Queries only this app's own process, so [0] is its entry.
    Debug.MemoryInfo[] processMemoryInfo = activityManager.getProcessMemoryInfo(new int[] { android.os.Process.myPid() });
    // availMem is in bytes, shifted by 20 to get MB; private dirty is in kB, shifted by 10 to get
    // MB. Example: 536870912 bytes gives 512 and 20480 kB gives 20, so the summary shows 532.
    String summary = String.format(context.getResources().getString(StringIds.appmanage_backgroundappvar), new Object[] { Integer.valueOf(processList.size()), Long.valueOf((memoryInfo.availMem >> 20) + (processMemoryInfo[0].getTotalPrivateDirty() >> 10)) });
    ScanTask task = new ProcessManageStartAction(this, context);
    task.title = summary;
    task.severity = ProcessManageDrawables.common_list_icon_auto;
    return task;
  }
  
  @Override
  public void onStart(AppContextProvider provider)
  {
    this.scanner = provider;
    launchProcessManage(provider.getContext());
  }
  
  @Override
  public void release(Context context)
  {
    int processCount = new AppLoader().loadProcessList(context).size();
    // Each process costs 10 points, floored at -100: 7 processes give -70, while 15 give -150,
    // clamped to -100.
    int score = processCount * -10;
    if (score < -100) {
      score = -100;
    }
    // The loop body runs once and always returns.
    for (;;)
    {
      if (this.resultCallback != null) {
        this.resultCallback.onResult(score);
      }
      return;
    }
  }
  
  @Override
  public void setCallback(ResultListener listener)
  {
    this.resultCallback = listener;
  }
}
