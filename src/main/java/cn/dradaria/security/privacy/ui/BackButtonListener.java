/*
 * Click handler for the gallery's back button; it forwards the click to the hosting activity's
 * back handling, the same path the system back key takes.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class BackButtonListener implements android.view.View.OnClickListener
{
    final FileSafeGalleryFragment fragment;

    BackButtonListener(FileSafeGalleryFragment filesafegalleryfragment)
    {
        fragment = filesafegalleryfragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.getActivity().onBackPressed();
    }
}
