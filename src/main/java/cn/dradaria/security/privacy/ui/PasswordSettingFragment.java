/*
 * Shows the privacy password settings screen: a title bar that pops the back stack and a
 * change-password row that opens the pattern-modify screen. ChangePasswordListener stores the
 * modify fragment in passwordFragment, and PasswordResultCallback passes the new pattern to
 * changePassword. onDetach removes any modify fragment that is still showing. The listeners read
 * activity, which is set only in onCreateView, so they depend on the view having been created.
 */
package cn.dradaria.security.privacy.ui;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dradaria.security.common.pattern.PasswordException;
import cn.dradaria.security.privacy.PrivacyPassword;

public class PasswordSettingFragment extends Fragment
{
    private LinearLayout changePasswordButton;
    
    /**
     * Set in bindViews during onCreateView, not in onCreate; the listeners in this package use it
     * to reach the FragmentManager.
     */
    Activity activity;
    
    /**
     * Null while no modify screen is open; onDetach clears it after scheduling its removal.
     */
    Fragment passwordFragment;
    
    private OnClickListener changePasswordListener = new ChangePasswordListener(this);
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        // Inflated without a parent, so layout attributes on the layout's root element are not
        // applied.
        View rootView = inflater.inflate(LayoutIds.privacy_settings, null);
        
        bindViews(rootView);
        
        return rootView;
    }
    
    private void bindViews(View rootView)
    {
        RelativeLayout title = (RelativeLayout)rootView.findViewById(ViewIds.common_title_go_back_view);
        bindTitle(title);
        changePasswordButton = (LinearLayout)rootView.findViewById(ViewIds.chang_psd);
        changePasswordButton.setOnClickListener(changePasswordListener);
        activity = getActivity();
    }
    
    private void bindTitle(RelativeLayout title)
    {
        TextView titleHeadline = (TextView)title.findViewById(ViewIds.common_title_headline);
        titleHeadline.setText(ResString.privacy_password_setting);
        title.setOnClickListener(new PopBackListener(this));
    }
    
    @Override
    public void onDetach()
    {
        // Removing the modify fragment here stops it from staying attached after the settings
        // screen it reports to has gone.
        if (passwordFragment != null)
        {
            FragmentTransaction transaction = activity.getFragmentManager()
                    .beginTransaction();
            transaction.remove(passwordFragment);
            passwordFragment = null;
            transaction.commit();
        }
        super.onDetach();
    }
    
    void changePassword(String pattern) throws PasswordException
    {
        PrivacyPassword privacyPassword = PrivacyPassword.getRegistered();
        
        assert privacyPassword != null;
        
        // This check still guards when assertions are disabled; with no registered password, the
        // new pattern is dropped without any error.
        if (privacyPassword != null)
        {
            privacyPassword.updatePassword(pattern);
        }
    }
}
