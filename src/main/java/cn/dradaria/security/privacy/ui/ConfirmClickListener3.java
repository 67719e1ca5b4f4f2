package cn.dradaria.security.privacy.ui;

import android.view.View;

class ConfirmClickListener3 implements View.OnClickListener {
	
	final SdFileBrowserFragment fragment;
	
	 /**
	  * Encrypts nothing until storageManager is set in onCreate.
	  */
	 ConfirmClickListener3(SdFileBrowserFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
    public void onClick(View v) {
        if (fragment.storageManager != null) {
        	fragment.encryptSelected();
        }
    }
	
}
