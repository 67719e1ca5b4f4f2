package cn.dradaria.security.userfeedback;

import android.content.DialogInterface;

/**
 * Leaves the screen, dropping the unsent text.
 */
class QuitConfirmListener implements DialogInterface.OnClickListener {
	final SuggestActivity activity;

	QuitConfirmListener(SuggestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
