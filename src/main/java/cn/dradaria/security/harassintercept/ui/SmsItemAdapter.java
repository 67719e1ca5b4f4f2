/*
 * List adapter for intercepted SMS messages. Each row shows the address, the body, an optional
 * checkbox, and delete, report and more actions. All action views share one SmsItemClickListener,
 * and each bind stores the message id in their tags so the shared listener knows which message was
 * hit. A ViewHolder kept in the row's tag avoids repeated lookups, and as a RecyclerListener the
 * adapter hides a row's operation view whenever that row is recycled.
 */
package cn.dradaria.security.harassintercept.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.ViewResourceIds;
import cn.dradaria.security.harassintercept.data.SmsStore;

import java.util.List;

public class SmsItemAdapter extends BaseAdapter implements AbsListView.RecyclerListener {
    Context context;
    /**
     * Shared with the click listeners, which delete and restore messages through it.
     */
    SmsStore smsStore;
    private LayoutInflater inflater;
    private List items;
    /**
     * A change only affects rows bound afterwards, so callers must refresh the list before it
     * shows.
     */
    private boolean showCheckboxes = false;
    private View.OnClickListener clickListener = new SmsItemClickListener(this);

    public SmsItemAdapter(Context context, List items) {
        this.context = context;
        smsStore = new SmsStore(this.context);
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.items = items;
    }

    public void onMovedToScrapHeap(View view) {
        view.findViewById(ViewResourceIds.operation).setVisibility(View.GONE);
    }

    public void setShowCheckboxes(boolean show) {
        showCheckboxes = show;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public int getCount() {
        return items.size();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        SmsItem item = (SmsItem) items.get(position);
        RecordViewHolder holder;
        if (convertView == null) {
            holder = new RecordViewHolder(this);
            // Inflating with the parent, without attaching, gives the row the parent's layout
            // params.
            convertView = inflater.inflate(Layout.harass_sms_list_item, parent, false);
            holder.addressView = (TextView) convertView.findViewById(ViewResourceIds.sms_number);
            holder.contentView = (TextView) convertView.findViewById(ViewResourceIds.sms_content);
            holder.deleteView = (TextView) convertView.findViewById(ViewResourceIds.delete_item);
            holder.reportView = (TextView) convertView.findViewById(ViewResourceIds.report);
            holder.moreView = (TextView) convertView.findViewById(ViewResourceIds.more);
            holder.checkBox = (CheckBox) convertView.findViewById(ViewResourceIds.sms_delete_checkbox);
            // Made non-clickable so a tap reaches the row instead of toggling the box; its state
            // comes only from item.selected.
            holder.checkBox.setClickable(false);
            // the "more" action is hidden above API level 18
            if (Build.VERSION.SDK_INT > 18) {
                holder.moreView.setVisibility(View.GONE);
            } else {
                holder.moreView.setVisibility(View.VISIBLE);
            }
            convertView.setTag(holder);
        } else {
            holder = (RecordViewHolder) convertView.getTag();
        }
        // Listeners and tags are set on every bind because a recycled row moves between messages.
        holder.deleteView.setOnClickListener(clickListener);
        holder.reportView.setOnClickListener(clickListener);
        holder.moreView.setOnClickListener(clickListener);
        if (showCheckboxes) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, so the checkbox keeps its space and row width stays the same.
            holder.checkBox.setVisibility(View.INVISIBLE);
        }
        holder.addressView.setText(item.address);
        holder.contentView.setText(item.body);
        holder.deleteView.setTag(item.id);
        holder.reportView.setTag(item.id);
        holder.moreView.setTag(item.id);
        holder.checkBox.setTag(item.id);
        // The selection is kept in the SmsItem, so a recycled row shows the correct state.
        holder.checkBox.setChecked(item.selected);
        return convertView;
    }

    protected void showMoreDialog(int id) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        // The content view is set after show(), so the custom layout replaces the one the dialog
        // installs when it is shown.
        Window window = dialog.getWindow();
        window.setContentView(Layout.harass_dialog);
        TextView firstItem = (TextView) window.findViewById(ViewResourceIds.harass_dialog_item1);
        firstItem.setOnClickListener(new SmsDialogItemClickListener(this, id, dialog));
    }
}
