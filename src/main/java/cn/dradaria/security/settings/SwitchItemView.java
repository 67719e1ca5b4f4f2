/*
 * A settings row made of a title and an on/off button whose state is persisted under a
 * caller-supplied preference key. The constructors inflate the row and show it as on;
 * setSwitchData then loads the stored state, and each button click calls toggle, which saves the
 * new state, broadcasts a show or cancel action for the main notification, and redraws.
 */
package cn.dradaria.security.settings;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradaria.security.common.notification.NBSecurityMainNotification;
import cn.dradaria.security.common.prefs.PrefsHelper;

public class SwitchItemView extends LinearLayout {
    
    TextView titleView;
    Button switchButton;
    /**
     * Null until setSwitchData runs.
     */
    String switchKey;
    PrefsHelper preferenceStore;
    
    /**
     * Starts true so the button shows on until setSwitchData reads the stored value.
     */
    boolean enabled = true;
    
    /**
     * Field initializers run before each constructor body, so this listener exists when initView
     * attaches it.
     */
    OnClickListener clickListener = new SwitchClickListener(this);
    public SwitchItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }
    
    public SwitchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    public SwitchItemView(Context context) {
        super(context);
        initView(context);
    }
    
    public void setSwitchName(int resId)
    {
        titleView.setText(resId);
    }

    public void setSwitchData(String sharedKey)
    {
        switchKey = sharedKey;
        getSharedStatus();
    }
    
    private void getSharedStatus()
    {
        enabled = preferenceStore.isSettingEnabled(switchKey);
        updateBackground();
    }
    
    private void initView(Context context) {
        preferenceStore = new PrefsHelper(context.getApplicationContext());
        
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent and then added, so the item layout's own root layout params are
        // not applied.
        View v = inflater.inflate(LayoutIds.settings_switch_item, null);
        addView(v);
        
        titleView = (TextView)v.findViewById(ViewIds.settings_switch_item_name);
        switchButton = (Button)v.findViewById(ViewIds.settings_switch_btn);
        switchButton.setOnClickListener(clickListener);
        
        updateBackground();
    }
    
    private void updateBackground()
    {
        if (enabled) {
            switchButton.setBackgroundResource(DrawableIds.common_controler_switcher_on);
        } else {
            switchButton.setBackgroundResource(DrawableIds.common_controler_switcher_off);
        }
    }
    
    /**
     * Flips the state, persists it, shows or removes the status bar notification at once, and
     * redraws. It needs setSwitchData to have run first so that switchKey is set.
     */
    public void toggle()
    {
        enabled = !enabled;
        preferenceStore.putSetting(switchKey, enabled);
        getContext().sendBroadcast(new Intent(enabled ? NBSecurityMainNotification.ACTION_SHOW_MAIN_NOTIFICATION
                : NBSecurityMainNotification.ACTION_CANCEL_MAIN_NOTIFICATION));
        updateBackground();
    }

}
