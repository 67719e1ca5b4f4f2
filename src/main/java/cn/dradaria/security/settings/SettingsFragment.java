/*
 * Builds the security settings screen: a title bar that closes the activity, a notification
 * switch, an about section with the version and an update-check button, an exit row and a hidden
 * uninstall row. onCreateView stores the host activity in a package-visible field first, because
 * the init helpers and the listener classes in this package read it later. Each row's click goes
 * to a small listener class that calls back into this fragment, usually to show a confirmation
 * dialog. Confirming exit runs exitApp; confirming uninstall shows a spinner, sends a remount
 * request and posts uninstallRunnable on handler.
 */
package cn.dradaria.security.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dradaria.security.common.RootManager;
import cn.dradaria.security.common.RootService;
import cn.dradaria.security.common.prefs.PrefsHelper;

public class SettingsFragment extends Fragment {
     /**
      * Set in onCreateView and null until then; BackClickListener checks it, while the other
      * listeners and helpers use it directly.
      */
     Activity activity;
    
     SwitchItemView switchButton;
    private Button detectVersionButton;
    private LinearLayout aboutTitleLayout;
    private TextView versionText;
    /**
     * Built when the fragment is constructed; initAboutSection attaches it to the version button,
     * where it starts the update service.
     */
    private View.OnClickListener detectClickListener =new UpdateClickListener(this);

    /**
     * Created at construction, so it posts to the looper of the thread that builds the fragment;
     * UninstallConfirmListener posts uninstallRunnable on it.
     */
    Handler handler = new Handler();
     Runnable uninstallRunnable = new UninstallRunnable(this); 

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Must come before the init calls, because getVersionString and the PrefsHelper in
        // initAboutSection both read activity.
        activity = getActivity();
        View v = inflater.inflate(LayoutIds.settings_main_fragment, container, false);
        initTitleBar((RelativeLayout)v.findViewById(ViewIds.common_title_go_back_view));
        initSwitch(v);
        initAboutSection(v);
        
        View exitView = v.findViewById(ViewIds.settings_nubia_exit);
        exitView.setOnClickListener(new ExitClickListener(this));
        
        View uninstallView = v.findViewById(ViewIds.settings_nubia_uninstall);
        uninstallView.setOnClickListener(new UninstallClickListener(this));
        
