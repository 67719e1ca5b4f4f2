/*
 * Handles the check change of the intercept-all radio on an InterceptSettings screen. Checking it
 * marks that mode on and the other two off, saves strategy 1 and unchecks the black and stranger
 * radios.
 */
package cn.dradaria.security.harassintercept.ui;

import android.widget.CompoundButton;

import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.data.HarassSettings;

class ModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final InterceptSettings settings;

    ModeSwitchListener(InterceptSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            settings.interceptAllStatus
                    .setText(StringRes.harass_settings_on);
            settings.interceptStrangerStatus
                    .setText(StringRes.harass_settings_off);
            settings.interceptBlackStatus.setText(StringRes.harass_settings_off);
            // The strategy is written before the other radios are unchecked.
            HarassSettings.setInterceptStrategy(settings.getActivity(), 1);
            settings.interceptBlackRadio.setChecked(false);
            settings.interceptStrangerRadio.setChecked(false);
        } else {
            // Unchecking writes no strategy, so the saved value stays as it was until another
            // handler changes it.
            settings.interceptAllStatus
                    .setText(StringRes.harass_settings_off);
        }
    }
}
