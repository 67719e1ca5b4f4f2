/*
 * Classifies and deletes MediaStore entries by file path across the external audio, video and
 * image tables. Each lookup or delete matches the _data column against the path and goes through a
 * ContentResolver held only weakly.
 */
package cn.dradaria.security.privacy.data;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.lang.ref.WeakReference;

public class MediaCleaner {
    /**
     * Once the resolver has been collected, lookups return false and deletes do nothing.
     */
    WeakReference resolverRef;

    public MediaCleaner(ContentResolver contentResolver) {
        this.resolverRef = new WeakReference(contentResolver);
    }

    /**
     * Checks audio, then video, then image, so a path found in several tables gets the first
     * match. The codes are 2, 1 and 3, or 4 when no table has the path; up to three queries run
     * per call.
     */
    int getMediaType(String path) {
        int ret_type;
        if (isAudio(path)) {
            ret_type = 2;
        } else if (isVideo(path)) {
            ret_type = 1;
        } else if (isImage(path)) {
            ret_type = 3;
        } else {
            ret_type = 4;
        }
        return ret_type;
    }

    private boolean isAudio(String path) {
        return existsInMedia(path, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "_data");
    }

    private boolean isVideo(String path) {
        return existsInMedia(path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_data");
    }

    private boolean isImage(String path) {
        return existsInMedia(path, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data");
    }

    private boolean existsInMedia(String path, Uri uri, String columnName) {
        boolean exists = false;
        ContentResolver resolver = (ContentResolver) this.resolverRef.get();
        if (resolver != null) {
            // The path is passed as a bound argument, so characters in it are not parsed as part
            // of the selection.
            Cursor cursor = resolver.query(uri, new String[]{columnName}, new StringBuilder(String.valueOf(columnName)).append("=?").toString(), new String[]{path}, null);
            // A null cursor counts as not found.
            if (cursor != null && cursor.getCount() > 0) {
                exists = true;
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return exists;
    }

    public void deleteAudio(String path) {
        deleteFromMedia(path, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "_data");
    }

    public void deleteVideo(String path) {
        deleteFromMedia(path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_data");
    }

    public void deleteImage(String path) {
        deleteFromMedia(path, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data");
    }

    private void deleteFromMedia(String path, Uri uri, String columnName) {
        ContentResolver resolver = (ContentResolver) this.resolverRef.get();
        if (resolver != null) {
            // Deletes every row whose _data equals the path; the row count is ignored.
            resolver.delete(uri, new StringBuilder(String.valueOf(columnName)).append("=?").toString(), new String[]{path});
        }
    }
}
