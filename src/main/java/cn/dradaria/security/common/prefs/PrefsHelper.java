/*
 * Reads and writes boolean settings in the private preferences file named settings_name, through a
 * context held by a weak reference.
 */
package cn.dradaria.security.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;

public class PrefsHelper {

	WeakReference contextRef;

	public PrefsHelper(Context context) {
		contextRef = new WeakReference(context);

	}

	public boolean isSettingEnabled(String key) {
		SharedPreferences prefs = ((Context) this.contextRef.get())
				.getSharedPreferences("settings_name", Context.MODE_PRIVATE);

		// The notification setting is on by default, all others are off.
		if (key.equals("settings_notification_key"))
			return prefs.getBoolean(key, true);

		return prefs.getBoolean(key, false);
	}

	public boolean getSetting(String key, boolean defaultValue) {
		SharedPreferences prefs = ((Context) this.contextRef.get())
				.getSharedPreferences("settings_name", Context.MODE_PRIVATE);

		// Unlike isSettingEnabled, this method lets the caller choose the default for a missing
		// key.
		return prefs.getBoolean(key, defaultValue);
	}

	public void putSetting(String key, boolean value) {
		SharedPreferences.Editor prefsEditor = ((Context) this.contextRef
				.get()).getSharedPreferences("settings_name",
				Context.MODE_PRIVATE).edit();
		prefsEditor.putBoolean(key, value);
		// commit writes to storage before returning, so a read that follows sees the new value.
		prefsEditor.commit();
	}
}
