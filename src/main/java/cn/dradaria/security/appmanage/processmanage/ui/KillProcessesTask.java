/*
 * Background task that stops each selected process, skipping this app's own package and any
 * package the white-list database reports as white. Back on the UI thread it reloads the process
 * list and broadcasts that clearing has finished. The untyped AsyncTask overrides only cast their
 * arguments and delegate to killUnprotected and onKillFinished.
 */
package cn.dradaria.security.appmanage.processmanage.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import java.util.List;

import cn.dradaria.security.appmanage.processmanage.core.ProcessItem;
import cn.dradaria.security.appmanage.processmanage.core.ProcessKiller;
import cn.dradaria.security.appmanage.processmanage.b.WhiteListDbHelper;

class KillProcessesTask extends AsyncTask {

    final ProcessManageActivity activity;

    @Override
    protected Object doInBackground(Object[] objects) {
        return killUnprotected((Void[]) objects);
    }

    @Override
    protected void onPostExecute(Object o) {
        onKillFinished((Void) o);
    }

    KillProcessesTask(ProcessManageActivity activity) {
        this.activity = activity;
    }

    protected Void killUnprotected(Void... params) {
        String packageName = activity.getPackageName();
        // A new helper is opened on the worker thread for each run, so the white-list checks below
        // query the database instead of the activity's in-memory list.
        WhiteListDbHelper mDbHelper = new WhiteListDbHelper(activity, "code.db", null, 1);

        for (ProcessItem pi : (List<ProcessItem>) activity.adapter.getSelectedItems()) {
            // The app's own package is skipped so the task does not stop the process it runs in.
            if (packageName.equals(pi.getPackageName()) || mDbHelper.isWhiteApp(pi.getPackageName())) {
                continue;
            } else {
                try {
                    Log.d(activity.tag, "kill pkg:" + pi.getPackageName());
                    ProcessKiller.killProcess(pi.getPackageName(), activity.activityManager);
                } catch (NoSuchMethodException localNoSuchMethodException) {
                    localNoSuchMethodException.printStackTrace();
                }
            }
        }

        return null;
    }

    protected void onKillFinished(Void result) {
        // The reload runs after all kills have been attempted, so the list shows which processes
        // are still running.
        activity.loadProcesses();
        Intent intent = new Intent("ProcessManageActivityModule.memory.clear.finished");
        activity.sendBroadcast(intent);
    }

}
