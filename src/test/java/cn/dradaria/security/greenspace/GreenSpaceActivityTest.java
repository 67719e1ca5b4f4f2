package cn.dradaria.security.greenspace;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.dradaria.security.greenspace.task.FinalStage;
import cn.dradaria.security.greenspace.task.IdleStage;
import cn.dradaria.security.greenspace.task.NotifyStage;
import cn.dradaria.security.greenspace.task.StageManager;
import cn.dradaria.security.greenspace.ui.GreenSpaceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GreenSpaceActivityTest {

	private Application app;
	private File sdcard;

	@Before
	public void setUp() throws Exception {
		Junk.freshProcess();
		app = RuntimeEnvironment.getApplication();
		sdcard = Junk.newSdcard();
	}

	@Test
	public void scanFindsJunkAndOneKeyCleanRemovesIt() throws Exception {
		File cached = Junk.file(app.getCacheDir(), "c.bin", 4096);
		File temp = Junk.file(sdcard, "a.tmp", 2048);
		File thumb = Junk.file(sdcard, "DCIM/.thumbnails/t.jpg", 1024);
		ActivityController<GreenSpaceActivity> controller =
				Robolectric.buildActivity(GreenSpaceActivity.class).setup();
		GreenSpaceActivity activity = controller.get();
		Button button = activity.findViewById(IdResources.common_bottom_btn);
		StageManager stages = StageManager.getInstance(activity);
		assertEquals("Scan", button.getText().toString());

		button.performClick();
		Junk.waitFor(() -> stages.getCurrentStage() instanceof NotifyStage);
		assertEquals("One-key clean", button.getText().toString());
		assertEquals("Scan finished", ((TextView) activity.findViewById(
				IdResources.common_group_title_headline)).getText().toString());
		ListView list = activity.findViewById(IdResources.geenspace_main_list);
		assertEquals("3.00K", tips(list, 0));
		assertEquals("4.00K", tips(list, 1));
		LinearLayout junkRows = list.getAdapter().getView(0, null, list)
				.findViewById(IdResources.expand_layout);
		assertEquals(6, junkRows.getChildCount());
		assertEquals("2.00K", size(junkRows, 0));
		assertEquals("1.00K", size(junkRows, 1));

		button.performClick();
		Junk.waitFor(() -> stages.getCurrentStage() instanceof FinalStage);
		assertFalse(cached.exists());
		assertFalse(temp.exists());
		assertFalse(thumb.exists());
		assertEquals("Quit", button.getText().toString());
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		assertEquals("GreenSpaceModule.cache.clear.finished", sent.get(sent.size() - 1).getAction());

		button.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void nextVisitAfterACleanStartsFromIdle() throws Exception {
		Junk.file(sdcard, "a.tmp", 10);
		Button button = Robolectric.buildActivity(GreenSpaceActivity.class).setup().get()
				.findViewById(IdResources.common_bottom_btn);
		StageManager stages = StageManager.getInstance(app);
		button.performClick();
		Junk.waitFor(() -> stages.getCurrentStage() instanceof NotifyStage);
		button.performClick();
		Junk.waitFor(() -> stages.getCurrentStage() instanceof FinalStage);

		Activity home = Robolectric.buildActivity(Activity.class).setup().get();
		new GreenSpaceModule().onStart(() -> home);
		GreenSpaceActivity again = Robolectric.buildActivity(GreenSpaceActivity.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		assertTrue(stages.getCurrentStage() instanceof IdleStage);
		((Button) again.findViewById(IdResources.common_bottom_btn)).performClick();
		assertFalse(again.isFinishing());
		Junk.waitFor(() -> stages.getCurrentStage() instanceof NotifyStage);
	}

	private static String size(LinearLayout rows, int row) {
		LinearLayout r = (LinearLayout) rows.getChildAt(row);
		return ((TextView) r.getChildAt(2)).getText().toString();
	}

	private static String tips(ListView list, int row) {
		return ((TextView) list.getAdapter().getView(row, null, list)
				.findViewById(IdResources.tips)).getText().toString();
	}
}
