/*
 * List adapter that shows phone contacts as rows with a title, the number and a checkbox that
 * mirrors each entry's selected flag. The checkbox is made non-clickable, so a tap goes to the
 * row, and the row's click handler must toggle selected and refresh the adapter.
 */
package cn.dradaria.security.harassintercept.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.dradaria.security.common.CommonLayouts;
import cn.dradaria.security.common.ResIds;
import cn.dradaria.security.harassintercept.data.ContactInfo;

import java.util.List;

public class ContactCheckAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List items;

    public ContactCheckAdapter(Context context, List items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public int getCount() {
        int count = 0;
        // A null list counts as empty.
        if (items == null) {
            count = 0;
        } else {
            count = items.size();
        }

        return count;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ContactInfo info = (ContactInfo) items.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(CommonLayouts.common_checkbox_list_item, null);
        }

        // A null entry leaves the row showing whatever a recycled view last held.
        if (info != null) {
            ((TextView) convertView.findViewById(ResIds.common_lisitem_title)).setText(info.name);
            ((TextView) convertView.findViewById(ResIds.common_listitem_content)).setText(info.number);
            CheckBox checkBox = (CheckBox) convertView.findViewById(ResIds.common_listitem_checkbox);
            checkBox.setClickable(false);
            // The checked state comes only from info.selected, so a toggle must update the model
            // and then notify the adapter.
            checkBox.setChecked(info.selected);
        }

        return convertView;
    }
}
