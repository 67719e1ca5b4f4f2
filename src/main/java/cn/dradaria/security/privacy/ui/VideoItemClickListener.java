/*
 * Opens the album at the tapped position: it reads the PhotoAlbum from the owner's adapter and
 * passes it to openVideo, which shows an AlbumSelection fragment for it.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.widget.AdapterView;

import cn.dradaria.security.privacy.data.PhotoAlbum;

class VideoItemClickListener implements AdapterView.OnItemClickListener {
    final VideoSelectFragment owner;
    
    VideoItemClickListener(final VideoSelectFragment fragment) {
        owner = fragment;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.openVideo((PhotoAlbum)owner.adapter.getItem(position));
    }
}
