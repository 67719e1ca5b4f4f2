/*
 * Runs once after the first layout pass: it unregisters itself so later layouts do not repeat it,
 * then moves the clear layout to the bottom third.
 */
package cn.dradaria.security.nbsecurityclear;

import android.view.ViewTreeObserver;

class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final NBSecurityClearActivity activity;

	LayoutReadyListener(NBSecurityClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		activity.clearLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		activity.setLayoutBottom();
	}
}
