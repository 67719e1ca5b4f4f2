package cn.dradaria.security.appmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import cn.dradaria.security.appmanage.processmanage.ViewIds;
import cn.dradaria.security.appmanage.processmanage.ui.ProcessManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProcessManageTest {

    static final String[] APPS = { "com.example.alpha", "com.example.beta", "com.example.gamma" };

    Application app;
    ActivityManager am;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        for (String pkg : APPS) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            info.applicationInfo.nonLocalizedLabel = pkg.substring(pkg.lastIndexOf('.') + 1);
            shadowOf(app.getPackageManager()).installPackage(info);
            ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
            process.processName = pkg;
            processes.add(process);
        }
        shadowOf(am).setProcesses(processes);
    }

    @Test
    public void listShowsRunningApps() {
        ActivityController<ProcessManageActivity> controller =
                Robolectric.buildActivity(ProcessManageActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ProcessManageActivity activity = controller.get();
        ListView list = (ListView) activity.findViewById(ViewIds.app_listView);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("3 background apps",
                ((TextView) activity.findViewById(ViewIds.common_sub_title_headline)).getText().toString());
    }
}
