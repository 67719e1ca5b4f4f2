/*
 * Starts the clear once the button accepts a tap, then empties step set A so the button's first
 * condition no longer holds.
 */
package cn.dradaria.security.nbsecurityclear;

class ActivityClearListener implements ClearRequestListener {

	final NBSecurityClearActivity activity;

	ActivityClearListener(NBSecurityClearActivity clearactivity) {
		activity = clearactivity;
	}

	@Override
	public void onClearRequested() {
		activity.onClearStarted();
		activity.clearFrame.clearStepsA.clear();
	}

}
