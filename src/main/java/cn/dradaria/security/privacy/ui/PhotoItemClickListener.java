/*
 * Opens the tapped album from the album grid in its own selection screen through
 * PhotoSelectFragment.openAlbum.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.widget.AdapterView;

import cn.dradaria.security.privacy.data.PhotoAlbum;

class PhotoItemClickListener implements AdapterView.OnItemClickListener
{
    final PhotoSelectFragment fragment;
    
    private final PhotoAlbumAdapter photoAdapter;
    
    PhotoItemClickListener(PhotoSelectFragment fragment,
            PhotoAlbumAdapter photoAdapter)
    {
        this.fragment = fragment;
        this.photoAdapter = photoAdapter;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id)
    {
        // The item is looked up in the same PhotoAlbumAdapter the grid uses, so the position maps
        // directly to a PhotoAlbum; the cast fails if that adapter yields anything else.
        Object item = photoAdapter.getItem(position);
        fragment.openAlbum((PhotoAlbum)item);
    }
    
}
