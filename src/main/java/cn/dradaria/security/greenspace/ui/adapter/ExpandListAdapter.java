package cn.dradaria.security.greenspace.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapter for the green space list: one ExpandItemView per group, reused and rebound on redraw.
 */
public class ExpandListAdapter extends BaseAdapter {

    private List<GroupItem> items;

    private Context context;

    public ExpandListAdapter(List<GroupItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExpandItemView view;
        if (convertView instanceof ExpandItemView) {
            view = (ExpandItemView) convertView;
        } else {
            view = new ExpandItemView(null, context);
        }
        view.bindItem(items.get(position));
        return view;
    }
}
