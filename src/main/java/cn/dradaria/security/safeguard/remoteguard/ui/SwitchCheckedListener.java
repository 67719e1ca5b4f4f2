/*
 * Reacts to the anti-theft switch in the settings list. It first stores the new value in the
 * switch row at index 2, so isEnabled sees it. Turning the switch on sets guard state 2. Turning
 * it off resets the guard data, marks the service off, stops AntitheftManagerService and sets the
 * manoeuvre state to 0. In either case the list is refreshed and the dialog is closed.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.content.Intent;
import android.widget.CompoundButton;

import cn.dradaria.security.safeguard.remoteguard.AntitheftManagerService;
import cn.dradaria.security.safeguard.remoteguard.util.GuardHelper;
import cn.dradaria.security.safeguard.remoteguard.util.ManoeuvreStateStore;

class SwitchCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    final SettingItemAdapter adapter;

    SwitchCheckedListener(final SettingItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView,
            final boolean isChecked) {
        ((SettingItem) this.adapter.items.get(2)).switchOn = isChecked;
        if (isChecked) {
            GuardHelper.setGuardState(this.adapter.context, 2);
        } else {
            GuardHelper.resetGuard(this.adapter.context);
            GuardHelper.setServiceState(this.adapter.context, 0);
            final Intent serviceIntent = new Intent(
                    new Intent(this.adapter.context,
                            AntitheftManagerService.class));
            // stopService runs after the service state is set to 0, so the stored state already
            // reads off when the service stops.
            this.adapter.context.stopService(serviceIntent);
            new ManoeuvreStateStore(this.adapter.context)
                    .setManoeuvreState(0);
        }
        this.adapter.notifyDataSetChanged();
        this.adapter.owner.dismiss();
    }

}
