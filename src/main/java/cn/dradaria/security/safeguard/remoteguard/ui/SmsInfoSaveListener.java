/*
 * Saves the owner name typed on the SMS info page and returns to the open guard page (id 4); an
 * empty name does nothing, so the user stays on the page.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.view.View;

import cn.dradaria.security.safeguard.remoteguard.PageNavigator;
import cn.dradaria.security.safeguard.remoteguard.util.GuardHelper;

class SmsInfoSaveListener implements View.OnClickListener {
    final SmsInfoFragment owner;
    
    SmsInfoSaveListener(SmsInfoFragment frag){
        owner = frag;
    }

    @Override
    public void onClick(View v) {
        // Only an exactly empty string is refused; a name made only of spaces is saved as typed.
        if (owner.nameInput.getText().toString() == null
                || owner.nameInput.getText().toString().equals("")) {
            return;
        } else {
            GuardHelper.saveOwnerName(owner.getActivity(),
                    owner.nameInput.getText().toString());
            PageNavigator
                    .showPage(4, owner.getActivity());
        }

    }
    
}
