/*
 * Shows one row per permission group, each a single line made of the group's label followed
 * directly by a summary formatted from its app count. A recycled view is reused when offered, and
 * a fresh layout is inflated if that view lacks the name field.
 */
package cn.dradaria.security.appopssummary.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import cn.dradaria.security.appopssummary.IdResources;
import cn.dradaria.security.appopssummary.LayoutResources;
import cn.dradaria.security.appopssummary.StringResources;

/**
  *
     * to permission groups display Adapter 
     * 
     */
public class AuthorityAdapter extends BaseAdapter
{
    private LayoutInflater inflater;
    
    private Context context;

    private List items;

    /**
     * <初始化适配器>
     * 
     * @param context
     * @param items
     */
    public AuthorityAdapter(Context context, List items)
    {
        super();
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return items.get(position);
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

        if (null == view)
        {
            // Initialization list View
            view = inflater.inflate(LayoutResources.app_ops_authority_item, null);
        }

        // Get the current operation object
        AuthorityInfo info = (AuthorityInfo) items.get(position);

        TextView groupName = ((TextView) view.findViewById(IdResources.app_ops_authority_item_name));
        // 应用程序个数的数据
        String appNumbers = context.getResources().getString(StringResources.app_ops_authority_app_summary, info.appCount);

        // A recycled view whose layout lacks the name field yields null here, so a new row is
        // inflated instead of writing into it.
        if (null == groupName)
        {
            // Initialization list View
            view = inflater.inflate(LayoutResources.app_ops_authority_item, null);
            groupName = ((TextView) view.findViewById(IdResources.app_ops_authority_item_name));
        }

        // String.valueOf turns a null label into the text null rather than throwing.
        groupName.setText(new StringBuilder(String.valueOf(info.label)).append(appNumbers).toString());

        return view;
    }

}
