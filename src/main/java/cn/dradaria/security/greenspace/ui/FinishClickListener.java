/*
 * Closes the green space activity when the title bar's back view is tapped.
 */
package cn.dradaria.security.greenspace.ui;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	
	final GreenSpaceActivity activity;
	
	FinishClickListener(GreenSpaceActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
