package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.view.View.OnClickListener;

class GoBackListener2 implements OnClickListener
{
    final PhotoSelectFragment fragment;
    
    GoBackListener2(PhotoSelectFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v)
    {
        fragment.closeFragment();
    }
    
}
