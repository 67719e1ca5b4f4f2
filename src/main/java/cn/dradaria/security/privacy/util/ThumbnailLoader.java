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

    /**
     * A picture (or, with video, a video frame) of a file kept encrypted in the store: it is
     * decrypted to a temporary file that is removed again.
     */
    public static Bitmap loadEncryptedThumbnail(String path, boolean video, String key, int fileCryptType) {
        Bitmap bitmap = null;
        try {
            java.io.File temp = java.io.File.createTempFile("thumb", null);
            cn.dradaria.security.privacy.file.AesCipher.decrypt(path, temp.getPath(), key, fileCryptType);
            bitmap = video ? ThumbnailUtils.createVideoThumbnail(temp.getPath(), MediaStore.Images.Thumbnails.MINI_KIND)
                    : android.graphics.BitmapFactory.decodeFile(temp.getPath());
            temp.delete();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
