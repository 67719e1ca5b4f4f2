/*
 * Supplies the rows of the AntitheftSettingDialog list, drawing each SettingItem as a title plus
 * either an image or a checkbox. The switchOn value of the third row decides isEnabled for the
 * first two rows, and getView greys their titles to match, so the list is expected to hold at
 * least three items. Checkbox changes go to SwitchCheckedListener, which writes back into the same
 * items list and calls notifyDataSetChanged.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import cn.dradaria.security.safeguard.remoteguard.ColorRes;
import cn.dradaria.security.safeguard.remoteguard.IdRes;
import cn.dradaria.security.safeguard.remoteguard.LayoutRes;

class SettingItemAdapter extends BaseAdapter {

    final AntitheftSettingDialog owner;

    /**
     * Raw list shared with SwitchCheckedListener, which reads and changes items.get(2) directly.
     */
    List items = null;

    Context context = null;

    public SettingItemAdapter(final AntitheftSettingDialog owner,
            final Context context, final List items) {
        this.owner = owner;
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the ListView draws nothing.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public Object getItem(final int arg0) {
        return this.items != null ? this.items.get(arg0) : null;
    }

    @Override
    public long getItemId(final int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView,
            final ViewGroup parent) {
        // Recycled row views are reused and only a missing view is inflated, so every part of the
        // row below must be set again for each position.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(
                    LayoutRes.remoteguard_setting_item_1, null);
        }
        final SettingItem item = (SettingItem) this.items.get(position);
        final TextView name = (TextView) convertView
                .findViewById(IdRes.setting_item_name);
        name.setText(item.title);
        // For example, with switchOn false on row 2, rows 0 and 1 are disabled and drawn in the
        // disabled colour; row 2 gets BaseAdapter's default, which is enabled.
        if (isEnabled(position)) {
            name.setTextColor(this.context.getResources().getColor(
                    ColorRes.common_color_black));
        } else {
            name.setTextColor(this.context.getResources().getColor(
                    ColorRes.text_color_disabled));
        }
        ImageView image = (ImageView) convertView
                .findViewById(IdRes.Item_image);
        CheckBox checkbox = (CheckBox) convertView
                .findViewById(IdRes.Item_Checkbox);
        if (item.hasSwitch) {
            if (image != null) {
                image.setVisibility(View.GONE);
            }
            if (checkbox != null) {
                checkbox.setVisibility(View.VISIBLE);
                checkbox.setChecked(item.switchOn);
                // Each bind installs a new SwitchCheckedListener, replacing any listener left on a
                // recycled view.
                checkbox.setOnCheckedChangeListener(new SwitchCheckedListener(
                        this));
            }
        } else {
            if (image != null) {
                image.setVisibility(View.VISIBLE);
            }
            if (checkbox != null) {
                checkbox.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    @Override
    public boolean isEnabled(final int position) {
        // the first two rows follow the antitheft switch in the third row
        if (position >= 0 && position <= 1) {
            // A ListView does not click disabled positions, so SettingItemClickListener gets taps
            // on rows 0 and 1 only while the switch is on.
            return ((SettingItem) this.items.get(2)).switchOn;
        }
        return super.isEnabled(position);
    }
}
