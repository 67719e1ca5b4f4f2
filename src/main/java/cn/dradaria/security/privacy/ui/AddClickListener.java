/*
 * Opens SdFileBrowserFragment on the list fragment's activity whenever the add button is tapped;
 * the tapped view itself is not used.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.view.View.OnClickListener;

class AddClickListener implements OnClickListener {
	final PrivacyFileListFragment fragment;

	AddClickListener(PrivacyFileListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// add button click.
		FileUtils.showFragment(fragment.activity, new SdFileBrowserFragment());
	}

}
