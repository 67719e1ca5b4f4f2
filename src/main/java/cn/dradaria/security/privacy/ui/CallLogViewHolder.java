/*
 * Caches the five child views of one call-log row, so CallLogAdapter looks them up once per
 * inflated row. The adapter stores the holder as the row's tag.
 */
package cn.dradaria.security.privacy.ui;

import android.widget.ImageView;
import android.widget.TextView;

public class CallLogViewHolder {
    final CallLogAdapter adapter;

    public TextView nameView;

    public TextView numberView;

    public ImageView typeIcon;

    public TextView typeName;

    public TextView dateView;

    public CallLogViewHolder(CallLogAdapter parent) {
        adapter = parent;
        nameView = null;
        numberView = null;
        typeIcon = null;
        typeName = null;
        dateView = null;
    }
}
