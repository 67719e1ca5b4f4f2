/*
 * List adapter that shows blacklist entries, each a ContactInfo, in the shared checkbox row layout
 * with the checkbox always hidden. It reuses a row when the list passes one back. Each bind sets
 * the name as the title and the number as the content, and hides the number for entries whose type
 * is above zero.
 */
package cn.dradaria.security.harassintercept.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.dradaria.security.common.CommonLayouts;
import cn.dradaria.security.common.ResIds;
import cn.dradaria.security.harassintercept.data.ContactInfo;

import java.util.List;

public class BlackListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List items;

    public BlackListAdapter(Context context, List items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public int getCount() {
        int count;
        // A null list counts as empty, so the list shows no rows instead of failing.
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
        // Items must be ContactInfo objects; any other element fails on this cast.
        ContactInfo info = (ContactInfo) items.get(position);
        int titleId = ResIds.common_lisitem_title;
        int contentId = ResIds.common_listitem_content;
        int checkboxId = ResIds.common_listitem_checkbox;
        if (convertView == null) {
            convertView = inflater.inflate(CommonLayouts.common_checkbox_list_item, null);
        }

        ((TextView) convertView.findViewById(titleId)).setText(info.name);
        TextView content = (TextView) convertView.findViewById(contentId);
        content.setText(info.number);
        convertView.findViewById(checkboxId).setVisibility(View.GONE);
        // A type above zero hides the number, and zero or below shows it. Both branches are needed
        // because a recycled row keeps whatever visibility it had before.
        if (info.type > 0)
            content.setVisibility(View.GONE);
        else
            content.setVisibility(View.VISIBLE);

        return convertView;
    }
}
