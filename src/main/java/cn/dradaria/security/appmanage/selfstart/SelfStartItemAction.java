/*
 * A scan action whose execute opens the self-start screen through the module that built it, using
 * the Context given at construction.
 */
package cn.dradaria.security.appmanage.selfstart;

import android.content.Context;

import cn.dradaria.security.common.ScanTask;

class SelfStartItemAction extends ScanTask{
    private final Context context;
    final SelfStartActivityModule module;
         
    SelfStartItemAction(SelfStartActivityModule module , Context context) {
      this.module = module;
      this.context = context;
    }

    @Override
    public void execute() {
        // start SelfStartActivity
        module.startSelfStartActivity(context);
    }
}
