/*
 * Adapter for the running-process list that binds each SelectableItem to the list layout: icon,
 * label, check box, and the white-list mark and button. A row whose package is in the activity's
 * white list shows the mark, an unchecked box and the cancel-white-list button; other rows hide
 * the mark and show the add button. Selection changes are passed on to the activity's select-all
 * state. getView binds the item onto each view that createView returns.
 */
package cn.dradaria.security.appmanage.processmanage.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradaria.security.appmanage.processmanage.LayoutIds;
import cn.dradaria.security.appmanage.processmanage.ProcessManageDrawables;
import cn.dradaria.security.appmanage.processmanage.StringIds;
import cn.dradaria.security.appmanage.processmanage.ViewIds;
import cn.dradaria.security.appmanage.processmanage.core.ProcessItem;
import cn.dradaria.security.common.util.SelectableAdapter;
import cn.dradaria.security.common.util.SelectableItem;

class ProcessListAdapter extends SelectableAdapter {

    final ProcessManageActivity activity;

    public ProcessListAdapter(ProcessManageActivity activity, Context context) {
        super(context, LayoutIds.appmanage_process_manage_list, ViewIds.app_name_textView);
        this.activity = activity;
    }

    @Override
    protected void bindView(SelectableItem item, View view) {
        ImageView icon = (ImageView) view.findViewById(ViewIds.app_icon_imageView);
        TextView name = (TextView) view.findViewById(ViewIds.app_name_textView);
        ImageView markWhite = (ImageView) view.findViewById(ViewIds.mark_whiteApp);
        ImageView addWhite = (ImageView) view.findViewById(ViewIds.add_white);
        TextView addWhiteText = (TextView) view.findViewById(ViewIds.add_white_text);
        CheckBox checkBox = (CheckBox) view.findViewById(ViewIds.app_name_choose);
        checkBox.setChecked(item.selected);
        // The check box only shows state and is never clickable, so selection changes must come
        // from elsewhere in the row.
        checkBox.setClickable(false);
        icon.setImageDrawable(((ProcessItem) item.value).getIcon());
        markWhite.setImageDrawable(this.activity.getResources().getDrawable(ProcessManageDrawables.markapp));

        // This checks the in-memory white list on every bind, so a whitelisted row shows an
        // unchecked box even when its item is selected.
        if (activity.dbHelper.containsPackage(this.activity.whiteList,
                ((ProcessItem) item.value).getPackageName())) {
            Log.d(activity.tag, " toUI() :" +
                    ((ProcessItem) item.value).getPackageName());
            markWhite.setVisibility(View.VISIBLE);
            checkBox.setChecked(false);
            checkBox.setClickable(false);
            addWhite.setBackground(activity.getResources().getDrawable(ProcessManageDrawables.cancel_defense));
            addWhiteText.setText(StringIds.appmanage_cancel_whitelist);
        } else {
            // INVISIBLE keeps the mark's space in the layout. Both branches set the mark, button
            // background and text, so a reused view never keeps another row's state.
            markWhite.setVisibility(View.INVISIBLE);
            addWhite.setBackground(activity.getResources().getDrawable(ProcessManageDrawables.icon_defense));
            addWhiteText.setText(StringIds.appmanage_add_whitelist);
        }
        name.setText(((ProcessItem) item.value).getLabel());
    }

    @Override
    protected void onSelectionChanged() {
        // Keeps the select-all control in step after any selection change made through the base
        // adapter.
        activity.updateSelectAll();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectableItem item = (SelectableItem) getItem(position);
        // Binding after each create-or-reuse overwrites every field bindView sets, so the view
        // shows this position's item.
        View view = createView(position, convertView, parent);
        bindView(item, view);
        return view;
    }

}
