package cn.dradaria.security.harassintercept.ui;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Holds the row views of one SmsItemAdapter item so they are looked up once per row.
 */
final class RecordViewHolder {
    final SmsItemAdapter adapter;
    public TextView addressView;
    public TextView deleteView;
    public CheckBox checkBox;
    public TextView contentView;
    public TextView reportView;
    public TextView moreView;

    RecordViewHolder(SmsItemAdapter adapter) {
        this.adapter = adapter;
    }
}
