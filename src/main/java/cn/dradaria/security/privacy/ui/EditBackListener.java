/*
 * Pops the edit fragment off the back stack when the back area of its title bar is tapped.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.view.View.OnClickListener;

class EditBackListener implements OnClickListener {
	final PrivacyFileEditFragment fragment;

	EditBackListener(PrivacyFileEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.popBack();
	}
}
