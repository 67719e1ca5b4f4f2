/*
 * Adapter for a generic list of CommonListItem rows, each with an optional icon, a title and a
 * count. Rows are recycled through convertView when the list view supplies one. The title and
 * count text are set again on every bind.
 */
package cn.dradaria.security.harassintercept.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.ViewResourceIds;

public class CommonListAdapter extends BaseAdapter {
    private List categories;
    private LayoutInflater layoutInflater;

    /**
     * The list is held by reference and must contain CommonListItem objects, because getView casts
     * each entry.
     */
    public CommonListAdapter(Context context, List categoryList) {
        categories = categoryList;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(
                    Layout.harass_common_list_item, null);
        }
        CommonListItem item = (CommonListItem) categories
                .get(position);
        ImageView icon = (ImageView) convertView
                .findViewById(ViewResourceIds.harass_common_list_item_icon);
        // An icon resource of 0 means no icon, and the image view is hidden.
        if (item.iconRes == 0) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setImageResource(item.iconRes);
        }
        TextView prompt = (TextView) convertView
                .findViewById(ViewResourceIds.harass_common_list_item_prompt);
        // A count of zero or less clears the text, so a recycled row does not keep an earlier
        // item's number.
        if (item.count > 0) {
            prompt.setText(String.valueOf(item.count));
        } else {
            prompt.setText("");
        }
        TextView title = (TextView) convertView
                .findViewById(ViewResourceIds.harass_common_list_item_title);
        title.setText(item.title);
        return convertView;
    }

}
