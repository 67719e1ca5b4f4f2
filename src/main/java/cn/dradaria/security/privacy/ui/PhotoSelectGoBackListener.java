/*
 * Forwards any click on its attached view to the fragment given at construction, asking that
 * fragment to close itself.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.view.View.OnClickListener;

class PhotoSelectGoBackListener implements OnClickListener
{
    final PhotoSelectFragment fragment;
    
    PhotoSelectGoBackListener(PhotoSelectFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v)
    {
        fragment.closeFragment();
    }
    
}
