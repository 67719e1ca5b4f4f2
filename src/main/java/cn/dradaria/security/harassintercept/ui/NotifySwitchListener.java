/*
 * Mirrors the stranger-tips switch: each change is written through
 * HarassSettings.setStrangerEnabled and shown as on/off text in the owning screen's summary.
 */
package cn.dradaria.security.harassintercept.ui;

import android.widget.CompoundButton;

import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.data.HarassSettings;

class NotifySwitchListener implements CompoundButton.OnCheckedChangeListener {
    final InterceptSettings settings;

    NotifySwitchListener(InterceptSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        HarassSettings.setStrangerEnabled(settings.getActivity(), isChecked);
        settings.strangerTipsSummary
                .setText(isChecked ? StringRes.harass_settings_on
                        : StringRes.harass_settings_off);
    }
}
