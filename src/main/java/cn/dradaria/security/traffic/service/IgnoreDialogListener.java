/*
 * Handles a dialog button click by doing nothing; the dialog and the button index are both
 * ignored.
 */
package cn.dradaria.security.traffic.service;

import android.content.DialogInterface;

class IgnoreDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }

}
