/*
 * Shows the interception switch, the stranger-tips switch and three intercept-mode radios with
 * their on/off status texts. initViews reads HarassSettings when the view is built. In each case
 * it sets the check state before it attaches the listener, so the initial setChecked calls reach
 * no listener. On resume only the stranger-tips state is read again. When interception is off,
 * disableModes unchecks and disables all three mode radios and sets their statuses to off.
 * disableModes is package-visible and final.
 */
package cn.dradaria.security.harassintercept.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.ViewResourceIds;
import cn.dradaria.security.harassintercept.data.HarassSettings;

/**
 * @ingroup intercept_settings
 * @brief Fragment to show intercept settings.
 * 
 */
public class InterceptSettings extends Fragment {
    TextView summaryView;
    TextView interceptAllStatus;
    TextView interceptBlackStatus;
    TextView interceptStrangerStatus;
    RadioButton interceptAllRadio;
    RadioButton interceptBlackRadio;
    RadioButton interceptStrangerRadio;
    TextView strangerTipsSummary;
    private CheckBox strangerTipsSwitch;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(Layout.harass_settings, null);

        initViews(contentView);

        return contentView;
    }

    private void initViews(View contentView) {
        boolean onOff = HarassSettings.isInterceptEnabled(getActivity());

        // Intercept settings.
        summaryView =
                (TextView) contentView.findViewById(ViewResourceIds.harass_settings_summary);
        // An int argument to setText is a string resource id, not a number shown as text.
        summaryView.setText(onOff ? StringRes.harass_settings_on
                : StringRes.harass_settings_off);

        // Stranger notifications settings.
        boolean strangerOn = HarassSettings.isStrangerEnabled(getActivity());
        strangerTipsSummary =
                (TextView) contentView.findViewById(ViewResourceIds.harass_stranger_tips_summary);
        strangerTipsSummary.setText(strangerOn ? StringRes.harass_settings_on
                : StringRes.harass_settings_off);

        // Intercept modes.
        interceptAllRadio =
                (RadioButton) contentView.findViewById(ViewResourceIds.intercept_all);
        interceptBlackRadio =
                (RadioButton) contentView.findViewById(ViewResourceIds.intercept_black);
        interceptStrangerRadio =
                (RadioButton) contentView.findViewById(ViewResourceIds.intercept_stranger);
        interceptAllStatus =
                (TextView) contentView.findViewById(ViewResourceIds.intecept_all_status);
        interceptBlackStatus =
                (TextView) contentView.findViewById(ViewResourceIds.intercept_black_status);
        interceptStrangerStatus =
                (TextView) contentView.findViewById(ViewResourceIds.intercept_stranger_status);

        CheckBox onButton =
                (CheckBox) contentView.findViewById(ViewResourceIds.harass_intercept_switch);
        // Keep consistent with toggle status before press.
        onButton.setChecked(onOff);
        // The listener is attached only after setChecked above, so putting back the saved state
        // does not count as a user toggle.
        onButton.setOnCheckedChangeListener(new InterceptSwitchListener(this));

        strangerTipsSwitch =
                (CheckBox) contentView.findViewById(ViewResourceIds.harass_stranger_tips_switch);
        // Keep consistent with toggle status before press.
        strangerTipsSwitch.setChecked(strangerOn);
        // Same order as the intercept switch: restore the state first, then listen.
        strangerTipsSwitch.setOnCheckedChangeListener(new NotifySwitchListener(this));

        if (HarassSettings.isInterceptEnabled(getActivity())) {
            int intrcptStrategy = HarassSettings.getInterceptStrategy(getActivity());
            // Strategy 1 selects the all radio and 3 selects the stranger radio. Any other value,
            // such as 2 or 0, falls through to the blacklist radio, so exactly one mode shows as
            // on.
            if (intrcptStrategy == 1) {
                interceptAllRadio.setChecked(true);
                interceptAllStatus.setText(StringRes.harass_settings_on);
            } else if (intrcptStrategy == 3) {
                interceptStrangerRadio.setChecked(true);
                interceptStrangerStatus.setText(StringRes.harass_settings_on);
            } else {
                interceptBlackRadio.setChecked(true);
                interceptBlackStatus.setText(StringRes.harass_settings_on);
            }
        } else {
            // With interception off, no mode shows as checked and none can be picked.
            disableModes();
        }
        // The mode listeners are attached after the initial checks, so those checks do not trigger
        // them. Later setChecked calls, such as from disableModes, will reach them.
        interceptAllRadio.setOnCheckedChangeListener(new ModeSwitchListener(this));
        interceptStrangerRadio
                .setOnCheckedChangeListener(new ManualModeCheckListener(this));
        interceptBlackRadio.setOnCheckedChangeListener(new AutoModeCheckListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is attached by now, so NotifySwitchListener is called here only when the
        // stored value differs from the switch's current state.
        refreshStrangerTips();
    }

    private void refreshStrangerTips() {
        boolean strangerOn = HarassSettings.isStrangerEnabled(getActivity());
        strangerTipsSwitch.setChecked(strangerOn);
        strangerTipsSummary.setText(strangerOn ? StringRes.harass_settings_on
                : StringRes.harass_settings_off);
    }

    /**
     * Unchecks all three radios first and then disables them, so none is left looking selected
     * while it can't be used.
     */
    final void disableModes() {
        // Show mode buttons as unchecked.
        interceptAllRadio.setChecked(false);
        interceptBlackRadio.setChecked(false);
        interceptStrangerRadio.setChecked(false);

        // Disable mode buttons.
        interceptAllRadio.setEnabled(false);
        interceptBlackRadio.setEnabled(false);
        interceptStrangerRadio.setEnabled(false);

        // Show strategy status as disabled.
        interceptAllStatus.setText(StringRes.harass_settings_off);
        interceptStrangerStatus.setText(StringRes.harass_settings_off);
        interceptBlackStatus.setText(StringRes.harass_settings_off);
    }
}
