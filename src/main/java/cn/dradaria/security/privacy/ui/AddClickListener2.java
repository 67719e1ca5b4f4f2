package cn.dradaria.security.privacy.ui;

import android.view.View;

/**
 * Opens the photo picker used to add images.
 */
class AddClickListener2 implements View.OnClickListener {
    final PrivacyImageFragment fragment;

    AddClickListener2(PrivacyImageFragment owner) {
        fragment = owner;
    }

    @Override
    public void onClick(View v) {
        FileUtils.showFragment(fragment.getActivity(), new PhotoSelectFragment());
    }
}
