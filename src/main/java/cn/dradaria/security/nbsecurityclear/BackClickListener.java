/*
 * Closes the clear screen when the back area is tapped, by finishing the activity.
 */
package cn.dradaria.security.nbsecurityclear;

import android.view.View;

class BackClickListener implements android.view.View.OnClickListener {

	final NBSecurityClearActivity activity;

	BackClickListener(NBSecurityClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
