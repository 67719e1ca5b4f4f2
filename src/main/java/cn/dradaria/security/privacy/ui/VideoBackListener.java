/*
 * Pops the owning select fragment off the back stack when its title back view is clicked.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class VideoBackListener implements View.OnClickListener {
    final VideoSelectFragment owner;
    
    VideoBackListener(final VideoSelectFragment fragment) {
        this.owner = fragment;
    }
    
    @Override
    public void onClick(View v) {
        this.owner.popBackStack();
    }
}
