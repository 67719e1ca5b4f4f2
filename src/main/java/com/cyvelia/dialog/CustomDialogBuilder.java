package com.cyvelia.dialog;

import android.content.Context;

import com.common.dialog.AlertParams;

/**
 * Collects the dialog's settings in AlertParams and hands them to the dialog's controller.
 */
public class CustomDialogBuilder {
	private final AlertParams params;

	public CustomDialogBuilder(Context context) {
		params = new AlertParams(context);
	}

	public CustomDialog create() {
		CustomDialog dialog = new CustomDialog(params.context);
		params.apply(dialog.controller);
		dialog.setCancelable(params.cancelable);
		dialog.setOnCancelListener(params.cancelListener);
		dialog.setOnDismissListener(params.dismissListener);
		if (params.keyListener != null) {
			dialog.setOnKeyListener(params.keyListener);
		}
		return dialog;
	}
}
