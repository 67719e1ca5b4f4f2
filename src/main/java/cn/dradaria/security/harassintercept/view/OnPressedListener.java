package cn.dradaria.security.harassintercept.view;

import android.view.View;

/**
 * Receives a DialpadImageButton's pressed-state changes, including the simulated press and release
 * of an accessibility click.
 */
public interface OnPressedListener {
    /**
     * A callback to notify the pressed state has changed.
     * @param v The DialpadImageButton view whose state has changed.
     * @param pressed The current pressed state of the button.
     */
    public void onPressedChanged(View v, boolean pressed);
}
