/*
 * Handles the guideline page's button; a click always moves to page 4, the guard page in its open
 * look, with no checks first.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.view.View;

import cn.dradaria.security.safeguard.remoteguard.PageNavigator;

class GuidelineButtonListener implements View.OnClickListener {
    final GuidelineFragment owner;
    
    GuidelineButtonListener(GuidelineFragment frag) {
        owner = frag;
    }

    @Override
    public void onClick(View v) {
        PageNavigator.showPage(4,
                owner.getActivity());
    }
    
}
