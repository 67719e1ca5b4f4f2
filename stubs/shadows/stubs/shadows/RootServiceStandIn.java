package stubs.shadows;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Host stand-in for the root service's binder. Transaction 1 (checkPermission) carries one shell
 * command; the commands the app sends are run on the host's package and activity managers:
 * "pm enable|disable 'pkg/component'" sets the component's enabled state, "am force-stop pkg"
 * stops the package and ends its processes. The reply is 0; other transactions reply 0 and do
 * nothing.
 */
public class RootServiceStandIn extends Binder {

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface("security.root");
        if (code == 1) {
            run(data.readString().trim());
        }
        if (reply != null) {
            reply.writeInt(0);
        }
        return true;
    }

    private static void run(String command) {
        Context context = RuntimeEnvironment.getApplication();
        String[] words = command.split("\\s+", 3);
        if (words.length < 3) {
            return;
        }
        String arg = unquote(words[2]);
        if (words[0].equals("pm") && (words[1].equals("enable") || words[1].equals("disable"))) {
            ComponentName component = ComponentName.unflattenFromString(arg);
            int state = words[1].equals("enable") ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            context.getPackageManager().setComponentEnabledSetting(component, state,
                    PackageManager.DONT_KILL_APP);
        } else if (words[0].equals("am") && words[1].equals("force-stop")) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            am.forceStopPackage(arg);
            List<ActivityManager.RunningAppProcessInfo> left =
                    new ArrayList<ActivityManager.RunningAppProcessInfo>();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (!info.processName.equals(arg) && !info.processName.startsWith(arg + ":")) {
                    left.add(info);
                }
            }
            ((org.robolectric.shadows.ShadowActivityManager) org.robolectric.shadow.api.Shadow
                    .extract(am)).setProcesses(left);
        }
    }

    /** Undoes the app's shell quoting: 'a'\''b' gives a'b. */
    private static String unquote(String arg) {
        arg = arg.trim();
        if (arg.startsWith("'") && arg.endsWith("'") && arg.length() >= 2) {
            arg = arg.substring(1, arg.length() - 1).replace("'\\''", "'");
        }
        return arg;
    }
}
