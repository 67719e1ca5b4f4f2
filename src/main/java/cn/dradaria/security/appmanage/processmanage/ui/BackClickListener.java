/*
 * Click handler that closes the whitelist screen it was created for.
 */
package cn.dradaria.security.appmanage.processmanage.ui;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final Add_whitelist_activity activity;

	BackClickListener(Add_whitelist_activity add_whitelist_activity) {

		super();
		activity = add_whitelist_activity;
	}

	public void onClick(View v) {
		activity.finish();
	}

}
