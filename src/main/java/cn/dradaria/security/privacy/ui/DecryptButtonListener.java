/*
 * Click handler for the gallery's decrypt button; it calls applyCurrentAction with false, which
 * decrypts the shown photo and then leaves the screen.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class DecryptButtonListener implements android.view.View.OnClickListener
{
    final FileSafeGalleryFragment fragment;

    DecryptButtonListener(FileSafeGalleryFragment filesafegalleryfragment)
    {
        fragment = filesafegalleryfragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.applyCurrentAction(false);
    }
}
