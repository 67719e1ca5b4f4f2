package cn.dradaria.security.privacy.ui;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import cn.dradaria.security.privacy.data.PhotoAlbum;
import cn.dradaria.security.privacy.util.ThumbnailLoader;

class AlbumThumbTask extends AsyncTask {
    final PhotoAlbumAdapter adapter;
    private final PhotoAlbum album;

    AlbumThumbTask(PhotoAlbumAdapter adapter, PhotoAlbum album) {
        this.adapter = adapter;
        this.album = album;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return decodeThumbnail((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        applyBitmap((Bitmap) result);
    }

    protected Bitmap decodeThumbnail(Void[] params) {
        Bitmap thumb = null;
        if (adapter.mode == 0) {
            thumb = ThumbnailLoader.load(album.getFirstPath(), adapter.thumbSize,
                    adapter.thumbSize);
        } else if (adapter.mode == 1) {
            thumb = ThumbnailLoader.load(album.getFirstPath(), adapter.thumbSize,
                    adapter.thumbSize, 1);
        }
        return thumb;
    }

    protected void applyBitmap(Bitmap thumb) {
        album.setThumbnail(thumb);
        adapter.notifyDataSetChanged();
    }
}
