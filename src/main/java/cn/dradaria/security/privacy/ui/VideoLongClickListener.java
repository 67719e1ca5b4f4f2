/*
 * Switches the private-video grid into edit mode when any item is long-pressed.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.widget.AdapterView;

class VideoLongClickListener implements AdapterView.OnItemLongClickListener
{
    final PrivateVideoFragment fragment;
    
    VideoLongClickListener(PrivateVideoFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
            int position, long id)
    {
        // editMode is static, so this reads the flag shared by every PrivateVideoFragment; a long
        // press while already in edit mode changes nothing.
        if (!PrivateVideoFragment.editMode)
        {
            fragment.toggleEditMode();
        }
        // Returning false reports the long press as not consumed.
        return false;
    }
    
}
