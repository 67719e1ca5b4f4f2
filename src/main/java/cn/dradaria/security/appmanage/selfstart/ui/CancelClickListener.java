/*
 * Dialog button handler that does nothing itself; the dialog closes on a button tap by default,
 * and the activity stays open.
 */
package cn.dradaria.security.appmanage.selfstart.ui;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final SelfStartActivity activity;

    CancelClickListener(SelfStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
