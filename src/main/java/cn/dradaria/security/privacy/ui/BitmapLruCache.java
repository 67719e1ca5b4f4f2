/*
 * An LruCache of bitmaps keyed by string that weighs each entry by its byte count, so maxSize acts
 * as a byte budget rather than an entry count.
 */
package cn.dradaria.security.privacy.ui;

import android.graphics.Bitmap;
import android.util.LruCache;

class BitmapLruCache extends LruCache<String, Bitmap> {
    final PrivateVideoFragment owner;

    BitmapLruCache(final PrivateVideoFragment fragment, final int maxSize) {
        super(maxSize);
        owner = fragment;
    }
    
    @Override
    protected int sizeOf(final String k, final Bitmap v) { return this.sizeOfBitmap(k, v); }
    
    /**
     * For example, a 100x100 ARGB_8888 bitmap uses 4 bytes per pixel and counts as 40000 toward
     * maxSize.
     */
    protected int sizeOfBitmap(final String key, final Bitmap value) {
        return value.getByteCount();
    }
}
