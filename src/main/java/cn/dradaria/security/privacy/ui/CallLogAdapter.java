/*
 * Turns a list of call-log row maps, built by the fragment's loadCallLogs, into list rows. Each
 * row shows a name line, a number line, a formatted date, and an icon and label for the call type.
 * getView inflates a row only when no recycled view is offered, caches the row's child views in a
 * CallLogViewHolder stored as the view's tag, and then fills them from the map at that position.
 * The list is held by reference, so the caller refills it in place and calls notifyDataSetChanged.
 */
package cn.dradaria.security.privacy.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class CallLogAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;

    private List data = null;

    private String[] keys = null;

    private int[] ids = null;

    public CallLogAdapter(Context context, List adapterData, int dataView, String[] from, int[] to) {

        data = adapterData;

        keys = new String[from.length];
        ids = new int[to.length];

        System.arraycopy(from, 0, keys, 0, from.length);
        System.arraycopy(to, 0, ids, 0, to.length);

        inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * Rows are recycled: a convertView from the list already carries its holder in its tag, so
     * findViewById runs once per inflated row rather than once per bind.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        CallLogViewHolder holder;
        if (convertView == null) {
            holder = new CallLogViewHolder(this);
            convertView = inflater.inflate(LayoutIds.privacy_calllog_list_item, null);
            holder.nameView = (TextView)convertView.findViewById(ViewIds.contacts_name);
            holder.numberView = (TextView)convertView.findViewById(ViewIds.contacts_num);
            holder.typeIcon = (ImageView)convertView.findViewById(ViewIds.privacy_calllog_type_image);
            holder.typeName = (TextView)convertView.findViewById(ViewIds.privacy_calllog_type_name);
            holder.dateView = (TextView)convertView.findViewById(ViewIds.privacy_calllog_date_time);
            convertView.setTag(holder);
        } else {
            holder = (CallLogViewHolder)convertView.getTag();
        }

        // Reads the keys first_line, second_line, calllog_date and calllog_type. calllog_type must
        // be present, because it is unboxed into an int.
        HashMap data = (HashMap)getItem(position);
        if (data != null) {
            String firstLine = (String)data.get("first_line");
            holder.nameView.setText(firstLine);

            String secondLine = (String)data.get("second_line");
            holder.numberView.setText(secondLine);

            CharSequence time = (CharSequence)data.get("calllog_date");
            holder.dateView.setText(time);

            int type = (Integer)data.get("calllog_type");
            // Types 1, 2 and 3 select a drawable. Any other type yields 0, and in that case the
            // icon is not set.
            if (getCallTypeIcon(type) != 0)
                holder.typeIcon.setImageResource(getCallTypeIcon(type));

            if (getCallTypeLabel(type) != 0)
                holder.typeName.setText(getCallTypeLabel(type));
        }

        return convertView;
    }

    // 1 = incoming, 2 = outgoing, 3 = missed
    private int getCallTypeIcon(int callType) {
        int ret = 0;
        if (callType == 1)
            ret = DrawableIds.privacy_call_incoming;
        else if (callType == 2)
            ret = DrawableIds.privacy_call_outgoing;
        else if (callType == 3)
            ret = DrawableIds.privacy_call_missed;
        return ret;
    }

    /**
     * Uses the same mapping as getCallTypeIcon but returns string resources; for example, type 3
     * gives ResString.privacy_call_missed. Any other type gives 0, which getView treats as no
     * label.
     */
    private int getCallTypeLabel(int callType) {
        int ret = 0;
        if (callType == 1)
            ret = ResString.privacy_call_incoming;
        else if (callType == 2)
            ret = ResString.privacy_call_outgoing;
        else if (callType == 3)
            ret = ResString.privacy_call_missed;
        return ret;
    }
}
