/*
 * Reloads the application list: the background step queries the owner's helper against the
 * dangerous-permission catalog, and the completion step replaces the owner's list contents with
 * the result and refreshes its adapter.
 */
package cn.dradaria.security.appopssummary.ui;

import android.os.AsyncTask;

import java.util.List;

import cn.dradaria.security.appopssummary.PermissionCatalog;

class AppsLoadTask extends AsyncTask<Void, Void, Void>
{
    final PagerApplications owner;

    private List loadedApps;

    AppsLoadTask(PagerApplications owner)
    {
        this.owner = owner;
    }

    /**
     * <后台获取所有的应用程序信息>
     * 
     * @param args
     * @return
     */
    protected Void doInBackground(Void... args)
    {
        // When the fragment is detached, nothing is queried and loadedApps stays null, so the list
        // ends up empty.
        if (owner.getActivity() != null)
        {
            loadedApps = owner.opsHelper.findRiskyApps(PermissionCatalog.allDangerousPermissions);
        }

        return null;
    }

    protected void onPostExecute(Void result)
    {
        // Update information data
        owner.apps.clear();

        // Display is updated
        if (loadedApps != null)
        {
            owner.apps.addAll(loadedApps);
        }

        // Update the information if the application is Adapter
        owner.adapter.notifyDataSetChanged();
    }
}
