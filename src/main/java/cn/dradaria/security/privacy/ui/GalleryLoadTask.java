/*
 * Loads the encrypted photos off the main thread and wires them into the gallery fragment.
 * loadPhotos keeps only the crypted entries from the transfer manager's pictures and finds the
 * index of the "path" argument. showPhotos runs on the main thread: it stores the list, attaches a
 * new GalleryPagerAdapter, jumps to that index and starts listening for page changes.
 */
package cn.dradaria.security.privacy.ui;

import android.os.AsyncTask;

import cn.dradaria.security.privacy.database.PrivacyInfoTable;

import java.util.ArrayList;

class GalleryLoadTask extends AsyncTask
{
    final FileSafeGalleryFragment fragment;

    @Override
    protected Object doInBackground(Object params[])
    {
        return loadPhotos((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        showPhotos((ArrayList) obj);
    }

    GalleryLoadTask(FileSafeGalleryFragment filesafegalleryfragment)
    {
        fragment = filesafegalleryfragment;
    }

    protected ArrayList loadPhotos(Void params[])
    {
        ArrayList photos = queryPhotos();
        int size = photos.size();
        String path = fragment.getArguments().getString("path");
        // If several entries share the path, the last match wins; if none match, currentPosition
        // keeps its earlier value.
        for (int index = 0; index < size; index++)
        {
            if (((PrivacyInfoTable) photos.get(index)).getCurrentPath().equals(path))
            {
                fragment.currentPosition = index;
            }
        }
        return photos;
    }

    private ArrayList queryPhotos()
    {
        ArrayList allFiles = fragment.vault.getTransferManager().getPictures();
        // The full list's size is only the starting capacity; entries that are not crypted are
        // dropped.
        ArrayList encryptedPhotos = new ArrayList(allFiles.size());
        for (PrivacyInfoTable info : (ArrayList<PrivacyInfoTable>)allFiles)
        {
            if (info.isCrypted())
            {
                encryptedPhotos.add(info);
            }
        }
        return encryptedPhotos;
    }

    protected void showPhotos(ArrayList arraylist)
    {
        // With no encrypted photos nothing is attached, so the pager stays empty and the indicator
        // stays as it was.
        if (arraylist.size() > 0)
        {
            fragment.items = arraylist;
            GalleryPagerAdapter pagerAdapter = new GalleryPagerAdapter(fragment);
            fragment.viewPager.setAdapter(pagerAdapter);
            fragment.viewPager.setCurrentItem(fragment.currentPosition);
            fragment.positionIndicator.setText(fragment.currentPosition + 1 + "/" + fragment.items.size());
            // Registered after setCurrentItem, so the initial jump does not call onPageSelected;
            // that is why the indicator is set by hand just above.
            fragment.viewPager.setOnPageChangeListener(fragment);
        }
    }
}
