/*
 * Tapping a row flips the message's blocked flag and keeps its sender address in
 * fragment.selectedNumbers to match. It then redraws so the checkbox follows.
 */
package cn.dradaria.security.harassintercept.ui;

import android.view.View;
import android.widget.AdapterView;

import cn.dradaria.security.harassintercept.data.SmsInfo;

class SmsListClickListener implements AdapterView.OnItemClickListener {

	final SmsListFragment fragment;

	SmsListClickListener(SmsListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// The position indexes fragment.items, which is the list the adapter draws.
		SmsInfo item = fragment.items.get(position);
		item.blocked = !item.blocked;
		
		if (item.blocked) {
			fragment.selectedNumbers.add(item.address);
		} else {
			fragment.selectedNumbers.remove(item.address);
		}
		
		fragment.adapter.notifyDataSetChanged();
	}
}
