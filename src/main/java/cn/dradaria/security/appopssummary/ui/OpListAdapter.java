package cn.dradaria.security.appopssummary.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import cn.dradaria.security.appopssummary.DrawableResources;
import cn.dradaria.security.appopssummary.IdResources;
import cn.dradaria.security.appopssummary.LayoutResources;

/**
  * 
     * authorization code management list Adapter
     * 
     */
public class OpListAdapter extends BaseAdapter
{
    private LayoutInflater inflater;

    private List items;

    /**
     * <初始化 >
     * 
     * @param context
     * @param items
     */
    public OpListAdapter(Context context, List items)
    {
        super();
        this.items = items;

        // Configure Layout loading tool
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount()
    {
        // A null list counts as empty, so an adapter built before the data exists shows no rows
        // instead of failing.
        return null != items && items.size() >= 1 ? items.size() : 0;
    }

    @Override
    public Object getItem(int position)
    {
        // Unlike getCount, this does not guard against a null list; it is only called for
        // positions below getCount, so it is not reached when the list is null.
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
        OpItem item = (OpItem) items.get(position);

        View view = convertView;

        // If the view is empty, then load the view
        if (null == view)
        {
            // A recycled row keeps its old icon, so every field below must be set again on each
            // call.
            view = inflater.inflate(LayoutResources.app_ops_op_item, null);
        }

        // Set the operation name
        ((TextView) view.findViewById(IdResources.app_ops_op_name)).setText(item.op.getOpName());

        // Set the current mode of operation display icon
        ImageView currentModeIcon = (ImageView) view.findViewById(IdResources.app_ops_op_current_mode);

        // A mode outside 0, 1 and 3 clears the icon, so a recycled row does not keep the previous
        // row's icon.
        if (item.mode == 1)
        {
            currentModeIcon.setImageResource(DrawableResources.app_ops_op_mode_ignored);
        }
        else if (item.mode == 0)
        {
            currentModeIcon.setImageResource(DrawableResources.app_ops_op_mode_allowed);
        }
        else if (item.mode == 3)
        {
            currentModeIcon.setImageResource(DrawableResources.app_ops_op_mode_ask);
        }
        else
        {
            currentModeIcon.setImageDrawable(null);
        }

        // Load mode selection view container
        View modeSelectionView = view.findViewById(IdResources.app_ops_op_mode_view);

        // Layouts without the mode selection container are tolerated; the options are simply never
        // shown for them.
        if (null != modeSelectionView)
        {
            // Set the operation mode selection view display
            modeSelectionView.setVisibility(item.modeVisible ? View.VISIBLE : View.GONE);
        }

        return view;
    }
}
