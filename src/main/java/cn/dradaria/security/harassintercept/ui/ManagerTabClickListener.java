/*
 * Routes clicks on three entries of an InterceptManagerFragment to its static openFragment helper,
 * passing the class name of the fragment to show. The SMS intercept id opens
 * MarkerCategoryFragment, the record id opens BlackListFragment, and the settings id opens
 * InterceptSettings.
 */
package cn.dradaria.security.harassintercept.ui;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.dradaria.security.harassintercept.ViewResourceIds;

class ManagerTabClickListener implements View.OnClickListener {
    final InterceptManagerFragment fragment;

    ManagerTabClickListener(InterceptManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // A view id outside these three falls through every branch, so the click is ignored.
        int id = view.getId();
        if (id == ViewResourceIds.harass_sms_intercept) {
            InterceptManagerFragment.openFragment(fragment, activity, view,
                    MarkerCategoryFragment.class.getName());
        } else if (id == ViewResourceIds.harass_intercept_record) {
            InterceptManagerFragment.openFragment(fragment, activity, view,
                    BlackListFragment.class.getName());
        } else if (id == ViewResourceIds.harass_intercept_settings) {
            InterceptManagerFragment.openFragment(fragment, activity, view,
                    InterceptSettings.class.getName());
        }
    }
}
