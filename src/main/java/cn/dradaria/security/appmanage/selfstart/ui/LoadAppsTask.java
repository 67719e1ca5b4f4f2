/*
 * Scans for startup apps off the main thread and hands them to the activity. onPreExecute shows a
 * loading subtitle, and doInBackground calls SelfStartUtil.getStartupApps. onPostExecute then runs
 * on the main thread and publishes the result.
 */
package cn.dradaria.security.appmanage.selfstart.ui;

import android.os.AsyncTask;

import cn.dradaria.security.appmanage.selfstart.StringRes;
import cn.dradaria.security.appmanage.selfstart.model.SelfStartUtil;

import java.util.List;

class LoadAppsTask extends AsyncTask<Void, Void, List> {
    final SelfStartActivity activity;

    LoadAppsTask(SelfStartActivity activity) {
        this.activity = activity;
    }

    @Override
    protected List doInBackground(Void... voids) {
        return loadApps(voids);
    }

    @Override
    protected void onPostExecute(List result) {
        showApps(result);
    }

    protected List loadApps(Void... voids) {
        List apps = SelfStartUtil.getStartupApps(activity);
        return apps;
    }

    @Override
    protected void onPreExecute() {
        activity.setSubtitleRes(StringRes.selfstart_loading);
    }

    /**
     * The adapter is filled first because updateSummary and updateAllowState both read their
     * counts from it.
     */
    protected void showApps(List result) {
        activity.adapter.setItems(result);
        activity.apps = result;
        activity.updateSummary();
        activity.updateAllowState();
    }

}
