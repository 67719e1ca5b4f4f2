/*
 * Makes a tap on the image screen's title bar act like the back key by calling the activity's
 * onBackPressed.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class ImageBackClickListener implements View.OnClickListener {
    final PrivacyImageFragment fragment;

    ImageBackClickListener(PrivacyImageFragment owner) {
        fragment = owner;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
