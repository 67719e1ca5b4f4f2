package cn.dradaria.security.traffic;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTrafficStats;

import java.util.List;

import cn.dradaria.security.common.notification.NotificationActions;
import cn.dradaria.security.traffic.receiver.NetChangeReceiver;
import cn.dradaria.security.traffic.ui.TrafficMainActivity;
import stubs.shadows.ShadowUidTrafficStats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrafficMainActivityTest {

	@Before
	public void setUp() {
		TrafficHost.setUp();
	}

	/** Two connectivity broadcasts: the first takes the counters as a baseline, the second counts. */
	private void recordTraffic(long appBytesBefore, long appBytesAfter, int simBytesBefore,
			int simBytesAfter) {
		NetChangeReceiver receiver = new NetChangeReceiver();
		Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
		ShadowUidTrafficStats.setUidBytes(TrafficHost.APP_UID, appBytesBefore, 0);
		ShadowTrafficStats.setMobileRxBytes(simBytesBefore);
		receiver.onReceive(TrafficHost.app(), change);
		ShadowUidTrafficStats.setUidBytes(TrafficHost.APP_UID, appBytesAfter, 0);
		ShadowTrafficStats.setMobileRxBytes(simBytesAfter);
		receiver.onReceive(TrafficHost.app(), change);
	}

	private TrafficMainActivity open() {
		ActivityController<TrafficMainActivity> controller = Robolectric
				.buildActivity(TrafficMainActivity.class).setup();
		ShadowLooper.idleMainLooper();
		return controller.get();
	}

	private String text(TrafficMainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void countedTrafficShowsOnTheScreenAndGoesToTheNotification() {
		TrafficHost.setQuota(500, 1);
		recordTraffic(1000, 1000 + 3 * 1024 * 1024, 0, 100 * 1024 * 1024);

		TrafficMainActivity activity = open();

		ListView list = (ListView) activity.findViewById(TrafficViewIds.traffic_list_view);
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Browser", ((TextView) row.findViewById(TrafficViewIds.traffic_listview_item_appname)).getText().toString());
		assertEquals("3M", ((TextView) row.findViewById(TrafficViewIds.traffic_listview_item_apptraffic)).getText().toString());

		assertEquals("Left", text(activity, TrafficViewIds.inner_circle_state));
		assertEquals("400", text(activity, TrafficViewIds.inner_circle_center_value));
		assertEquals("M", text(activity, TrafficViewIds.inner_circle_center_unit));
		assertEquals("Quota 500M", text(activity, TrafficViewIds.inner_circle_quato_value));

		List<Intent> sent = shadowOf(TrafficHost.app()).getBroadcastIntents();
		Intent progress = null;
		for (Intent intent : sent) {
			if (NotificationActions.ACTION_TRAFFIC_PROGRESS.equals(intent.getAction())) {
				progress = intent;
			}
		}
		assertEquals(500 * TrafficHost.MB, progress.getLongExtra("progress_max", 0));
		assertEquals(100 * TrafficHost.MB, progress.getLongExtra("progress_month_used", 0));
	}
}
