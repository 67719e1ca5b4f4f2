package cn.dradaria.security.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import cn.dradaria.security.R;
import cn.dradaria.security.common.DrawableIds;
import cn.dradaria.security.common.notification.NotificationActions;

/**
 * The status-bar notification that SecurityApp sets up, driven by the broadcasts of the harass and
 * traffic parts.
 */
@RunWith(RobolectricTestRunner.class)
public class MainNotificationTest {

    private Application app;
    private NotificationManager nm;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }

    private Notification posted() {
        return shadowOf(nm).getNotification(DrawableIds.main_notification_normal_larg_icon);
    }

    @Test
    public void blockedMessageAndTrafficBroadcastsRefreshTheNotification() {
        send(new Intent(NotificationActions.ACTION_REFRESH_BLOCKED_MESSAGE_COUNT).putExtra("block_message_count", 1));
        send(new Intent(NotificationActions.ACTION_TRAFFIC_PROGRESS)
                .putExtra("progress_max", 100L * 1024 * 1024)
                .putExtra("progress_day_used", 1024L * 1024)
                .putExtra("progress_month_used", 30L * 1024 * 1024));

        Notification n = posted();
        View v = n.contentView.apply(app, new FrameLayout(app));
        assertEquals("1", ((TextView) v.findViewById(R.id.notification_message)).getText().toString());
        assertEquals("0", ((TextView) v.findViewById(R.id.notification_call)).getText().toString());
        assertEquals(app.getString(R.string.common_notification_today_use) + "1M , "
                        + app.getString(R.string.common_notification_month_free) + "70M",
                ((TextView) v.findViewById(R.id.notification_progress_text)).getText().toString());
        assertEquals(30, ((ProgressBar) v.findViewById(android.R.id.progress)).getProgress());
        assertEquals(Notification.FLAG_NO_CLEAR, n.flags);

        // The icon area opens the main screen; the harass and traffic areas open their screens.
        assertEquals("cn.dradaria.security.NubiaSecurity",
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        v.findViewById(R.id.main_notification_barass).performClick();
        assertEquals("cn.dradaria.security.harassintercept.ui.HarassInterceptActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        v.findViewById(R.id.main_notification_traffic).performClick();
        assertEquals("cn.dradaria.security.traffic.ui.TrafficMainActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Only senders that hold the app's own permission reach the receiver.
        int protectedReceivers = 0;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.intentFilter.hasAction("com.android.ACTION_CANCEL_MAIN_NOTIFICATION")) {
                assertEquals(NotificationActions.PERMISSION, w.broadcastPermission);
                protectedReceivers++;
            }
        }
        assertEquals(1, protectedReceivers);
        send(new Intent("com.android.ACTION_CANCEL_MAIN_NOTIFICATION"));
        assertNull(posted());
    }

    @Test
    public void withTheSwitchOffNoNotificationIsShown() {
        app.getSharedPreferences("settings_name", Context.MODE_PRIVATE)
                .edit().putBoolean("settings_notification_key", false).commit();
        send(new Intent(NotificationActions.ACTION_REFRESH_BLOCKED_MESSAGE_COUNT).putExtra("block_message_count", 1));
        assertNull(posted());
    }
}
