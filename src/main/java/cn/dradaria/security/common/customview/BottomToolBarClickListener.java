/*
 * Adapts a button's View click to one entry of the listener array passed to
 * setButtonClickListeners, chosen by the button's index.
 */
package cn.dradaria.security.common.customview;

import android.view.View;
import android.view.View.OnClickListener;

class BottomToolBarClickListener implements OnClickListener {
	private final ButtonClickListener[] listeners;
	private final int index;
	final BottomToolBarButtonCheckBox toolBar;

	BottomToolBarClickListener(BottomToolBarButtonCheckBox toolBarButtonCheckBox,
			ButtonClickListener[] listeners, int index) {
		toolBar = toolBarButtonCheckBox;
		this.listeners = listeners;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		// The array entry is read at click time, so changing listeners[index] after setup changes
		// what this button calls.
		listeners[index].onButtonClick();
	}
}
