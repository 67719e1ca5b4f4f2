package cn.dradaria.security.traffic;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import cn.dradaria.security.NubiaSecurity;
import cn.dradaria.security.R;
import cn.dradaria.security.common.ModuleHub;
import cn.dradaria.security.common.ResultListener;
import cn.dradaria.security.common.ScanTask;
import cn.dradaria.security.traffic.ui.TrafficMainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrafficModuleTest {

	private final List<Integer> results = new ArrayList<Integer>();

	@Before
	public void setUp() {
		TrafficHost.setUp();
		host = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private Activity host;

	private Intent nextStarted() {
		return shadowOf(host).getNextStartedActivity();
	}

	@Test
	public void theMainScreensEntryOpensTrafficManager() {
		ModuleHub.setModuleManager(null);
		PreferenceManager.getDefaultSharedPreferences(TrafficHost.app()).edit()
				.putBoolean("init_finish", true).commit();
		NubiaSecurity main = Robolectric.buildActivity(NubiaSecurity.class).setup().get();
		ViewGroup modules = (ViewGroup) main.findViewById(R.id.main_modules);
		// the entries load on a background thread and arrive through the main looper
		for (int i = 0; i < 500 && modules.getChildCount() == 0; i++) {
			ShadowLooper.idleMainLooper();
			SystemClock.sleep(10);
		}
		View entry = null;
		for (int i = 0; i < modules.getChildCount(); i++) {
			TextView title = (TextView) modules.getChildAt(i).findViewById(R.id.main_module_title);
			if ("Traffic manager".equals(title.getText().toString())) {
				entry = modules.getChildAt(i);
			}
		}
		entry.performClick();
		assertEquals(TrafficMainActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void scanLineWithoutQuotaOpensTheMainScreenAndReleaseReportsMinus200() {
		TrafficManageModule module = new TrafficManageModule();
		module.setCallback(new ResultListener() {
			public void onResult(int code) {
				results.add(code);
			}
		});
		ScanTask task = module.createTask(host);
		assertEquals("No monthly quota set", task.title);
		task.execute();
		assertEquals(TrafficMainActivity.class.getName(), nextStarted().getComponent().getClassName());

		module.release(TrafficHost.app());
		assertEquals(1, results.size());
		assertEquals(-200, (int) results.get(0));
	}

	@Test
	public void withAQuotaTheScanLineNamesItAndReleaseStaysQuiet() {
		TrafficHost.setQuota(500, 1);
		TrafficManageModule module = new TrafficManageModule();
		module.setCallback(new ResultListener() {
			public void onResult(int code) {
				results.add(code);
			}
		});
		assertEquals("Monthly quota: 500 MB", module.createTask(TrafficHost.app()).title);
		module.release(TrafficHost.app());
		assertTrue(results.isEmpty());
	}
}
