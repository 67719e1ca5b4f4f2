/*
 * Decodes one encrypted photo in the background and sets it on a pager page's ImageView. Each task
 * joins the fragment's loadTasks when built, keeping that list to at most three by cancelling the
 * oldest. It leaves the list after delivering its bitmap; cancelled tasks skip onPostExecute and
 * are removed by the constructor or by onDetach.
 */
package cn.dradaria.security.privacy.ui;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.dradaria.security.privacy.data.CryptoUtil;
import cn.dradaria.security.privacy.database.PrivacyInfoTable;
import cn.dradaria.security.privacy.util.ThumbnailLoader;

class GalleryBitmapTask extends AsyncTask
{
    private ImageView imageView;
    private PrivacyInfoTable photo;
    final FileSafeGalleryFragment fragment;

    @Override
    protected Object doInBackground(Object params[])
    {
        return decodeBitmap((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        showBitmap((Bitmap) obj);
    }

    GalleryBitmapTask(FileSafeGalleryFragment filesafegalleryfragment, ImageView imageview, PrivacyInfoTable info)
    {
        fragment = filesafegalleryfragment;
        imageView = imageview;
        photo = info;
        // Keep at most three pending loads; cancel the oldest
        if (filesafegalleryfragment.loadTasks.size() > 2)
        {
            ((GalleryBitmapTask) filesafegalleryfragment.loadTasks.get(0)).cancel(true);
            filesafegalleryfragment.loadTasks.remove(0);
        }
        filesafegalleryfragment.loadTasks.add(this);
    }

    /**
     * Returns null if cancelled before it starts; otherwise it decodes the file at the photo's
     * path with the shared key and the photo's crypt type.
     */
    protected Bitmap decodeBitmap(Void params[])
    {
        if (isCancelled())
        {
            return null;
        }
        else
        {
            return ThumbnailLoader.loadEncryptedThumbnail(photo.getCurrentPath(), false, CryptoUtil.getKey(), photo.getFileCryptType());
        }
    }

    protected void showBitmap(Bitmap bitmap)
    {
        // A null bitmap leaves in place the image that instantiateItem set from the stored
        // thumbnail.
        if (bitmap != null)
        {
            imageView.setImageBitmap(bitmap);
        }
        fragment.loadTasks.remove(this);
    }
}
