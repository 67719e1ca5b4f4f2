/*
 * Tapping a recent-contact row flips its selected flag and adds or removes its number in
 * fragment.selectedContacts to match. It then redraws the list so the checkbox follows.
 */
package cn.dradaria.security.harassintercept.ui;

import android.view.View;
import android.widget.AdapterView;

import cn.dradaria.security.harassintercept.data.ContactInfo;

class RecentContactsClickListener implements AdapterView.OnItemClickListener {

	final RecentContactsFragment fragment;

	RecentContactsClickListener(RecentContactsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		ContactInfo info = fragment.contacts.get(arg2);
		// The position is used as the index into fragment.contacts, so the list and the adapter's
		// rows must stay in the same order.
		info.selected = !info.selected;
		if (info.selected) {
			fragment.selectedContacts.add(info.number);
		} else {
			fragment.selectedContacts.remove(info.number);
		}

		fragment.adapter.notifyDataSetChanged();
	}
}
