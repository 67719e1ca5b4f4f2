package cn.dradaria.security.nbsecurityclear;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.TextView;

import cn.dradaria.security.appmanage.processmanage.ui.ProcessManageActivity;
import cn.dradaria.security.appmanage.selfstart.ui.SelfStartActivity;
import cn.dradaria.security.common.FunctionItem;
import cn.dradaria.security.greenspace.Junk;
import cn.dradaria.security.greenspace.MainScreen;
import cn.dradaria.security.greenspace.ui.GreenSpaceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NBSecurityClearActivityTest {

	private Application app;
	private File sdcard;
	private ActivityController<NBSecurityClearActivity> controller;

	@Before
	public void setUp() throws Exception {
		Junk.freshProcess();
		app = RuntimeEnvironment.getApplication();
		sdcard = Junk.newSdcard();
	}

	@After
	public void tearDown() {
		if (controller != null) {
			controller.pause().stop().destroy();
		}
	}

	@Test
	public void mainScreenEntryOpensOneKeyClearScreen() throws Exception {
		FunctionItem item = new NBSecurityClearModule().createReport(app);
		assertNotNull(item.iconNormal);
		Intent started = MainScreen.tap(app.getString(item.titleRes));
		assertEquals(NBSecurityClearActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void buttonWaitsForTheThreeScansThenClears() throws Exception {
		File junk = Junk.file(sdcard, "a.tmp", 1024 * 1024);
		File cached = Junk.file(app.getCacheDir(), "c.bin", 1024 * 1024);
		controller = Robolectric.buildActivity(NBSecurityClearActivity.class).setup();
		NBSecurityClearActivity activity = controller.get();
		View button = activity.findViewById(ViewIds.cleanupImageView2);
		CustomFrameLayout frame = activity.clearFrame;

		button.performClick();
		assertTrue(frame.clearStepsB.isEmpty());
		assertNull(frame.animationImage.getBackground());

		Junk.waitFor(() -> frame.clearStepsA.cardinality() == 3);
		assertEquals("2.0 MB", activity.getSpaceDetailText().getText().toString());
		assertFalse("Scanning...".equals(activity.getMemoryDetailText().getText().toString()));
		assertFalse("Scanning...".equals(activity.getSelfStartDetailText().getText().toString()));

		button.performClick();
		assertTrue(frame.animationImage.getBackground() instanceof AnimationDrawable);
		assertEquals("Clearing...", activity.getMemoryDetailText().getText().toString());
		Junk.waitFor(() -> frame.clearStepsB.cardinality() == 3);
		assertEquals("Optimal", activity.getMemoryDetailText().getText().toString());
		assertEquals("Manage by hand", activity.getSelfStartDetailText().getText().toString());
		assertEquals("Optimal", activity.getSpaceDetailText().getText().toString());
		assertNull(frame.animationImage.getBackground());
		assertFalse(junk.exists());
		assertFalse(cached.exists());
	}

	@Test
	public void rowsOpenTheirScreensAndFinishedBroadcastsMarkRowsDone() {
		controller = Robolectric.buildActivity(NBSecurityClearActivity.class).setup();
		NBSecurityClearActivity activity = controller.get();

		assertEquals(ProcessManageActivity.class.getName(), openRow(activity, ViewIds.memory_detail_textview));
		assertEquals(SelfStartActivity.class.getName(), openRow(activity, ViewIds.selfstart_detail_textview));
		assertEquals(GreenSpaceActivity.class.getName(), openRow(activity, ViewIds.space_detail_textview));

		app.sendBroadcast(new Intent("ProcessManageActivityModule.memory.clear.finished"));
		app.sendBroadcast(new Intent("GreenSpaceModule.cache.clear.finished"));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("Optimal", activity.getMemoryDetailText().getText().toString());
		assertEquals("Optimal", activity.getSpaceDetailText().getText().toString());
	}

	private String openRow(NBSecurityClearActivity activity, int detailId) {
		((View) activity.findViewById(detailId).getParent()).performClick();
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}
}
