/*
 * Reacts to the master intercept switch on an InterceptSettings screen by saving the new on/off
 * value through HarassSettings and updating the summary text. When the switch turns on, it
 * re-enables the three mode radios and checks the one that matches the stored strategy. When it
 * turns off, it hands the work to disableModes on the same screen.
 */
package cn.dradaria.security.harassintercept.ui;

import android.widget.CompoundButton;

import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.data.HarassSettings;

class InterceptSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The owning settings screen, whose views this listener reads and writes directly.
     */
    final InterceptSettings settings;

    InterceptSwitchListener(InterceptSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        HarassSettings.setInterceptEnabled(settings.getActivity(), isChecked);
        settings.summaryView
                .setText(isChecked ? StringRes.harass_settings_on
                        : StringRes.harass_settings_off);
        if (isChecked) {
            settings.interceptAllRadio.setEnabled(true);
            settings.interceptBlackRadio.setEnabled(true);
            settings.interceptStrangerRadio.setEnabled(true);

            // The strategy is read back on each enable so the checked radio matches the saved
            // value. 1 checks the all radio, 3 the stranger radio, and any other value falls
            // through to the black radio.
            int mode = HarassSettings.getInterceptStrategy(settings.getActivity());
            if (mode == 1) {
                settings.interceptAllRadio.setChecked(true);
                settings.interceptAllStatus
                        .setText(StringRes.harass_settings_on);
            } else if (mode == 3){
                settings.interceptStrangerRadio.setChecked(true);
                settings.interceptStrangerStatus
                        .setText(StringRes.harass_settings_on);
            } else {
                settings.interceptBlackRadio.setChecked(true);
                settings.interceptBlackStatus
                        .setText(StringRes.harass_settings_on);
            }
        } else {
            settings.disableModes();
        }
    }
}
