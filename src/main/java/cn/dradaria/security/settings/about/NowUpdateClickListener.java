/*
 * Accepts the offered update: it closes the update dialog and calls startDownload, leaving the
 * service running until DownloadCompleteReceiver stops it.
 */
package cn.dradaria.security.settings.about;

import android.app.AlertDialog;
import android.view.View;

class NowUpdateClickListener implements android.view.View.OnClickListener {
	  final AboutManager owner;
	   
	private final AlertDialog dialog;
	NowUpdateClickListener (AboutManager aboutmanager,AlertDialog dialog) {
		owner= aboutmanager;
		this.dialog=dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();

		owner.startDownload();
		dialog.dismiss();
		
	}	
}
