/*
 * Dials the compose screen's recipient when the attached view is clicked.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

import cn.dradaria.security.privacy.data.CallDialer;

class OpenMenuClickListener implements View.OnClickListener {
	
	final SmsComposeFragment fragment;
	
	OpenMenuClickListener(SmsComposeFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
	    // A new dialer is built on each click from the fragment's current activity, and recipient
	    // is read at click time, so a recipient changed later is the one dialed.
	    CallDialer callManager = new CallDialer(fragment.getActivity());
	    callManager.dial(fragment.recipient);
	}
	
}
