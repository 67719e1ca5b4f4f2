/*
 * Turns presses on keypad buttons into key events for the number input. It acts when a press
 * starts, not on release.
 */
package cn.dradaria.security.harassintercept.ui;

import android.view.View;

import cn.dradaria.security.harassintercept.view.OnPressedListener;

class ManuallyAddFocusListener implements OnPressedListener {
    final ManuallyAddFragment fragment;

    ManuallyAddFocusListener(ManuallyAddFragment f) {
        fragment = f;
    }

    @Override
    public void onPressedChanged(View v, boolean pressed) {
        if (pressed) {
            // Only view ids mapped to a key code above zero send a key.
            if (ManuallyAddFragment.keyCodes.get(v.getId()) > 0) {
                int keyCode = ManuallyAddFragment.keyCodes.get(v.getId());
                fragment.sendKey(keyCode);
            }
        }
    }
}
