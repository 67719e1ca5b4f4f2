/*
 * Adapter showing UnmarkItem rows as a label with a radio button, recycling convertView. The list
 * is read by reference, so changes to its items appear after notifyDataSetChanged.
 */
package cn.dradaria.security.harassintercept.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.ViewResourceIds;

public class UnmarkListAdapter extends BaseAdapter {
    private List mList;
    private LayoutInflater mInflater;

    public UnmarkListAdapter(Context context, List list) {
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
                    Layout.harass_call_show_unmark_list_item, null);
        }
        // Entries must be UnmarkItem objects, as the cast requires.
        UnmarkItem item = (UnmarkItem) mList.get(position);
        TextView os_text = (TextView) convertView
                .findViewById(ViewResourceIds.bother_textview);
        os_text.setText(item.text);

        RadioButton radiobutton = (RadioButton) convertView
                .findViewById(ViewResourceIds.bother_radiobutton);
        // The radio button is not clickable, so taps reach the list's item click handling and the
        // button only mirrors item.checked on each bind. Whether one or several items are checked
        // is decided by the code that sets the flags.
        radiobutton.setClickable(false);
        radiobutton.setChecked(item.checked);

        return convertView;
    }

}
