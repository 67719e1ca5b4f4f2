package cn.dradaria.security.userfeedback;

import android.view.View;

/**
 * The title's back area behaves like the back key, so unsent text is confirmed first.
 */
class GoBackClickListener implements View.OnClickListener {
	final SuggestActivity activity;

	GoBackClickListener(SuggestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
