/*
 * Deletes every file whose path is selected in the edit list through the transfer manager, then
 * leaves the edit screen. If the fragment has no manager, the tap does nothing.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.view.View.OnClickListener;

import java.util.ArrayList;

class EditConfirmListener implements OnClickListener {
	final PrivacyFileEditFragment fragment;

	EditConfirmListener(PrivacyFileEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.manager == null) {
			return;
		}
		ArrayList indexs = fragment.adapter
				.getSelectedPaths();
		fragment.manager.getTransferManager().deleteFiles(indexs);
		fragment.popBack();
	}

}
