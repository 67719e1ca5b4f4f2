package cn.dradaria.security.privacy.util;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

/**
 * Small pictures of the files in the privacy space.
 */
public class ThumbnailLoader {

    /**
     * A picture file scaled to fit width x height; null when it can't be read.
     */
    public static Bitmap load(String path, int width, int height) {
        return ThumbnailUtils.extractThumbnail(android.graphics.BitmapFactory.decodeFile(path), width, height);
    }

    /**
     * A frame of a video file (kind 1) scaled to width x height.
     */
    public static Bitmap load(String path, int width, int height, int kind) {
        Bitmap frame = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        return frame == null ? null : ThumbnailUtils.extractThumbnail(frame, width, height);
    }
}
