/*
 * Records a negative prompt choice through UpdateTrafficService with the stored context, then
 * dismisses its shared decline dialog.
 */
package cn.dradaria.security.traffic.service;

import android.content.Context;
import android.view.View;

class DeclineClickListener implements View.OnClickListener {
    private final Context context;

    DeclineClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        UpdateTrafficService.applyPromptChoice(context, false);
        UpdateTrafficService.declineDialog.dismiss();
    }

}
