/*
 * Adapter that turns the page's list of call records into rows showing number, date, label and
 * description. Each row gets a click listener built from this adapter and the row's position.
 */
package cn.dradaria.security.harassintercept.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.ViewResourceIds;

class CallRecordAdapter extends BaseAdapter{
    final PageCall call;
    private Context context;
    List<CallRecord> records;
    private LayoutInflater inflater;

    /**
     * The list is kept by reference, not copied, so changes the page makes to it appear after
     * notifyDataSetChanged.
     */
    public CallRecordAdapter(PageCall page, Context context, List list) {
        super();
        call = page;
        this.context = context;
        this.records = list;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they change whenever the list is reloaded or reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused, so each row always
        // gets a fresh listener tied to its current position.
        View itemLayout = inflater.inflate(
                Layout.harass_intercept_incoming_call_records_item, null);
        TextView number = (TextView) itemLayout
                .findViewById(ViewResourceIds.phone_number);
        TextView date = (TextView) itemLayout
                .findViewById(ViewResourceIds.timestamp);
        TextView belongTo = (TextView) itemLayout
                .findViewById(ViewResourceIds.phone_number_belong_to);
        TextView description = (TextView) itemLayout
                .findViewById(ViewResourceIds.description);
        CallRecord record = records.get(position);
        number.setText(record.number);
        date.setText(record.date);
        belongTo.setText(record.label);
        description.setText(record.description);
        itemLayout.setOnClickListener(new ShowDialogClickListener(this, position));
        return itemLayout;
    }

}
