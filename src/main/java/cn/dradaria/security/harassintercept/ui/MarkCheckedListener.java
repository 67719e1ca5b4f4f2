/*
 * Stores the inverse of a toggle's checked state as the stranger setting: checking the box saves
 * false and unchecking it saves true.
 */
package cn.dradaria.security.harassintercept.ui;

import android.widget.CompoundButton;

import cn.dradaria.security.harassintercept.data.HarassSettings;

class MarkCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final HarassCallShowMark mark;

    MarkCheckedListener(HarassCallShowMark mark) {
        this.mark = mark;
    }

    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        boolean enabled = isChecked ^ true;
        HarassSettings.setStrangerEnabled(mark, enabled);
    }
}
