package cn.dradaria.security.appopssummary;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.io.File;
import java.io.IOException;

import org.robolectric.RuntimeEnvironment;

/**
 * Installs packages on the host's package manager for the app-permission tests.
 */
public final class TestPackages {

    public static final String PKG = "com.example.smsapp";
    public static final int UID = 10123;

    /** Installs a package whose APK file exists, as an installed app's does. */
    public static void install(String pkg, int uid, int flags, String label, String... perms) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.requestedPermissions = perms;
        ApplicationInfo appInfo = new ApplicationInfo();
        appInfo.packageName = pkg;
        appInfo.uid = uid;
        appInfo.flags = flags;
        appInfo.nonLocalizedLabel = label;
        try {
            appInfo.sourceDir = File.createTempFile(pkg, ".apk").getPath();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        info.applicationInfo = appInfo;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
