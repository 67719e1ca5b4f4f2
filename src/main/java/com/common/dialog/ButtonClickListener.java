/*
 * Turns a click on one of the controller's three buttons into messages on its handler.
 */
package com.common.dialog;

import android.os.Message;
import android.view.View;

class ButtonClickListener implements View.OnClickListener {
	final AlertController controller;

	ButtonClickListener(AlertController alertcontroller) {
		controller = alertcontroller;
	}

	@Override
	public void onClick(View view) {
		Message message = null;
		// The template is copied because a sent Message is recycled after dispatch, so each click
		// needs a fresh copy.
		if (view == controller.positiveButton && controller.positiveMessage != null) {
			message = Message.obtain(controller.positiveMessage);
		} else if (view == controller.negativeButton && controller.negativeMessage != null) {
			message = Message.obtain(controller.negativeMessage);
		} else if (view == controller.neutralButton && controller.neutralMessage != null) {
			message = Message.obtain(controller.neutralMessage);
		}
		if (message != null) {
			message.sendToTarget();
		}
		
		// Sent after any button message, even when the button had no template, with the dialog as
		// obj.
		controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
	}
}
