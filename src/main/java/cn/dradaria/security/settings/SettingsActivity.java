package cn.dradaria.security.settings;

import android.app.Activity;
import android.os.Bundle;

/**
 * Hosts the settings screen, whose title back and exit finish this activity only.
 */
public class SettingsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction().add(android.R.id.content, new SettingsFragment()).commit();
		}
	}
}
