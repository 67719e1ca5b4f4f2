/*
 * In PageSMS selection mode, tapping a row flips its selected flag and adds or removes its id in
 * page.selectedIds.
 */
package cn.dradaria.security.harassintercept.ui;

import android.view.View;
import android.widget.AdapterView;

import cn.dradaria.security.harassintercept.ViewResourceIds;

class SmsCheckListener implements AdapterView.OnItemClickListener {

	final PageSMS page;

	SmsCheckListener(PageSMS page) {
		this.page = page;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int pos, long rowId) {

		SmsItem sms = page.messages.get(pos);
		View checkBox = v
				.findViewById(ViewResourceIds.sms_delete_checkbox);

		sms.selected = !sms.selected;
		// The id comes from the checkbox's tag, which must hold an Integer. A missing tag fails
		// when it is unboxed.
		int id = (Integer) checkBox.getTag();
		if (sms.selected) {
			page.selectedIds.add(Integer.valueOf(id));
		} else {
			page.selectedIds.remove(Integer.valueOf(id));
		}
		page.adapter.notifyDataSetChanged();
	}
}
