/*
 * Receives the outcome of the pattern-modify screen. On success the pattern becomes the new
 * privacy password and the modify screen is popped; on failure the settings fragment is shown
 * again.
 */
package cn.dradaria.security.privacy.ui;

import android.app.FragmentTransaction;

import cn.dradaria.security.common.pattern.PasswordException;
import cn.dradaria.security.common.pattern.ResultCallback;

class PasswordResultCallback implements ResultCallback
{
    final PasswordSettingFragment fragment;
    
    PasswordResultCallback(PasswordSettingFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onResult(boolean success, String pattern)
    {
        if (success)
        {
            try
            {
                fragment.changePassword(pattern);
                // The pop runs only if changePassword did not throw, so a failed update leaves the
                // modify screen on top.
                fragment.activity.getFragmentManager().popBackStackImmediate();
            }
            catch (PasswordException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            // On failure, pattern carries a reason rather than a pattern. "detach" reshows the
            // settings fragment through FileUtils.showFragment; any other value swaps it back into
            // the privacymainui container.
            if (pattern.equals("detach"))
            {
                FileUtils.showFragment(fragment.activity, fragment);
            }
            else
            {
                FragmentTransaction transaction = fragment.activity.getFragmentManager()
                        .beginTransaction();
                transaction.replace(ViewIds.privacymainui, fragment);
                transaction.commit();
            }
        }
    }
}
