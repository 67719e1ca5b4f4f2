package com.common.dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Delivers the button messages of an AlertController: what -1, -2 or -3 calls the listener carried
 * in obj with the dialog, and what 1 dismisses the dialog carried in obj.
 */
class DialogButtonHandler extends Handler {
	private final WeakReference dialogRef;

	DialogButtonHandler(DialogInterface dialog) {
		dialogRef = new WeakReference(dialog);
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case DialogInterface.BUTTON_POSITIVE:
		case DialogInterface.BUTTON_NEGATIVE:
		case DialogInterface.BUTTON_NEUTRAL:
			((DialogInterface.OnClickListener) msg.obj).onClick((DialogInterface) dialogRef.get(), msg.what);
			break;
		case 1:
			((DialogInterface) msg.obj).dismiss();
			break;
		}
	}
}
