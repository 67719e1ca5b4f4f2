/*
 * Loads the running-process list off the UI thread through AppLoader, showing a loading message
 * while it runs. On the UI thread it refreshes the activity's white list from the database, splits
 * the processes into whitelisted and non-whitelisted entries, and rebuilds the adapter with all
 * rows selected. If the total count is unchanged, the rows are kept and only the select-all state
 * and count text are refreshed.
 */
package cn.dradaria.security.appmanage.processmanage.ui;

import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import cn.dradaria.security.appmanage.processmanage.StringIds;
import cn.dradaria.security.appmanage.processmanage.core.AppLoader;
import cn.dradaria.security.appmanage.processmanage.core.ProcessItem;

class LoadProcessesTask extends AsyncTask<Void, Void, List<ProcessItem>> {

    final ProcessManageActivity activity;

    LoadProcessesTask(ProcessManageActivity activity) {
        this.activity = activity;
    }

    @Override
    protected List<ProcessItem> doInBackground(Void... voids) {
        return queryProcesses(voids);
    }

    @Override
    protected void onPostExecute(List<ProcessItem> processItems) {
        showProcesses(processItems);
    }

    protected List<ProcessItem> queryProcesses(Void... params) {
        return new AppLoader().loadProcessList(activity);
    }

    @Override
    protected void onPreExecute() {
        activity.setCountTextRes(StringIds.appmanage_loading);
    }

    protected void showProcesses(List<ProcessItem> v) {
        // Adapter notifications are switched off before the bulk clear, setItems and selectAll
        // below.
        activity.adapter.setNotifyEnabled(false);
        List<ProcessItem> nonWhiteList = new ArrayList<>();
        List<ProcessItem> whiteApps = new ArrayList<>();
        if (activity.whiteList == null) {
            activity.whiteList = new ArrayList<>();
        }
        activity.whiteList.clear();
        // The field is replaced by a fresh database load, so the clear above only empties the
        // previous list instance.
        activity.whiteList = activity.dbHelper.loadWhiteApps();

        Log.d(activity.tag, "v.size() : " + v.size());
        for (ProcessItem processItem : v) {
            if (activity.containsPackage(activity.whiteList, processItem)) {
                whiteApps.add(processItem);
            } else {
                nonWhiteList.add(processItem);
            }
        }

        // Only the total is compared. For example, 9 processes before and 9 now skips the rebuild
        // even if the processes themselves differ.
        if (this.activity.appCount == nonWhiteList.size() + whiteApps.size()) {
            activity.updateSelectAll();
            activity.updateCountText();
            return;
        }

        activity.appCount = nonWhiteList.size() + whiteApps.size();
        // Whitelisted entries are appended after the others, so they sit at the end of the list.
        nonWhiteList.addAll(whiteApps);
        activity.adapter.clear();
        activity.adapter.setItems(nonWhiteList);
        // Every row starts selected, and the shared cache (where deselected items are kept) is
        // emptied to match.
        activity.adapter.selectAll();

        if (ProcessManageActivity.cachedProcesses == null) {
            ProcessManageActivity.cachedProcesses = new ArrayList<>();
        } else {
            ProcessManageActivity.cachedProcesses.clear();
        }

        activity.updateSelectAll();
        activity.updateCountText();
        // The counter is set after the text update, as rows minus whitelisted rows, e.g. 10
        // rows with 2 whitelisted give 8.
        activity.counter = activity.adapter.getCount() - whiteApps.size();
    }

}
