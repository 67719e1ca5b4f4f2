/*
 * Button handler that starts a background kill of the selected processes and records the kill
 * time, but only when the activity's counter is above zero.
 */
package cn.dradaria.security.appmanage.processmanage.ui;

import cn.dradaria.security.appmanage.processmanage.core.AppLoader;
import cn.dradaria.security.common.customview.ButtonClickListener;

class KillClickListener implements ButtonClickListener {

    final ProcessManageActivity activity;

    KillClickListener(ProcessManageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onButtonClick() {
        if (activity.counter > 0) {
            new KillProcessesTask(activity).execute(new Void[0]);
            AppLoader.recordKillTime(activity);
        }
    }

}
