/*
 * Handles a choice in the message options dialog: the chosen row decides whether the message at a
 * fixed position is resent, deleted or shared, and the dialog then closes.
 */
package cn.dradaria.security.privacy.ui;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {
	
	/**
	 * Position of the message the dialog was opened for, fixed when the listener is created and
	 * passed unchanged to each action.
	 */
	private final int index;
	final SmsComposeFragment fragment;
	
	DialogClickListener(SmsComposeFragment fragment, int index) {
		this.fragment = fragment;
		this.index = index;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	    // Row 0 resends, row 1 deletes and row 2 shares; any other value does nothing.
	    switch (which) {
	    case 0:
	    	fragment.resendMessage(index);
	        break;
	    case 1:
	    	fragment.deleteMessage(index);
	        break;
	    case 2:
	    	fragment.shareMessage(index);
	        break;
	    default:
	        break;
	    }
	    // Runs after the switch, so the dialog closes whatever was chosen, including an unmatched
	    // row.
	    dialog.dismiss();
	}
}
