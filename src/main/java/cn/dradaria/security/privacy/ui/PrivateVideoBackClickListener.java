/*
 * Sends a click to the owner activity's onBackPressed, so the click goes the same way as a press
 * of the back key.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class PrivateVideoBackClickListener implements View.OnClickListener {
    final PrivateVideoFragment owner;

    PrivateVideoBackClickListener(final PrivateVideoFragment fragment) {
        owner = fragment;
    }
    
    @Override
    public void onClick(final View v) {
        owner.getActivity().onBackPressed();
    }
}
