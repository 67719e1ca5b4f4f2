/*
 * Holds one list row's child views and the position the row was inflated for; -1 until assigned.
 */
package cn.dradaria.security.traffic.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ItemViewHolder {
    ImageView appIcon;
    TextView appName;
    TextView appTraffic;
    int position = -1;
    LinearLayout itemLayout;
    ImageView offlineIcon;
}
