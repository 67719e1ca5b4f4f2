/*
 * Adapter showing MarkListItem rows as a label with a check box, recycling convertView. The list
 * is read by reference, so toggles made to its items appear after notifyDataSetChanged.
 */
package cn.dradaria.security.harassintercept.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.ViewResourceIds;

public class MarkListAdapter extends BaseAdapter {
    private List mList;
    private LayoutInflater mInflater;

    public MarkListAdapter(Context context, List list) {
        mList = list;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(
                    Layout.harass_mark_list_item, null);
        }
        // Entries must be MarkListItem objects, as the cast requires.
        MarkListItem item = (MarkListItem) mList.get(position);
        TextView os_text = (TextView) convertView
                .findViewById(ViewResourceIds.bother_textview);
        os_text.setText(item.text);

        CheckBox checkbox = (CheckBox) convertView
                .findViewById(ViewResourceIds.bother_checkBox);
        // The check box is not clickable, so taps go to the list's item click handler, which flips
        // item.checked. The box only mirrors that flag each time the row is bound.
        checkbox.setClickable(false);
        checkbox.setChecked(item.checked);

        return convertView;
    }

}
