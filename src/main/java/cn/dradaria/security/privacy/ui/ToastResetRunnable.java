/*
 * Posted two seconds after an edge toast; clearing the fragment's flag lets the next edge scroll
 * show a toast again.
 */
package cn.dradaria.security.privacy.ui;

class ToastResetRunnable implements Runnable
{
    final FileSafeGalleryFragment fragment;

    ToastResetRunnable(FileSafeGalleryFragment filesafegalleryfragment)
    {
        fragment = filesafegalleryfragment;
    }

    @Override
    public void run()
    {
        fragment.toastShowing = false;
    }
}
