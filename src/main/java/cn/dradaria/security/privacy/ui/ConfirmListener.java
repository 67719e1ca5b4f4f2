/*
 * Forwards a tap on the confirm button to the fragment's SelectionController, which commits the
 * current photo selection.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.view.View.OnClickListener;

class ConfirmListener implements OnClickListener
{
    final PhotoSelectFragment fragment;
    
    ConfirmListener(PhotoSelectFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v)
    {
        // adapter is set only in setupAdapters, so this relies on the photos having finished
        // loading.
        fragment.adapter.commitSelection();
    }
    
}
