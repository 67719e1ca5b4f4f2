/*
 * Starts encryption of the checked files when the browser's confirm button is tapped.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class SdBrowserConfirmClickListener implements View.OnClickListener {
	
	final SdFileBrowserFragment fragment;
	
	 SdBrowserConfirmClickListener(SdFileBrowserFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
    public void onClick(View v) {
        // Does nothing without a storage manager; encryptSelected, through the task it starts,
        // moves files via that manager.
        if (fragment.storageManager != null) {
        	fragment.encryptSelected();
        }
    }
	
}