        // The uninstall row gets its listener but is hidden right away, so its dialog only appears
        // if something makes the row visible again.
        uninstallView.setVisibility(View.GONE);
        return v;
    }
    private void initSwitch(View v) {
        // The layout must contain a SwitchItemView at this id, or the cast
        // throws.
        switchButton = (SwitchItemView)v.findViewById(ViewIds.settings_notification);
        switchButton.setSwitchName(StringIds.settings_notification);
        // Loads the stored on/off state for this key into the switch and redraws it; toggle later
        // writes back under the same key.
        switchButton.setSwitchData("settings_notification_key");
    }
    
    private void initTitleBar(RelativeLayout titleBar) {
        TextView titleView = (TextView) titleBar.findViewById(ViewIds.common_title_headline);
        titleView.setText(StringIds.settings_string);
        titleBar.setOnClickListener(new BackClickListener(this));
    }
    
    private void initAboutSection(View v) {
        aboutTitleLayout = (LinearLayout)v.findViewById(ViewIds.settings_about_title);
        aboutTitleLayout.findViewById(ViewIds.common_group_title_top_placeholder).setVisibility(View.VISIBLE);
        TextView aboutTitle = (TextView)aboutTitleLayout.findViewById(ViewIds.common_group_title_headline);
        aboutTitle.setText(StringIds.settings_info_text);
        
        detectVersionButton =  (Button)v.findViewById(ViewIds.settings_version_detect_btn);
        versionText = (TextView)v.findViewById(ViewIds.settings_version_text);
        versionText.setText(getVersionString());
        detectVersionButton.setOnClickListener(detectClickListener);
        
        // The flag defaults to false when unset; true swaps the button to the new-version tip in
        // red, false keeps the plain detect text in black.
        boolean shouldUpdate = new PrefsHelper(activity)
                .getSetting("detect_new_version_key", false);
        
        if (shouldUpdate) {
            detectVersionButton.setText(StringIds.settings_detect_new_version_tip);
            detectVersionButton.setTextColor(Color.RED);
        } else {
            detectVersionButton.setText(StringIds.settings_version_detect);
            detectVersionButton.setTextColor(Color.BLACK);
        }
    }
    
    /**
     * Joins the version label and versionName, so a label "Version " with versionName "1.0" gives
     * "Version 1.0"; a failed package lookup gives the not-found text, and no activity gives null.
     */
    private String getVersionString() {
        if (activity == null) {
            return null;
        }
        PackageManager pm = activity.getPackageManager();
        String version = null;
        try {
            PackageInfo info = pm.getPackageInfo(activity.getPackageName(),0);
            version = activity.getString(StringIds.settings_version) + info.versionName;
        } catch (NameNotFoundException e) {
            version = activity.getString(StringIds.settings_version_not_found);
            e.printStackTrace();
        }
        
        return version;
    }
    
    final void showExitDialog() {
        // Uses getActivity() rather than the stored field; each dialog button gets a listener
        // object holding this fragment.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());     
        builder.setMessage(StringIds.settings_nubia_exit_msg)
            .setPositiveButton(StringIds.settings_confirm, new ExitConfirmListener(this))
            .setNegativeButton(StringIds.settings_cancle, new CancelDismissListener(this));
        builder.create().show();
    }
    
    final void showUninstallDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());     
        builder.setMessage(StringIds.settings_nubia_uninstall_msg)
            .setPositiveButton(StringIds.settings_confirm, new UninstallConfirmListener(this))
            .setNegativeButton(StringIds.settings_cancle, new UninstallCancelListener(this));
        builder.create().show();
    }
    
    /**
     * Runs four steps in fixed order: cancel the status bar notification, stop the five named
     * services, broadcast the exit action, then store exit_completely_key as true. Every step uses
     * activity, so this must not run before onCreateView.
     */
    final void exitApp() {
        sendCancelNotification();
        
        stopServices();
        
        sendExitBroadcast();
        
        markExitCompletely();
    }
    
    /**
     * Method Description: send broadcast to cancel the status bar icon
     */
    private void sendCancelNotification() {
        Intent intent = new Intent("com.android.ACTION_CANCEL_MAIN_NOTIFICATION");
        activity.sendBroadcast(intent);
    }
    
    /**
     * Method Description: stop services
     */
    private void stopServices() {
        stopService(activity, "cn.dradaria.security.harassintercept.service.HarassInterceptService");
        stopService(activity, "cn.dradaria.security.safeguard.remoteguard.AntitheftManagerService");
        stopService(activity, "cn.dradaria.security.privacy.file.FileTaskService");
        stopService(activity, "cn.dradaria.security.settings.about.UpdateService");
        stopService(activity, "cn.dradaria.security.traffic.service.UpdateTrafficService");
    }
    
    /**
     * Method Description: stop service according to the given string of class
     * name
     * 
     * @param pContext
     * @param pClassName
     */
    private void stopService(Context pContext, String pClassName) {
        Intent mIntent = new Intent();
        // setClassName takes the package from activity, not from pContext; the only caller passes
        // activity as pContext, so they agree. Stopping a service that is not running just returns
        // false.
        mIntent.setClassName(activity, pClassName);
        pContext.stopService(mIntent);
    }
    
    /**
     * Method Description: send the broadcast to exit
     */
    private void sendExitBroadcast() {
        Intent intent = new Intent("cn.dradaria.security.action.exit");
        activity.sendBroadcast(intent);
    }
    
    /**
     * Method Description: store the flag that the app was exited completely.
     */
    private void markExitCompletely() {
        new PrefsHelper(activity)
                .putSetting("exit_completely_key", true);
    }
    
    final void showUninstallProgress() {
        // setCancelable(false) below means back presses and outside touches do not close this
        // spinner.
        ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage(activity.getResources().getString(StringIds.settings_uninstalling));
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCancelable(false);
        pd.show();
    }
    
    final void remountSystemWritable() {
        // Sends the remount command through checkPermission on the root service; with no service
        // nothing happens, and a RemoteException is printed and swallowed.
        RootService root = RootManager.getRootService();
        if (root != null) {
            try {
                root.checkPermission("mount -o remount,rw /system");
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
