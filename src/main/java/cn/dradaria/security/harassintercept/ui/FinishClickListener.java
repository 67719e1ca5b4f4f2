/*
 * Closes the owning AddSmsGrabageActivity when the view this listener is attached to is clicked.
 */
package cn.dradaria.security.harassintercept.ui;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

	final AddSmsGrabageActivity activity;

	FinishClickListener(AddSmsGrabageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
