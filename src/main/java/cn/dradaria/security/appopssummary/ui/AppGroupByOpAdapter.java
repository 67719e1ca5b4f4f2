/*
 * Adapter that draws one row per AppGroupByOpItem in the owning activity's groups list. Each row
 * shows the app's icon, its label and an icon for its current mode. getView reads that mode fresh
 * from opsHelper.checkOp for the entry's first op, not from the item's cached mode, so a redraw
 * after a bulk change shows the new state. A row's mode panel is shown only when its item is
 * selected.
 */
package cn.dradaria.security.appopssummary.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradaria.security.appopssummary.AppEntry;
import cn.dradaria.security.appopssummary.DrawableResources;
import cn.dradaria.security.appopssummary.IdResources;
import cn.dradaria.security.appopssummary.LayoutResources;

class AppGroupByOpAdapter extends BaseAdapter {
    /**
     * Read on every call, so the count and the rows always follow the activity's current groups
     * list.
     */
    final AppGroupByOp owner;
    private LayoutInflater inflater;

    public AppGroupByOpAdapter(AppGroupByOp listener,
            Context context) {
        owner = listener;

        inflater = (LayoutInflater) context
                .getSystemService("layout_inflater");
    }

    @Override
    public int getCount() {
        return owner.groups.size();
    }

    @Override
    public Object getItem(int position) {
        return owner.groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change when the list is reloaded.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when the ListView has none to recycle. A recycled row has every
        // field set again below.
        if (convertView == null) {
            convertView = inflater.inflate(
                    LayoutResources.app_ops_group_by_op_item, null);
        }

        AppGroupByOpItem group = (AppGroupByOpItem) owner.groups.get(position);
        AppEntry appEntry = group.appEntry;

        ((ImageView) convertView.findViewById(IdResources.app_ops_app_icon))
                .setImageDrawable(appEntry.getIcon());
        ((TextView) convertView.findViewById(IdResources.app_ops_app_name))
                .setText(appEntry.getLabel());

        ImageView modeImageView = (ImageView) convertView
                .findViewById(IdResources.app_ops_op_current_mode);

        // Only op index 0 decides the icon, even when the entry holds more ops.
        int opCode = appEntry.getOp(0).getOpCode();
        int mode = owner.opsHelper.checkOp(opCode, appEntry.getAppInfo().uid,
                appEntry.getAppInfo().packageName);

        setModeIcon(modeImageView, mode);
        View modeView = convertView
                .findViewById(IdResources.app_ops_op_mode_view);
        // The null check lets the adapter work with a row layout that has no mode panel.
        if (modeView != null) {
            modeView.setVisibility(group.selected ? View.VISIBLE : View.GONE);
        }

        return convertView;
    }

    private void setModeIcon(ImageView imageView, int mode) {
        // Any other mode, such as 2, clears the image, so a recycled row does not keep the
        // previous row's icon.
        switch (mode) {
            case 0:
                imageView.setImageResource(DrawableResources.app_ops_op_mode_allowed);
                break;
            case 1:
                imageView.setImageResource(DrawableResources.app_ops_op_mode_ignored);
                break;
            case 3:
                imageView.setImageResource(DrawableResources.app_ops_op_mode_ask);
                break;
            default:
                imageView.setImageDrawable(null);
        }

    }

}
