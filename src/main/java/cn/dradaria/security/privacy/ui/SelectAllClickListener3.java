package cn.dradaria.security.privacy.ui;

import android.view.View;

/**
 * Toggles select-all and then refreshes the labels and the check box.
 */
class SelectAllClickListener3 implements View.OnClickListener {
    final PrivacyImageFragment fragment;

    SelectAllClickListener3(PrivacyImageFragment owner) {
        fragment = owner;
    }

    @Override
    public void onClick(View v) {
        fragment.adapter.toggleAll();

        fragment.updateButtons();
    }
}
