package cn.dradaria.security.harassintercept.ui;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Holds the row views of one SmsListAdapter2 item so they are looked up once per row.
 */
final class RecordViewHolder {
    final SmsListAdapter2 adapter;
    public TextView addressView;
    public TextView deleteView;
    public CheckBox checkBox;
    public TextView contentView;
    public TextView reportView;
    public TextView moreView;

    RecordViewHolder(SmsListAdapter2 adapter) {
        this.adapter = adapter;
    }
}
