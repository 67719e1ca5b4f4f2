/*
 * Maps a tapped row of the guard page's option list to a page: position 0 opens the urgent contact
 * page (2), 1 the SMS info page (3), and 2 the manoeuvre page (12).
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.view.View;
import android.widget.AdapterView;

import cn.dradaria.security.safeguard.remoteguard.PageNavigator;

class OptionItemClickListener implements AdapterView.OnItemClickListener {
    final GuardingFragment owner;
    
    OptionItemClickListener(GuardingFragment frag){
        owner = frag;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Any other position does nothing. The positions follow the order in which
        // GuardingFragment adds its items.
        if (position == 0) {
            PageNavigator
            .showPage(2 , owner.getActivity());
        } else if (position == 1) {
            PageNavigator
            .showPage(3 , owner.getActivity());
        } else if (position == 2) {
            PageNavigator
            .showPage(12, owner.getActivity());
        }
        
    }
    
}
