package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.view.View.OnClickListener;

class FileListBackClickListener implements OnClickListener {
	final PrivacyFileListFragment fragment;

	FileListBackClickListener(PrivacyFileListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		/**
		 * Back to just tell fragments manager to drop last fragment when click
		 * title back view.
		 */
		if (fragment.activity != null) {
			fragment.activity.getFragmentManager().popBackStack();
		}
	}

}
