/*
 * Click handler with an empty body; the checkbox it is attached to still toggles itself before
 * this callback runs.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final UrgentContactFragment fragment;

    NoOpClickListener(final UrgentContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
    }
}
