/*
 * Click handler for a switch row's button that flips the owning SwitchItemView through its toggle
 * method.
 */
package cn.dradaria.security.settings;

import android.view.View;

class SwitchClickListener implements View.OnClickListener {
	final SwitchItemView switchView;

	SwitchClickListener(SwitchItemView sv) {
		switchView = sv;
	}

	@Override
	public void onClick(View v) {
		switchView.toggle();
	}
}
