/*
 * Grid adapter for photo albums. Each cell shows the album's thumbnail or a loading picture, a
 * folder icon, the name and the photo count, and is sized as a square of thumbSize pixels. A
 * missing thumbnail starts an AlbumThumbTask on the shared TaskExecutor. That task later stores
 * the bitmap on the album and calls notifyDataSetChanged, so the cell is bound again with the
 * picture.
 */
package cn.dradaria.security.privacy.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradaria.security.common.util.TaskExecutor;
import cn.dradaria.security.privacy.data.PhotoAlbum;

public class PhotoAlbumAdapter extends android.widget.ArrayAdapter {
    int thumbSize = 0;
    /**
     * Passed through to AlbumThumbTask, where 0 and 1 choose the decode call and other values load
     * nothing.
     */
    int mode;

    public PhotoAlbumAdapter(Context context, int w, int m) {
        super(context, LayoutIds.privacy_photo_album_grid_item,
                ViewIds.privacy_photo_album_name);
        thumbSize = w;
        mode = m;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        PhotoAlbum album = (PhotoAlbum) getItem(position);
        bindAlbum(album, view);
        // Only newly created views get the square size; recycled views keep the params they
        // already have.
        if (convertView == null) {
            view.setLayoutParams(new AbsListView.LayoutParams(thumbSize,
                    thumbSize));
        }
        return view;
    }

    protected void bindAlbum(PhotoAlbum album, View view) {
        ImageView firstImage = (ImageView) view
                .findViewById(ViewIds.privacy_photo_album_first_img);
        ImageView folderImage = (ImageView) view
                .findViewById(ViewIds.privacy_photo_album_image);
        TextView name = (TextView) view
                .findViewById(ViewIds.privacy_photo_album_name);
        TextView count = (TextView) view
                .findViewById(ViewIds.privacy_photo_album_imge_count);

        Bitmap bitmap = album.getThumbnail();

        if (bitmap == null) {
            firstImage
                    .setImageResource(DrawableIds.privacy_photo_loading);
            loadThumbnail(album);
        } else {
            firstImage.setImageBitmap(bitmap);
        }
        folderImage
                .setImageResource(DrawableIds.privacy_folder_icon_normal);
        name.setText(album.getName());
        // Converted to text so setText shows the number instead of treating it as a resource id.
        count.setText("" + album.getCount());
    }

    /**
     * The album is marked before the task starts. While it stays marked, binding the same album
     * again does not start another task.
     */
    private void loadThumbnail(PhotoAlbum album) {
        if (!album.isThumbnailExpired()) {
            album.markThumbnailExpired();
            new AlbumThumbTask(this, album).executeOnExecutor(
                    TaskExecutor.getInstance(), new Void[] {});
        }
    }

}
