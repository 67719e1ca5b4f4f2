/*
 * Reacts to the manual-mode toggle on the intercept settings screen. Checking it shows only the
 * stranger status as on, stores strategy 3, and unchecks the blacklist and all radios so only this
 * mode stays checked.
 */
package cn.dradaria.security.harassintercept.ui;

import android.widget.CompoundButton;

import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.data.HarassSettings;

class ManualModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final InterceptSettings settings;

    ManualModeCheckListener(InterceptSettings s) {
        settings = s;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            settings.interceptAllStatus
                    .setText(StringRes.harass_settings_off);
            settings.interceptStrangerStatus
                    .setText(StringRes.harass_settings_on);
            settings.interceptBlackStatus
                    .setText(StringRes.harass_settings_off);
            HarassSettings.setInterceptStrategy(settings.getActivity(), 3);
            settings.interceptBlackRadio.setChecked(false);
            settings.interceptAllRadio.setChecked(false);
        } else {
            // Unchecking only turns this status text off, and no strategy is stored on this path.
            settings.interceptStrangerStatus
                    .setText(StringRes.harass_settings_off);
        }
    }

}
