package cn.dradaria.security.privacy.ui;

import android.view.View;

class BackClickListener5 implements View.OnClickListener  {
	
	final SdFileBrowserFragment fragment;
	
	BackClickListener5(SdFileBrowserFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
    public void onClick(View v) {
		// Goes through the activity so back handlers, including directory-up, run first.
		fragment.getActivity().onBackPressed();
    }
	
}
