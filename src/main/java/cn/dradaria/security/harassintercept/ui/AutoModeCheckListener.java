/*
 * Reacts to the auto-mode toggle on the intercept settings screen. Checking it stores strategy 2,
 * makes the blacklist status the only one shown as on, and unchecks the all and stranger radios so
 * only this mode stays checked.
 */
package cn.dradaria.security.harassintercept.ui;

import android.widget.CompoundButton;

import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.data.HarassSettings;

class AutoModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final InterceptSettings settings;

    AutoModeCheckListener(InterceptSettings s) {
        settings = s;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            HarassSettings.setInterceptStrategy(settings.getActivity(), 2);
            settings.interceptAllStatus
                    .setText(StringRes.harass_settings_off);
            settings.interceptStrangerStatus
                    .setText(StringRes.harass_settings_off);
            settings.interceptBlackStatus
                    .setText(StringRes.harass_settings_on);
            settings.interceptAllRadio.setChecked(false);
            settings.interceptStrangerRadio
                    .setChecked(false);
        } else {
            // Unchecking only turns this status text off, and no strategy is stored on this path,
            // so the saved value stays whatever was last written.
            settings.interceptBlackStatus.setText(StringRes.harass_settings_off);
        }
    }

}
