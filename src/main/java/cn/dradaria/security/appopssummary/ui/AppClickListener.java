/*
 * Opens AppOpsDetail for one row of the application list, passing along the package name of that
 * row's entry.
 */
package cn.dradaria.security.appopssummary.ui;

import android.content.Intent;
import android.view.View;

import cn.dradaria.security.appopssummary.AppEntry;
import cn.dradaria.security.appopssummary.StringResources;

/**
 * 
 * Jump to the application details page events
 * 
 * 
 */
class AppClickListener implements View.OnClickListener
{
    private final int position;

    final AppListAdapter adapter;

    AppClickListener(AppListAdapter adapter,int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        // Generate jump to the page intent
        Intent intent = new Intent();

        // Set jump to the page
        intent.setClassName(adapter.context, AppOpsDetail.class.getName());
        // The entry is looked up when the click happens, so the extra names the package of
        // whatever entry holds this index at that moment.
        intent.putExtra(adapter.context.getString(StringResources.app_ops_package_key),
                ((AppEntry) adapter.apps.get(position)).getAppInfo().packageName);
        adapter.context.startActivity(intent);
    }
}
