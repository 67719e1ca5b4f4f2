/*
 * Turns a tap on the browser's title bar into the activity's back press, so the tap runs the same
 * back handling as the hardware key, including stepping up a folder.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class SdBrowserBackClickListener implements View.OnClickListener  {
	
	final SdFileBrowserFragment fragment;
	
	SdBrowserBackClickListener(SdFileBrowserFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
    public void onClick(View v) {
		// Calls through the hosting activity, so a tap after the fragment is detached would fail
		// on a null activity.
		fragment.getActivity().onBackPressed();
    }
	
}
