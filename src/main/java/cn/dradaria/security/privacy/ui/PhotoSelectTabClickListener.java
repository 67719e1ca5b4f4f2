/*
 * Maps a click on the camera or album tab view to page 0 or 1, then recolors the tabs and moves
 * the fragment's pager to that page.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.view.View.OnClickListener;

class PhotoSelectTabClickListener implements OnClickListener
{
    final PhotoSelectFragment fragment;
    
    PhotoSelectTabClickListener(PhotoSelectFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v)
    {
        int viewId = v.getId();
        // A click from any other view id keeps this default, so it selects page 0, the camera tab.
        int position = 0;
        
        if (viewId == ViewIds.privacy_table_photo_camera)
        {
            position = 0;
        }
        else if (viewId == ViewIds.privacy_table_photo_album)
        {
            position = 1;
        }
        fragment.updateTabColors(position);
        fragment.pager.setCurrentItem(position);
    }
    
}
