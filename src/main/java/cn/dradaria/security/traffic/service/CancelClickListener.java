/*
 * Closes the confirm dialog held in UpdateTrafficService's static field without recording any
 * choice.
 */
package cn.dradaria.security.traffic.service;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        UpdateTrafficService.confirmDialog.dismiss();

    }
}
