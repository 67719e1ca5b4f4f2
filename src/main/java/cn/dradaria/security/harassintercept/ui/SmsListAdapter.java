/*
 * Binds SmsInfo entries to checkbox rows that show the contact name and message body, with each
 * checkbox mirroring its entry's blocked flag.
 */
package cn.dradaria.security.harassintercept.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import cn.dradaria.security.common.CommonLayouts;
import cn.dradaria.security.common.ResIds;
import cn.dradaria.security.harassintercept.data.SmsInfo;

public class SmsListAdapter extends BaseAdapter {

	private List items;
	private LayoutInflater inflater;

	public SmsListAdapter(Context context, List items) {
		this.inflater = LayoutInflater.from(context);
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return this.items == null ? 0 : this.items.size();
	}

	@Override
	public Object getItem(int arg0) {
		// This indexes straight into the list, so a position past its end throws.
		return this.items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int index, View view, ViewGroup parent) {
		SmsInfo item = (SmsInfo) items.get(index);

		// A recycled row keeps its earlier values, so the title, body and checkbox are set on
		// every call.
		if (view == null) {
			int id = CommonLayouts.common_checkbox_list_item;
			view = inflater.inflate(id, null);
		}
		TextView title = (TextView) view
				.findViewById(ResIds.common_lisitem_title);
		title.setText(item.contactName);
		TextView content = (TextView) view
				.findViewById(ResIds.common_listitem_content);
		content.setText(item.body);
		CheckBox cb = (CheckBox) view
				.findViewById(ResIds.common_listitem_checkbox);
		// The checkbox is not clickable, so the tap goes to the list's item click handler, which
		// flips blocked and redraws.
		cb.setClickable(false);
		cb.setChecked(item.blocked);
		return view;
	}
}
