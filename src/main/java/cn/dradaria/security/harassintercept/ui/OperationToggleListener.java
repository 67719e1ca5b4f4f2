/*
 * Tapping a PageSMS row shows or hides that row's operation view, switching it between VISIBLE and
 * GONE.
 */
package cn.dradaria.security.harassintercept.ui;

import android.view.View;
import android.widget.AdapterView;

import cn.dradaria.security.harassintercept.ViewResourceIds;

class OperationToggleListener implements AdapterView.OnItemClickListener {

	final PageSMS page;

	OperationToggleListener(PageSMS page) {
		this.page = page;
	}

	@Override
	public void onItemClick(AdapterView parent, View arg1, int arg2, long arg3) {
		View operation = arg1.findViewById(ViewResourceIds.operation);
		// INVISIBLE counts as shown, so a tap in that state hides the view.
		if (View.GONE == operation.getVisibility()) {
			operation.setVisibility(View.VISIBLE);
		} else {
			operation.setVisibility(View.GONE);
		}
	}
}
