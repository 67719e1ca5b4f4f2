/*
 * Toggles the selection of every grid image when the select-all box is clicked, then refreshes the
 * button labels and box state.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class ImageSelectAllClickListener implements View.OnClickListener {
    final PrivacyImageFragment fragment;

    ImageSelectAllClickListener(PrivacyImageFragment owner) {
        fragment = owner;
    }

    @Override
    public void onClick(View v) {
        fragment.adapter.toggleAll();

        fragment.updateButtons();
    }
}
