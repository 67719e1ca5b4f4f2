/*
 * Handles taps on the select-contact text in UrgentContactFragment by asking PageNavigator to show
 * page 13 in the fragment's current activity.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.view.View;

import cn.dradaria.security.safeguard.remoteguard.PageNavigator;

class SelectContactClickListener implements View.OnClickListener {
    final UrgentContactFragment fragment;

    SelectContactClickListener(final UrgentContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View arg0) {
        PageNavigator.showPage(13, this.fragment.getActivity());
    }

}
