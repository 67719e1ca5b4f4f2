/*
 * Shows the urgent contact page's SIM choice group only while the switch is checked and
 * GuardHelper reports two SIMs; otherwise the group is hidden.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.view.View;
import android.widget.CompoundButton;

import cn.dradaria.security.safeguard.remoteguard.util.GuardHelper;

class SimCardToggleListener implements CompoundButton.OnCheckedChangeListener {
    final UrgentContactFragment owner;
    
    SimCardToggleListener(UrgentContactFragment fragment) {
        owner = fragment;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Example: checked with a SIM count of 1 hides the group, the same as unchecking.
        if (isChecked && GuardHelper.getSimCount(owner.getActivity()) == 2) {
            owner.simRadioGroup.setVisibility(View.VISIBLE);
        } else {
            owner.simRadioGroup.setVisibility(View.GONE);
        }
        
    }
        
}
