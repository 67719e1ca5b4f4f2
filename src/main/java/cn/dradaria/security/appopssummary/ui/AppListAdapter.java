/*
 * Backs the application list: each row shows one AppEntry's icon, its label and a permission
 * summary built from its operation count, and a click on a row opens that app's detail page
 * through AppClickListener. Row views are recycled, and the backing list is read on every call, so
 * a caller that changes the list must call notifyDataSetChanged to refresh the rows.
 */
package cn.dradaria.security.appopssummary.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import cn.dradaria.security.appopssummary.AppEntry;
import cn.dradaria.security.appopssummary.DrawableResources;
import cn.dradaria.security.appopssummary.IdResources;
import cn.dradaria.security.appopssummary.LayoutResources;
import cn.dradaria.security.appopssummary.StringResources;

/**
  * 
     * Application List information Adapter
     * 
     * 
     */
class AppListAdapter extends BaseAdapter
{
    final PagerApplications owner;

    private LayoutInflater inflater;

    /**
     * context and apps are package-visible because AppClickListener reads them to start the detail
     * page and to find the clicked entry.
     */
    Context context;

    List apps;

    /**
     * <根据Activity Context和列表数据初始化>
     * 
     * @param owner
     * @param context
     * @param apps
     */
    public AppListAdapter(PagerApplications owner, Context context, List apps)
    {
        super();
        this.owner = owner;

        this.context = context;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.apps = apps;
    }

    @Override
    public int getCount()
    {
        return apps.size();
    }

    @Override
    public Object getItem(int position)
    {
        AppEntry app = null;

        if (null != apps)
        {
            app = (AppEntry) apps.get(position);
        }

        return app;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;

        // If the view is empty, then load the view
        if (null == view)
        {
            // A new row is inflated only when no recycled view is offered; every field below is
            // rewritten either way, so a recycled row never shows the previous entry.
            view = inflater.inflate(LayoutResources.app_ops_application_item, null);
        }

        ImageView icon = (ImageView) view.findViewById(IdResources.app_ops_app_icon);

        TextView name = (TextView) view.findViewById(IdResources.app_ops_app_name);

        // Application permission information display
        TextView appSummary = (TextView) view.findViewById(IdResources.app_ops_app_summary_1);

        // Get the current Application information
        AppEntry info = (AppEntry) apps.get(position);

        // Application the icon of the set display
        icon.setImageDrawable(info.getIcon());

        // Set the display name
        name.setText(info.getLabel());

        // Allocation permission information
        appSummary.setText(context.getString(StringResources.app_ops_permission_summary, info.getOpCount()));

        // Set the jump identification
        ((ImageView) view.findViewById(IdResources.app_ops_app_indicator_icon)).setImageResource(DrawableResources.common_arrow_forward);

        // A fresh listener is attached on every bind and replaces the one a recycled view carried,
        // so the click index always matches the row now shown.
        view.setOnClickListener(new AppClickListener(this,position));

        return view;
    }
}
