/*
 * Click handler for the version button that starts the update service with the command extra set
 * to update.
 */
package cn.dradaria.security.settings;

import android.content.Intent;
import android.view.View;

class UpdateClickListener implements View.OnClickListener {
	final SettingsFragment fragment;

	UpdateClickListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent("cn.dradaria.security.settings.about.SoftWareUpdateV0.1");
		intent.putExtra("command", "update");    
		// Limits the intent to this app's own package, so only a service there can receive it.
		intent.setPackage(fragment.activity.getPackageName());
		fragment.activity.getApplicationContext().startService(intent);  
	}
}
