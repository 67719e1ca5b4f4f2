/*
 * Confirm button of the already-latest dialog: it closes the dialog and stops the owning service,
 * since nothing is left to do.
 */
package cn.dradaria.security.settings.about;

import android.content.DialogInterface;

class PositiveClickListener  implements android.content.DialogInterface.OnClickListener {
	   final AboutManager owner;

	PositiveClickListener(AboutManager aboutmanager) {
		owner= aboutmanager;
	}
	

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.stopService();
		
	}

}
