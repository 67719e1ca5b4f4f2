/*
 * Starts restoring the selected images when the decrypt button is clicked; with nothing selected
 * the click does nothing.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class DecryptClickListener implements View.OnClickListener {
    final PrivacyImageFragment fragment;

    DecryptClickListener(PrivacyImageFragment owner) {
        fragment = owner;
    }

    @Override
    public void onClick(View v) {
        if (fragment.adapter.getSelectedCount() > 0) {
            fragment.restoreSelected();
        }
    }
}
