/*
 * Bridges a ChangeListener to the video fragment, so each onChanged call runs the owner's
 * refreshView.
 */
package cn.dradaria.security.privacy.ui;

import cn.dradaria.security.privacy.data.ChangeListener;

public class  FragmentCallback implements ChangeListener {
    final PrivateVideoFragment owner;
    
    public FragmentCallback(final PrivateVideoFragment fragment) {
        owner = fragment;
    }
    
    @Override
    public void onChanged() {
        owner.refreshView();
    }
}
