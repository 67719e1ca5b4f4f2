/*
 * Handles the start button on the closed guard page, reading SIM readiness through the owner
 * fragment's simStateChecker.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.view.View;
import android.widget.Toast;

import cn.dradaria.security.safeguard.remoteguard.PageNavigator;
import cn.dradaria.security.safeguard.remoteguard.StringRes;
import cn.dradaria.security.safeguard.remoteguard.util.GuardHelper;

/**
 * The toast fires when areAllSimsReady is false. Setup and the password page open only when it is
 * true.
 */
class GuardingOpenListener implements View.OnClickListener {
    final GuardingFragment owner;
            
    GuardingOpenListener(GuardingFragment frag) {
        owner = frag;
    }

    @Override
    public void onClick(View v) {
        if (!owner.simStateChecker.areAllSimsReady()) {
            Toast.makeText(owner.getActivity(), StringRes.remoteguard_has_not_simcard, Toast.LENGTH_SHORT ).show();
        } else {
            // beginSetup runs before the page switch, so whatever it records is in place when the
            // password setting page (id 1) is created and reads the guard state.
            GuardHelper.beginSetup(owner.getActivity());
            PageNavigator.showPage(
                    1,
                    owner.getActivity());
        }
    }

}
