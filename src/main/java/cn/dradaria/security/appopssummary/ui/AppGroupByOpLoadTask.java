/*
 * Reloads AppGroupByOp's rows. findRiskyApps runs on a background thread with the owner's opKeys.
 * Back on the main thread, each result becomes an AppGroupByOpItem whose mode is read through
 * checkOp for its first op, and the title then shows the owner's title and the row count.
 */
package cn.dradaria.security.appopssummary.ui;

import android.os.AsyncTask;

import cn.dradaria.security.appopssummary.AppEntry;
import cn.dradaria.security.appopssummary.StringResources;

import java.util.Iterator;
import java.util.List;

class AppGroupByOpLoadTask extends AsyncTask<Void, Void, Void> {
    final AppGroupByOp owner;
    /**
     * Carries the result from doInBackground to onPostExecute, which runs after it.
     */
    private List loadedApps;

    AppGroupByOpLoadTask(AppGroupByOp listener) {
        owner = listener;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return loadApps(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showApps(result);
    }

    protected Void loadApps(Void... params) {
        loadedApps = owner.opsHelper.findRiskyApps(owner.opKeys);

        return null;
    }

    protected void showApps(Void result) {
        // Clearing first means repeated loads replace the rows instead of appending to them. Every
        // new row starts unselected.
        owner.groups.clear();
        for(Iterator iterator = loadedApps.iterator(); iterator.hasNext(); ) {
            AppEntry appentry = (AppEntry) iterator.next();
           AppGroupByOpItem item = new AppGroupByOpItem(owner);
            item.appEntry = appentry;
            item.selected = false;
            item.mode = owner.opsHelper.checkOp(
                    appentry.getOp(0).getOpCode(),
                    appentry.getAppInfo().uid,
                    appentry.getAppInfo().packageName
                );

            owner.groups.add(item);
        }
        owner.adapter.notifyDataSetChanged();
        // The format string receives the title extra and the row count, so 4 rows fill in 4.
        String title = owner.getString(
                StringResources.app_ops_op_group_title,
                owner.title,
                Integer.valueOf(owner.groups.size()));

        owner.titleView.setText(title);
    }
}
