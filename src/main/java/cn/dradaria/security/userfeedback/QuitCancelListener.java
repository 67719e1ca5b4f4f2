package cn.dradaria.security.userfeedback;

import android.content.DialogInterface;

/**
 * Stays on the screen with the text kept.
 */
class QuitCancelListener implements DialogInterface.OnClickListener {
	final SuggestActivity activity;

	QuitCancelListener(SuggestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
