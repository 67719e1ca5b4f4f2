/*
 * Stops the owning service whenever its dialog closes, by any route; it is attached to the
 * connection-error dialog.
 */
package cn.dradaria.security.settings.about;

import android.content.DialogInterface;

class DismissStopListener implements android.content.DialogInterface.OnDismissListener {
	final AboutManager owner;

	DismissStopListener( AboutManager aboutmanager) {
		owner= aboutmanager;
	}
	

	@Override
	public void onDismiss(DialogInterface dialog) {
		owner.stopService();
		
	}

}
