package cn.dradaria.security.greenspace;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import cn.dradaria.security.common.FunctionItem;
import cn.dradaria.security.common.ScanTask;
import cn.dradaria.security.greenspace.cache.CacheSizeCollector;
import cn.dradaria.security.greenspace.cache.JunkScanner;
import cn.dradaria.security.greenspace.ui.GreenSpaceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GreenSpaceModuleTest {

	private Application app;
	private File sdcard;

	@Before
	public void setUp() throws Exception {
		Junk.freshProcess();
		app = RuntimeEnvironment.getApplication();
		sdcard = Junk.newSdcard();
	}

	@Test
	public void mainScreenEntryOpensGreenSpaceScreen() throws Exception {
		FunctionItem item = new GreenSpaceModule().createReport(app);
		assertNotNull(item.iconNormal);
		Intent started = MainScreen.tap(app.getString(item.titleRes));
		assertEquals(GreenSpaceActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void scanLineReportsMegabytesAndCleanFreesCacheAndJunk() throws Exception {
		File cached = Junk.file(app.getCacheDir(), "img/big.bin", 1024 * 1024);
		File temp = Junk.file(sdcard, "download/x.tmp", 512 * 1024);
		GreenSpaceModule module = new GreenSpaceModule(app);

		Activity home = Robolectric.buildActivity(Activity.class).setup().get();
		ScanTask line = module.createTask(home);
		assertEquals("1.5 MB", line.title);
		line.execute();
		assertEquals(GreenSpaceActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		List<Integer> results = new ArrayList<Integer>();
		module.setCallback(results::add);
		module.release(app);
		assertEquals(List.of(-100), results);

		module.clearCache();
		assertFalse(cached.exists());
		assertFalse(temp.exists());
		assertEquals(0, JunkScanner.getInstance(app).getTotalSize());
		assertEquals("0.0 MB", module.createTask(app).title);
	}

	@Test
	public void emptyStorageFindsNothingAndReportsNothing() {
		GreenSpaceModule module = new GreenSpaceModule(app);
		List<Integer> results = new ArrayList<Integer>();
		module.setCallback(results::add);

		module.release(app);
		assertTrue(results.isEmpty());
		assertEquals(0, CacheSizeCollector.getInstance(app).getTotalSize());
		assertEquals("0.0 MB", module.createTask(app).title);
	}
}
