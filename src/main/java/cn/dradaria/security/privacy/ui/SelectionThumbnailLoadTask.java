/*
 * Decodes one grid thumbnail in the background for ImageSelectionAdapter. On the main thread it
 * stores the bitmap on its ImageCacheEntry and refreshes the grid, so the cell rebinds with the
 * bitmap.
 */
package cn.dradaria.security.privacy.ui;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import cn.dradaria.security.privacy.util.ThumbnailLoader;

class SelectionThumbnailLoadTask extends AsyncTask
{
    final ImageSelectionAdapter adapter;
    private final ImageCacheEntry item;

    @Override
    protected Object doInBackground(Object params[])
    {
        return decodeThumbnail((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        applyBitmap((Bitmap) obj);
    }

    SelectionThumbnailLoadTask(ImageSelectionAdapter imageselectionadapter, ImageCacheEntry entry)
    {
        adapter = imageselectionadapter;
        item = entry;
    }

    // Mode 0 decodes an image, mode 1 a video frame
    protected Bitmap decodeThumbnail(Void params[])
    {
        Bitmap bitmap = null;
        // Both sides are thumbnailSize, the square cell size; any other mode returns null.
        if (adapter.displayMode == 0)
        {
            bitmap = ThumbnailLoader.load(item.path, adapter.thumbnailSize, adapter.thumbnailSize);
        }
        else if (adapter.displayMode == 1)
        {
            bitmap = ThumbnailLoader.load(item.path, adapter.thumbnailSize, adapter.thumbnailSize, 1);
        }
        return bitmap;
    }

    protected void applyBitmap(Bitmap bitmap)
    {
        // No picture could be made: the entry stays loading, so a rebind does not try again.
        if (bitmap == null)
        {
            return;
        }
        item.setBitmap(bitmap);
        // Refreshing the whole adapter rebinds the visible cells; bindItem then finds the cached
        // bitmap and no longer starts a load.
        adapter.notifyDataSetChanged();
    }
}
