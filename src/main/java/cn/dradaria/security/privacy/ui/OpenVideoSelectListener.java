/*
 * On click, opens a new VideoSelectFragment in the owner's activity through
 * FileUtils.showFragment; every click builds a fresh instance.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class OpenVideoSelectListener implements View.OnClickListener {
    final PrivateVideoFragment owner;

    OpenVideoSelectListener(final PrivateVideoFragment fragment) {
        owner = fragment;
    }
    
    @Override
    public void onClick(final View v) {
        FileUtils.showFragment(owner.getActivity(), new VideoSelectFragment());
    }
}
