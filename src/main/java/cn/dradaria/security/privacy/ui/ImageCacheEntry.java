/*
 * Holds the state for one image in the image selection adapter: its file path, its selected flag,
 * a softly held thumbnail and a loading flag.
 */
package cn.dradaria.security.privacy.ui;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;

class ImageCacheEntry {
    final ImageSelectionAdapter owner;
    String path;
    boolean selected;
    /**
     * Held softly so the decoded bitmap can be reclaimed under memory pressure, after which
     * getBitmap returns null again.
     */
    private SoftReference bitmapRef;
    private boolean loading;

    ImageCacheEntry(ImageSelectionAdapter o, String p) {
        this.owner = o;
        this.loading = false;
        this.path = p;
    }

    Bitmap getBitmap() {
        return bitmapRef == null ? null : (Bitmap)bitmapRef.get();
    }

    /**
     * Storing a bitmap also clears the loading flag that markLoading set.
     */
    void setBitmap(Bitmap b) {
        this.bitmapRef = new SoftReference(b);
        this.loading = false;
    }

    boolean isLoading() {
        return loading;
    }

    void markLoading() {
        loading = true;
    }
}
