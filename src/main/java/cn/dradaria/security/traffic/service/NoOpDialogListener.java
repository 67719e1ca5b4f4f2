/*
 * A dialog click listener whose handler does nothing with either argument.
 */
package cn.dradaria.security.traffic.service;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }

}
