package cn.dradaria.security.privacy.ui;

import android.view.View;

class BackClickListener4 implements View.OnClickListener {
    final PrivateVideoFragment owner;

    BackClickListener4(final PrivateVideoFragment fragment) {
        owner = fragment;
    }
    
    /**
     * Title-bar back button, routed through the activity so it behaves like the hardware back key.
     */
    @Override
    public void onClick(final View v) {
        owner.getActivity().onBackPressed();
    }
}
