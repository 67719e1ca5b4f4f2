package cn.dradaria.security.traffic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.dradaria.security.common.AppContextProvider;
import cn.dradaria.security.common.FunctionItem;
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
	public void entryOpensTheMainScreen() {
		TrafficManageModule module = new TrafficManageModule();
		FunctionItem report = module.createReport(TrafficHost.app());
		assertEquals(TrafficStringIds.traffic_title, report.titleRes);
		assertTrue(report.iconNormal != null);

		module.onStart(new AppContextProvider() {
			public Context getContext() {
				return host;
			}
		});
		assertEquals(TrafficMainActivity.class.getName(), nextStarted().getComponent().getClassName());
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
