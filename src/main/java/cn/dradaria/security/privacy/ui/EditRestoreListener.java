/*
 * Starts restoring the selected files through the fragment's restoreSelected, but only once the
 * fragment holds a privacy manager.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.view.View.OnClickListener;

class EditRestoreListener implements OnClickListener {
	final PrivacyFileEditFragment fragment;

	EditRestoreListener(PrivacyFileEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.manager == null) {
			return;
		}
		fragment.restoreSelected();
	}

}
