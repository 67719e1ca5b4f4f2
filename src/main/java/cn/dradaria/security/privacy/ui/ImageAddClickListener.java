/*
 * Opens the photo picker, a new PhotoSelectFragment, in the fragment's activity when the add
 * button is clicked.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class ImageAddClickListener implements View.OnClickListener {
    final PrivacyImageFragment fragment;

    ImageAddClickListener(PrivacyImageFragment owner) {
        fragment = owner;
    }

    @Override
    public void onClick(View v) {
        FileUtils.showFragment(fragment.getActivity(), new PhotoSelectFragment());
    }
}
