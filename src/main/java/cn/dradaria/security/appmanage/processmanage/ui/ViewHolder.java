/*
 * Plain holder for one row's icon, name, check box, container and position, tied to the
 * WhiteListAdapter given at construction.
 */
package cn.dradaria.security.appmanage.processmanage.ui;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ViewHolder {

    final WhiteListAdapter adapter;
    public int position;
    public ImageView icon;
    public TextView name;
    public CheckBox checkBox;
    public LinearLayout container;

    ViewHolder(WhiteListAdapter adapter) {
        this.adapter = adapter;
    }
}
