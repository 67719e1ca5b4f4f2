/*
 * Loads one video thumbnail off the UI thread, caches it in the owner's thumbnailCache under the
 * item's current path, then sets it on the ImageView only if that view still shows the same item.
 */
package cn.dradaria.security.privacy.ui;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.dradaria.security.privacy.database.PrivacyInfoTable;

class VideoThumbnailLoadTask extends AsyncTask<Void, Void, Bitmap> {
    final PrivateVideoFragment owner;
    private ImageView imageView;
    private PrivacyInfoTable info;
    
    public VideoThumbnailLoadTask(final PrivateVideoFragment fragment, final ImageView imageView, final PrivacyInfoTable info) {
    	owner = fragment;
        this.imageView = imageView;
        this.info = info;
    }

    @Override
    protected Bitmap doInBackground(final Void... parameters) {
        return this.loadThumbnail(parameters);
    }
    
    @Override
    protected void onPostExecute(final Bitmap thumbnail) {
        this.showThumbnail(thumbnail);
    }

    protected Bitmap loadThumbnail(final Void... parameters) {
        final Bitmap videoThumbnail = info.loadThumbnail();
        if (videoThumbnail != null) {
            owner.thumbnailCache.put(info.getCurrentPath(), videoThumbnail);
        }
        return videoThumbnail;
    }
    
    protected void showThumbnail(final Bitmap thumbnail) {
        // MediaGridAdapter retags recycled cells with a new path, so a result for an old path is
        // dropped; the image is read back from the cache, so a failed load or an entry already
        // evicted leaves the view untouched.
        if (imageView.getTag().toString().equals(info.getCurrentPath()) && owner.thumbnailCache.get(info.getCurrentPath()) != null) {
        	imageView.setImageBitmap((Bitmap) owner.thumbnailCache.get(info.getCurrentPath()));
        }
    }
}
