/*
 * Handles the round setup button on the open guard page; each click builds a new
 * AntitheftSettingDialog on the owner's activity and shows it.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.view.View;

class GuardingSetupListener implements View.OnClickListener {
    final GuardingFragment owner;
    
    GuardingSetupListener(GuardingFragment frag){
        owner = frag;
    }

    @Override
    public void onClick(View v) {
        new AntitheftSettingDialog(owner.getActivity()).show();
    }
    
}
