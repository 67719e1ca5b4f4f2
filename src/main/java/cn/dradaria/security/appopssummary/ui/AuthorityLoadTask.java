package cn.dradaria.security.appopssummary.ui;

import android.content.Context;
import android.os.AsyncTask;

import cn.dradaria.security.appopssummary.ArrayResources;
import cn.dradaria.security.appopssummary.PermissionCatalog;

/**
 * 
 * Permissions are categorized background to asynchronously load 
 * 
 * 
 */
class AuthorityLoadTask extends AsyncTask<Void, Void, Void>
{
    final PagerAuthority owner;
    
    //Context
    private final Context context;

    AuthorityLoadTask(PagerAuthority owner,Context context)
    {
        this.owner = owner;
        this.context = context;
    }

    /**
     * <后台获取所有的组织信息>
     * 
     * @return
     */
    protected Void doInBackground(Void... args)
    {
        // Get the permissions group type
        CharSequence[] groupTypes = context.getResources().getTextArray(
                ArrayResources.app_ops_op_group);
        
        // Initialize the permission catalog
        PermissionCatalog helper = new PermissionCatalog(context);

        // First permission group section
        AdapterSection privacyGroup = helper.buildPermissionGroups(
                PermissionCatalog.privacyPermissionGroups, groupTypes[0]);

        // Add category information
        owner.adapter.addSection(privacyGroup);

        // Second permission group section
        AdapterSection chargesGroup = helper.buildPermissionGroups(
                PermissionCatalog.chargesPermissionGroups, groupTypes[1]);

        // Add category information
        owner.adapter.addSection(chargesGroup);

        return null;
    }

    protected void onPostExecute(Void result)
    {
        // Set the human group information Adapter
        owner.listView.setAdapter(owner.adapter);
    }
}
