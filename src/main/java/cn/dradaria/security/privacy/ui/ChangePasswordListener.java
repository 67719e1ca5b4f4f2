/*
 * Handles clicks on the change-password row of the settings screen by opening a pattern-modify
 * screen whose result goes to a PasswordResultCallback bound to the same settings fragment.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.view.View.OnClickListener;

import cn.dradaria.security.common.pattern.PasswordException;
import cn.dradaria.security.common.pattern.PatternPassword;
import cn.dradaria.security.privacy.PrivacyPassword;

class ChangePasswordListener implements OnClickListener
{
    final PasswordSettingFragment fragment;
    
    ChangePasswordListener(PasswordSettingFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v)
    {
        int viewId = v.getId();
        // Only the view whose id is ViewIds.chang_psd starts the flow; any other view sharing this
        // listener is ignored.
        if (ViewIds.chang_psd == viewId)
        {
            try
            {
                // The returned password is not used here; if this call throws PasswordException,
                // no modify screen is created and the exception is only printed.
                PrivacyPassword.getRegistered().getPassword();
                PatternPassword password = new PatternPassword("privacy_password",
                        fragment.activity);
                PasswordResultCallback callback = new PasswordResultCallback(
                        fragment);
                // The created fragment is kept so that PasswordSettingFragment.onDetach can remove
                // it if it is still showing; it is placed in the privacymainui container.
                fragment.passwordFragment = password.createModify(fragment.activity,
                        ViewIds.privacymainui,
                        callback,
                        true);
            }
            catch (PasswordException e)
            {
                e.printStackTrace();
            }
        }
    }
    
}
