/*
 * Passes each checkbox state change, with the context given at construction, to
 * UpdateTrafficService.setPromptChecked, which decides what the state means.
 */
package cn.dradaria.security.traffic.service;

import android.content.Context;
import android.widget.CompoundButton;

class DataSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final Context context;

    DataSwitchListener(Context context) {
        this.context = context;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        UpdateTrafficService.setPromptChecked(context, isChecked);
    }

}
