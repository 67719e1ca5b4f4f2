/*
 * Records a positive prompt choice through UpdateTrafficService and then dismisses its shared
 * confirm dialog, passing on the context given at construction.
 */
package cn.dradaria.security.traffic.service;

import android.content.Context;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    private final Context context;

    ConfirmClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        UpdateTrafficService.applyPromptChoice(context, true);
        UpdateTrafficService.confirmDialog.dismiss();

    }

}
