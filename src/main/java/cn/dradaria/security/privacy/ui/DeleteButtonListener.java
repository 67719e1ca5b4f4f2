/*
 * Click handler for the gallery's delete button; it calls applyCurrentAction with true, which
 * deletes the shown photo and then leaves the screen.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class DeleteButtonListener implements android.view.View.OnClickListener
{
    final FileSafeGalleryFragment fragment;

    DeleteButtonListener(FileSafeGalleryFragment filesafegalleryfragment)
    {
        fragment = filesafegalleryfragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.applyCurrentAction(true);
    }
}
