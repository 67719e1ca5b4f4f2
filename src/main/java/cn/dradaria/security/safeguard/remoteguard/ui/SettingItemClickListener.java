/*
 * Routes taps on the settings list: row 0 opens page 10 and row 1 opens page 6, and each then
 * closes the owner's dialog, which triggers DialogDismissListener. A tap on row 2 does nothing
 * here, because its checkbox handles the switch.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.view.View;
import android.widget.AdapterView;

import cn.dradaria.security.safeguard.remoteguard.PageNavigator;

class SettingItemClickListener implements AdapterView.OnItemClickListener {

    final AntitheftSettingDialog owner;

    SettingItemClickListener(final AntitheftSettingDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(final AdapterView<?>adapter, final View view,
            final int position, final long id) {
        if (position == 0) {
            // change antitheft password
            PageNavigator.showPage(10,
                    this.owner.activity);
            this.owner.dialog
                    .dismiss();
        } else if (position == 1) {
            // change antitheft phone
            PageNavigator.showPage(6,
                    this.owner.activity);
            this.owner.dialog
                    .dismiss();
        }

    }
}
