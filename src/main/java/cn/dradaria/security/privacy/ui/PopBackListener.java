/*
 * Pops the fragment back stack when the password settings title bar is tapped.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.view.View.OnClickListener;

class PopBackListener implements OnClickListener
{
    final PasswordSettingFragment fragment;
    
    PopBackListener(PasswordSettingFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v)
    {
        // fragment.activity is set only once the fragment's view has been created.
        fragment.activity.getFragmentManager().popBackStack();
    }
}
