package com.cyvelia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.common.dialog.AlertController;
import com.cyvelia.StyleResources;

/**
 * A dialog in the NubiaAlertDialog theme whose window is built by an AlertController; built by
 * CustomDialogBuilder.create().
 */
public class CustomDialog extends Dialog {
	final AlertController controller;

	CustomDialog(Context context) {
		super(context, StyleResources.NubiaAlertDialog);
		controller = new AlertController(getContext(), this, getWindow());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		controller.installContent();
	}

	/**
	 * The body of the dialog; set it before show().
	 */
	public void setView(View view) {
		controller.setView(view);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return controller.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return controller.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return controller.dismissOnTouchOutside(event) || super.onTouchEvent(event);
	}
}
