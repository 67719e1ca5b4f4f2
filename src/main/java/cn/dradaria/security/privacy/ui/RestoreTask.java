/*
 * Runs EncryptTask's own work first. It then restores, through the transfer manager, the files
 * whose paths are selected in the edit fragment's adapter at that moment.
 */
package cn.dradaria.security.privacy.ui;

import android.app.ProgressDialog;
import android.content.Context;

import cn.dradaria.security.privacy.encrypt.EncryptTask;

class RestoreTask extends EncryptTask {

	final PrivacyFileEditFragment fragment;

	public RestoreTask(PrivacyFileEditFragment fragment, Context context,
			ProgressDialog progressDialog, int maxCount) {
		super(context, progressDialog, maxCount);
		this.fragment = fragment;
	}

	@Override
	public void run() {
		super.run();
		fragment.manager.getTransferManager().restoreItems(
				fragment.adapter.getSelectedPaths());
	}
}
