/*
 * Builds a list of albums of one media kind from the MediaStore Files table. loadAlbums scans all
 * external files and keeps the rows whose media_type matches. It groups their paths into
 * PhotoAlbum objects keyed by the parent column and replaces the cached list, which the finder
 * methods then search by name.
 */
package cn.dradaria.security.privacy.data;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class MediaRepository {
    /**
     * Read by position: 1 media_type, 2 bucket_display_name, 3 parent, 4 _data. bucket_id and
     * _display_name are fetched but not read.
     */
    private static final String[] PROJECTION = new String[]{"bucket_id", "media_type", "bucket_display_name", "parent", "_data", "_display_name"};
    private ArrayList albums = new ArrayList();
    private int mediaType;

    private MediaRepository(int mediaType) {
        this.mediaType = mediaType;
    }

    public static MediaRepository forImages() {
        // 1 and 3 are MediaStore's media_type values for images and videos.
        return new MediaRepository(1);
    }

    public static MediaRepository forVideos() {
        return new MediaRepository(3);
    }

    public boolean isEmpty() {
        return this.albums.size() == 0;
    }

    public void loadAlbums(Context context) {
        Uri uri = MediaStore.Files.getContentUri("external");
        // Keyed by parent id, so the final list is ordered by that id rather than by the query's
        // name sort.
        TreeMap<Integer, PhotoAlbum> countMap = new TreeMap();
        Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, "bucket_display_name ASC");
        if (cursor != null) {
            // Bit mask of the media_type values to keep
            int mask = 1 << this.mediaType;
            try {
                while (cursor.moveToNext()) {
                    // Example for videos: the mask is 1 << 3 = 8. An image row has media_type 1,
                    // giving 2 & 8 = 0, so it is skipped.
                    if (((1 << cursor.getInt(1)) & mask) != 0) {
                        int id = cursor.getInt(3);
                        String name = cursor.getString(2);
                        String path = cursor.getString(4);
                        PhotoAlbum album = countMap.get(Integer.valueOf(id));
                        if (album == null) {
                            album = new PhotoAlbum(id, name);
                            countMap.put(Integer.valueOf(id), album);
                        }
                        album.addPath(path);
                    }
                }
                // The old list is replaced only after a full scan; a null cursor leaves it
                // unchanged.
                this.albums.clear();
                this.albums.addAll(countMap.values());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Returns the first album whose name equals the argument exactly, or null.
     */
    public PhotoAlbum findAlbum(String name) {
        Iterator it = this.albums.iterator();
        while (it.hasNext()) {
            PhotoAlbum album = (PhotoAlbum) it.next();
            if (album.getName().equals(name)) {
                return album;
            }
        }
        return null;
    }

    public PhotoAlbum findCameraAlbum() {
        return findAlbum("Camera");
    }

    public List getAlbumsExceptCamera() {
        ArrayList list = new ArrayList();
        Iterator it = this.albums.iterator();
        while (it.hasNext()) {
            PhotoAlbum album = (PhotoAlbum) it.next();
            if (!album.getName().equals("Camera")) {
                list.add(album);
            }
        }
        return list;
    }

    /**
     * Returns a copy, so callers cannot change the cached list, though the albums themselves are
     * shared.
     */
    public List getAlbums() {
        return new ArrayList(this.albums);
    }
}
