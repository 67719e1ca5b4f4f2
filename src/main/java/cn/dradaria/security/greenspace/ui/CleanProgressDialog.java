/*
 * A spinner dialog whose showProgress sets the message, resets progress and makes it
 * non-cancelable before showing it.
 */
package cn.dradaria.security.greenspace.ui;

import android.app.ProgressDialog;
import android.content.Context;

public class CleanProgressDialog extends ProgressDialog {

	public CleanProgressDialog(Context context) {
		super(context);
	}

	@Override
	public void show() {
		super.show();
	}

	public void showProgress(String message) {

		this.setMessage(message);
		this.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.setProgress(0);
		this.setIndeterminate(false);
		// Back presses cannot close it, so it stays up until the activity's dismissProgress closes
		// it.
		this.setCancelable(false);
		this.show();
	}
}
