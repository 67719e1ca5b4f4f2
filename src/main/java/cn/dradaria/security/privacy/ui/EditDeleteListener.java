/*
 * Handles the select-all box: it toggles the selection of every row, then refreshes the box state
 * and the counted button labels.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.view.View.OnClickListener;

class EditDeleteListener implements OnClickListener {
	final PrivacyFileEditFragment fragment;

	EditDeleteListener(PrivacyFileEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.adapter.toggleAll();
		fragment.refreshButtons();
	}

}
