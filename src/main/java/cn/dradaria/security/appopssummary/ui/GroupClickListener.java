package cn.dradaria.security.appopssummary.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.dradaria.security.appopssummary.StringResources;

/**
 * 
 * Permissions group item click jump event
 * 
 */
class GroupClickListener implements AdapterView.OnItemClickListener
{
    final PagerAuthority owner;

    GroupClickListener(PagerAuthority owner)
    {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id)
    {
        // Only click the information item to jump to the page, when the first no response
        if (position == 0)
        {
            return;
        }

        // Get the selected item information to be displayed
        AuthorityInfo info = (AuthorityInfo) owner.adapter.getItem(position);
        if (null != info)
        {
            Context context = owner.getActivity();
            // Generate jump to the page intent
            Intent intent = new Intent();

            // Set jump to the page category
            intent.setClass(context, AppGroupByOp.class);
            // Both keys come from string resources so sender and AppGroupByOp agree on the names.
            intent.putExtra(context.getString(StringResources.app_ops_operation_key), info.operationKeys);

            // Set the navigation bar title
            intent.putExtra(context.getString(StringResources.app_ops_title), info.label);

            // Start jump to the page
            owner.startActivity(intent);
        }
    }
}
