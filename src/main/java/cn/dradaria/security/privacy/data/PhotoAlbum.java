/*
 * One album: its display name, the file paths in it, and a softly held thumbnail with its own
 * expiry flag.
 */
package cn.dradaria.security.privacy.data;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class PhotoAlbum {
    private int id;
    private String name;
    private ArrayList paths;
    private SoftReference thumbnail;
    private boolean thumbnailExpired = false;

    public PhotoAlbum(int id, String name) {
        this.id = id;
        if (name == null) {
            // A null name becomes empty, so name comparisons need no null check.
            name = "";
        }
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public int getCount() {
        return this.paths.size();
    }

    public void addPath(String path) {
        // paths is created on the first add; MediaRepository adds a path right after it builds
        // each album.
        if (this.paths == null) {
            this.paths = new ArrayList();
        }
        this.paths.add(path);
    }

    public String getFirstPath() {
        return this.paths.size() != 0 ? (String) this.paths.get(0) : "";
    }

    public ArrayList getPaths() {
        return this.paths;
    }

    /**
     * Returns null when no thumbnail was set or the soft reference has been cleared.
     */
    public Bitmap getThumbnail() {
        return this.thumbnail == null ? null : (Bitmap) this.thumbnail.get();
    }

    public void setThumbnail(Bitmap bmp) {
        this.thumbnail = new SoftReference(bmp);
        this.thumbnailExpired = false;
    }

    public boolean isThumbnailExpired() {
        return this.thumbnailExpired;
    }

    public void markThumbnailExpired() {
        // Only the flag changes; the bitmap stays until setThumbnail replaces it and clears the
        // flag.
        this.thumbnailExpired = true;
    }
}
