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

/**
 * Lists the marked numbers of one category, one number per row.
 */
class NumberAdapter extends BaseAdapter {
    private List numbers;
    private LayoutInflater inflater;

    NumberAdapter(Context context, List numbers) {
        this.numbers = numbers;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return numbers.size();
    }

    @Override
    public Object getItem(int position) {
        return numbers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(Layout.harass_marker_number_item, parent, false);
        }
        TextView number = (TextView) convertView.findViewById(ViewResourceIds.harass_marker_number);
        number.setText((String) numbers.get(position));
        return convertView;
    }
}
