/*
 * Handles three keypad buttons of the manual number entry by view id. Delete sends one backspace
 * key, reset clears the input and submit saves the number.
 */
package cn.dradaria.security.harassintercept.ui;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import cn.dradaria.security.harassintercept.ViewResourceIds;

class ManuallyAddClickListener implements View.OnClickListener {
    final ManuallyAddFragment fragment;

    ManuallyAddClickListener(ManuallyAddFragment f){
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (ViewResourceIds.harass_delete_button == id) {
            fragment.sendKey(KeyEvent.KEYCODE_DEL);
        } else if (ViewResourceIds.harass_dail_submit == id) {
            boolean result = fragment.submitNumber();
            // The host activity is closed only after a successful submit and only when a tab
            // controller is set; the controller must be an Activity for the cast.
            if (result && null != fragment.tabController) {
                Activity parent = (Activity)fragment.tabController;
                parent.finish();
            }
        } else if (ViewResourceIds.harass_dail_reset == id) {
            fragment.clearInput();
        }
    }
}
