package cn.dradaria.security.greenspace;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dradaria.security.NubiaSecurity;
import cn.dradaria.security.R;
import cn.dradaria.security.common.ModuleHub;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's main screen, past its first-start wizard: taps a module's entry by its title.
 */
public final class MainScreen {

	private MainScreen() {
	}

	/** Taps the entry and returns the intent of the screen it starts. */
	public static Intent tap(String title) throws InterruptedException {
		ModuleHub.setModuleManager(null);
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.edit().putBoolean("init_finish", true).commit();
		NubiaSecurity main = Robolectric.buildActivity(NubiaSecurity.class).setup().get();
		ViewGroup modules = (ViewGroup) main.findViewById(R.id.main_modules);
		Junk.waitFor(() -> modules.getChildCount() > 0);
		View entry = null;
		for (int i = 0; i < modules.getChildCount(); i++) {
			View v = modules.getChildAt(i);
			TextView t = (TextView) v.findViewById(R.id.main_module_title);
			if (title.equals(t.getText().toString())) {
				entry = v;
			}
		}
		assertNotNull(title, entry);
		entry.performClick();
		return shadowOf(main).getNextStartedActivity();
	}
}
