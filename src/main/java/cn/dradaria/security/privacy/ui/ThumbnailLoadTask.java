/*
 * Loads one image item's thumbnail off the UI thread. Back on the UI thread it stores the bitmap
 * in the item, which clears its loading flag, and notifies the adapter so the cells redraw.
 */
package cn.dradaria.security.privacy.ui;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ThumbnailLoadTask extends AsyncTask<Void, Void, Bitmap> {
    final ImageGridAdapter adapter;

    private final ImageItem imageItem;

    ThumbnailLoadTask(ImageGridAdapter adapter, ImageItem imageItem) {
        this.adapter = adapter;
        this.imageItem = imageItem;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return loadBitmap(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onBitmapLoaded(bitmap);
    }

    /**
     * Does the actual load on the background thread; doInBackground and onPostExecute only forward
     * to these two hooks.
     */
    protected Bitmap loadBitmap(Void... params) {
        return imageItem.info.loadThumbnail();
    }

    protected void onBitmapLoaded(Bitmap bitmap) {
        imageItem.setBitmap(bitmap);

        adapter.notifyDataSetChanged();
    }
}
