/*
 * Click handler that sends the held RemoteGuardActivity back to its previous page through
 * PageNavigator.goBack each time the attached view is tapped.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.view.View;

import cn.dradaria.security.safeguard.remoteguard.PageNavigator;

class ActivityClickListener implements View.OnClickListener {
    final RemoteGuardActivity activity;

    ActivityClickListener(final RemoteGuardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        PageNavigator.goBack(this.activity);
    }
}
