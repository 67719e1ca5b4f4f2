/*
 * Runs when the anti-theft settings dialog closes. If GuardHelper reports a guard state other than
 * 2, it sends the owner's activity to page 0; otherwise the activity stays where it is.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.content.DialogInterface;

import cn.dradaria.security.safeguard.remoteguard.PageNavigator;
import cn.dradaria.security.safeguard.remoteguard.util.GuardHelper;

class DialogDismissListener implements DialogInterface.OnDismissListener {

    final AntitheftSettingDialog owner;

    DialogDismissListener(final AntitheftSettingDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        if (2 != GuardHelper
                .getGuardState(this.owner.activity)) {
            PageNavigator.showPage(0,
                    this.owner.activity);
        }
    }

}
