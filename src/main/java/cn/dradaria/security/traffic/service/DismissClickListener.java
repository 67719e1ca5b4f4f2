/*
 * Closes the decline dialog held in UpdateTrafficService's static field without recording any
 * choice.
 */
package cn.dradaria.security.traffic.service;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        UpdateTrafficService.declineDialog.dismiss();
    }

}
