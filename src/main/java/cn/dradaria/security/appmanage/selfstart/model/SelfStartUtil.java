/*
 * Builds the list of non-system apps, other than this one, that have broadcast receivers for a
 * fixed set of actions, and switches those receivers on or off. getStartupApps queries the package
 * manager once per action through addReceivers. addReceivers merges the receivers into one
 * AppEntry per package via findApp and buildApp, and ORs in the action's start flag.
 * setBootEnabled compares each recorded component's current enabled setting with the wanted one
 * and passes only the components that differ to enableComponents or disableComponents. Those use
 * the package-manager path when RootManager reports a system uid, and otherwise send pm enable or
 * pm disable shell commands to the root service.
 */
package cn.dradaria.security.appmanage.selfstart.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import cn.dradaria.security.common.RootManager;
import cn.dradaria.security.common.RootService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelfStartUtil {
    private static String TAG = "SelfStartUtil";

    /**
     * Returns one AppEntry per package, in the order packages first appear across the queries
     * below. Only BOOT_COMPLETED contributes the powerUp flag; every other action contributes
     * background. An app that answers both boot and a time change therefore ends with flags 0x1 |
     * 0x2 = 0x3. A package is listed if any one of these actions resolves to it, and its entry
     * gathers the receiver class names from all matching queries.
     */
    public static List getStartupApps(Context context) {
        List apps = new ArrayList();
        // android.intent.action.BOOT_COMPLETED
        addReceivers(context, Intent.ACTION_BOOT_COMPLETED, StartFlags.powerUp, apps);

        /** 手动关机 **/
        addReceivers(context, Intent.ACTION_SHUTDOWN, StartFlags.background, apps);

        /** 飞行模式的变化 **/
        addReceivers(context, Intent.ACTION_AIRPLANE_MODE_CHANGED, StartFlags.background, apps);

        /** 网络（包括有线或者无线网络）的状态变化 **/
        addReceivers(context, "android.net.conn.CONNECTIVITY_CHANGE",
                StartFlags.background, apps);

        /** 手动改变系统时间 **/
        addReceivers(context, Intent.ACTION_TIME_CHANGED, StartFlags.background, apps);

        /** 系统时区变化 **/
        addReceivers(context, Intent.ACTION_TIMEZONE_CHANGED, StartFlags.background, apps);

        /** 日期变化 **/
        addReceivers(context, "android.intent.action.DATE_CHANGED", StartFlags.background, apps);

        /** 当系统语言变化 **/
        addReceivers(context, "android.intent.action.LOCALE_CHANGED", StartFlags.background, apps);

        /** 电池信息的变化，如电量、电池温度 **/
        addReceivers(context, Intent.ACTION_BATTERY_CHANGED, StartFlags.background, apps);

        /** 电池的电量低 **/
        addReceivers(context, "android.intent.action.BATTERY_LOW", StartFlags.background, apps);

        /** 电池的电量恢复充足 **/
        addReceivers(context, "android.intent.action.BATTERY_OKAY", StartFlags.background, apps);

        /** 解锁手机 **/
        addReceivers(context, "android.intent.action.USER_PRESENT", StartFlags.background, apps);

        /** 挂载sdcard **/
        addReceivers(context, "android.intent.action.MEDIA_MOUNTED", StartFlags.background, apps);

        /** sdcard拔出 **/
        addReceivers(context, "android.intent.action.MEDIA_EJECT", StartFlags.background, apps);

        /** 添加了一个apk **/
        addReceivers(context, "android.intent.action.PACKAGE_ADDED", StartFlags.background, apps);

        /** 系统的某一个应用发生了变化，比方禁用了某个组件 **/
        addReceivers(context, "android.intent.action.PACKAGE_CHANGED", StartFlags.background,
                apps);

        /** 删除了某个包 **/
        addReceivers(context, "android.intent.action.PACKAGE_REMOVED", StartFlags.background, apps);

        /** 替换了某个包 **/
        addReceivers(context, "android.intent.action.PACKAGE_REPLACED", StartFlags.background,
                apps);

        /** 仅重装自己的应用的Receiver **/
        addReceivers(context, "android.intent.action.MY_PACKAGE_REPLACED", StartFlags.background,
                apps);

        /*** 关于电源 ***/
        addReceivers(context, "android.intent.action.ACTION_POWER_CONNECTED",
                StartFlags.background, apps);
        addReceivers(context, "android.intent.action.ACTION_POWER_DISCONNECTED",
                StartFlags.background, apps);
        /** 电量使用情况 **/
        addReceivers(context, "android.intent.action.POWER_USAGE_SUMMARY", StartFlags.background,
                apps);

        /** 本机的来电的状态 **/
        addReceivers(context, "android.intent.action.PHONE_STATE", StartFlags.background, apps);

        /** 拨出电话 **/
        addReceivers(context, "android.intent.action.NEW_OUTGOING_CALL", StartFlags.background,
                apps);

        /** 有下载完成 **/
        addReceivers(context, "android.intent.action.DOWNLOAD_COMPLETE", StartFlags.background,
                apps);

        /** 辅助功能 **/
        addReceivers(context, "android.accessibilityservice.AccessibilityService",
                StartFlags.background, apps);

        /** 铃声模式的变化 **/
        addReceivers(context, "android.media.RINGER_MODE_CHANGED", StartFlags.background, apps);

        /** GPS服务模块可用状态 **/
        addReceivers(context, "android.location.PROVIDERS_CHANGED", StartFlags.background, apps);

        /** WIFI 的状态变化 **/
        addReceivers(context, "android.net.wifi.WIFI_STATE_CHANGED", StartFlags.background, apps);

        /** WidgetUpdate **/
        addReceivers(context, "android.appwidget.action.APPWIDGET_UPDATE", StartFlags.background,
                apps);

        /** wap push deliver **/
        addReceivers(context, "android.provider.Telephony.WAP_PUSH_DELIVER", StartFlags.background,
                apps);

        /** device admin enable **/
        addReceivers(context, "android.app.action.DEVICE_ADMIN_ENABLED", StartFlags.background,
                apps);

        /** external Applications Available **/
        addReceivers(context, "android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE",
                StartFlags.background, apps);

        return apps;
    }

    /**
     * Linear search by package name that returns the first entry whose name equals packageName, or
     * null when none matches; packageName must be non-null because equals is called on it.
     */
    private static AppEntry findApp(List apps, String packageName) {
        for (Iterator it = apps.iterator(); it.hasNext();) {
            AppEntry entry = (AppEntry) it.next();
            if (packageName.equals(entry.getPackageName())) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Resolves the receivers for one action and merges them into outResult: a package already
     * listed gets the receiver class added, and a new package gets a freshly built entry. The
     * start flag goes to whichever entry results, so a receiver whose entry builds as null is
     * neither listed nor flagged.
     */
    private static void addReceivers(Context context, String action, int startFlag,
            List outResult) {
        String selfPackage = context.getPackageName();
        Intent intent = new Intent(action);
        if (action.equals(Intent.ACTION_MEDIA_MOUNTED) || action.equals(Intent.ACTION_MEDIA_EJECT)) {
            intent.setData(Uri.parse("file://"));
        }

        if (action.equals(Intent.ACTION_PACKAGE_ADDED) ||
                action.equals(Intent.ACTION_PACKAGE_CHANGED) ||
                action.equals(Intent.ACTION_PACKAGE_REMOVED) ||
                action.equals(Intent.ACTION_PACKAGE_REPLACED)) {
            intent.setData(Uri.parse("package://"));
        }

        PackageManager pm = context.getPackageManager();

        // The flags argument is passed as the literal 600; the result holds one ResolveInfo per
        // matching receiver and is walked once.
        List infos = pm.queryBroadcastReceivers(intent, 600);

        for (Iterator it = infos.iterator(); it.hasNext();) {
            ResolveInfo info = (ResolveInfo) it.next();
            // The receiver's owning application decides both the skip test and the key the entry
            // is merged under.
            ApplicationInfo appInfo = info.activityInfo.applicationInfo;

            // skip self or system apps
            if (appInfo.packageName.equals(selfPackage) // Self
                    || (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 // System app
            ) {
                // This app and every app with FLAG_SYSTEM set are left out, so they never appear
                // in the list and cannot be toggled from it.
                continue;
            }

            // A package already listed, for example through BOOT_COMPLETED, only gains this
            // receiver's class name; addComponent ignores a name it already holds, so a receiver
            // answering several actions is stored once.
            AppEntry entry = findApp(outResult, appInfo.packageName);
            if (entry != null) {
                entry.addComponent(info.activityInfo.name);
            } else {
                entry = buildApp(pm, info.activityInfo);
                if (entry != null) {
                    outResult.add(entry);
                }
            }

            // Flags are ORed in, so repeating an action with the same flag leaves the bitmask
            // unchanged.
            if (entry != null) {
                entry.addStartFlags(startFlag);
            }
        }
    }

    /**
     * Creates an entry from the first receiver seen for a package: icon, label, package name, that
     * receiver's class, and an allowed value taken from that receiver's enabled setting. Receivers
     * added later by addReceivers do not change allowed. Returns null when the setting is none of
     * the four listed states, which makes addReceivers skip the receiver.
     */
    private static AppEntry buildApp(PackageManager pm, ActivityInfo info) {
        ApplicationInfo appInfo = info.applicationInfo;
        AppEntry entry = new AppEntry();
        entry.setIcon(pm.getApplicationIcon(appInfo));
        // The label may be styled text, so it is converted to a plain String.
        entry.setLabel(pm.getApplicationLabel(appInfo).toString());

        ComponentName componentName = new ComponentName(appInfo.packageName, info.name);

        entry.setPackageName(appInfo.packageName);
        entry.addComponent(info.name);

        int state = pm.getComponentEnabledSetting(componentName);
        // DEFAULT counts as allowed together with ENABLED, and both disabled states map to not
        // allowed.
        switch (state) {
            case PackageManager.COMPONENT_ENABLED_STATE_DEFAULT:
            case PackageManager.COMPONENT_ENABLED_STATE_ENABLED:
                entry.setAllowed(true);
                break;
            case PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER:
            case PackageManager.COMPONENT_ENABLED_STATE_DISABLED:
                entry.setAllowed(false);
                break;
            default:
                entry = null;
                break;
        }

        return entry;
    }

    /**
     * Brings every component of entry to the wanted state. Returns 0 on success or when nothing
     * needed changing, and 1 when the enable or disable call reports false. Components already in
     * the target state are filtered out first: enabling an entry whose receivers are A (DEFAULT)
     * and B (DISABLED_USER) sends only B. Any state other than the four named ones is treated as
     * needing the change in either direction.
     */
    public static int setBootEnabled(AppEntry entry, boolean enabled, Context context) {
        assert entry != null;
        Log.d(TAG, "setAppBoot");
        List components = entry.getComponents();
        List componentsToModify = new ArrayList();

        for (Iterator it = components.iterator(); it.hasNext();) {
            String component = (String) it.next();
            int enableState = getComponentState(context, entry, component);
            if (enabled) {
                if (enableState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        || enableState == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
                    /** already enabled **/
                } else {
                    componentsToModify.add(component);
                }
            } else {
                if (enableState == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                        || enableState == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                    /** already disabled **/
                } else {
                    componentsToModify.add(component);
                }
            }
        }
        // An empty list returns 0 without touching the root service or package manager, so callers
        // treat it as success and still update their allowed flag.
        if (componentsToModify.size() == 0) {
            /** nothing to change **/
            return 0;
        } else {
            if (enabled) {
                boolean result = enableComponents(context, entry.getPackageName(),
                        componentsToModify);
                if (result) {
                    return 0;
                } else {
                    return 1;
                }
            } else {
                boolean result = disableComponents(context, entry.getPackageName(),
                        componentsToModify);
                if (result) {
                    return 0;
                } else {
                    return 1;
                }
            }

        }
    }

    /**
     * Reads the current enabled setting of one receiver class in entry's package.
     */
    private static int getComponentState(Context context, AppEntry entry, String componentName) {
        PackageManager pm = context.getPackageManager();
        ComponentName component = new ComponentName(entry.getPackageName(), componentName);
        return pm.getComponentEnabledSetting(component);
    }

    /**
     * Package-manager path, chosen only when RootManager.isSystemUid() is true. It calls
     * setComponentEnabledSetting with the literal arguments 2 and 1 for each component and returns
     * true after the loop.
     */
    private static boolean disableWithManager(Context context, String packageName,
            List components) {
        PackageManager pm = context.getPackageManager();

        for (int i = 0; i < components.size(); i++) {
            String componentName = (String) components.get(i);
            ComponentName component = new ComponentName(packageName, componentName);
            pm.setComponentEnabledSetting(component, 2, 1);
        }
        return true;
    }

    /**
     * Same loop as disableWithManager, but passes the literal arguments 1 and 1.
     */
    private static boolean enableWithManager(Context context, String packageName,
            List components) {
        PackageManager pm = context.getPackageManager();

        for (int i = 0; i < components.size(); i++) {
            String componentName = (String) components.get(i);
            ComponentName component = new ComponentName(packageName, componentName);
            pm.setComponentEnabledSetting(component, 1, 1);
        }

        return true;
    }

    /** Wraps an argument in single quotes so the shell passes it through literally **/
    private static String quoteForShell(String arg) {
        // Each embedded single quote becomes '\'' (close the quote, an escaped quote, reopen the
        // quote), so it's becomes 'it'\''s'.
        return "'" + arg.replace("'", "'\\''") + "'";
    }

    /**
     * Root-shell path for enabling: builds one pm enable command per component in the form
     * package/class and hands it to the root service's checkPermission. Returns false only when no
     * root service is available. After an exception the remaining components are skipped, and the
     * method returns true.
     */
    private static boolean enableWithShell(Context context, String packageName, List components) {
        RootService rs = RootManager.getRootService();

        if (rs == null) {
            Log.e(TAG, "IRootService error");
            return false;
        }

        try {
            for (Iterator it = components.iterator(); it.hasNext();) {
                String component = (String) it.next();
                // The whole package/class pair is quoted as one argument so characters such as $
                // in inner-class names reach pm unexpanded; the trailing newline ends the command
                // line.
                String command = "pm enable " + quoteForShell(packageName + "/" + component) + " \n";
                Log.d(TAG, "enableBootPublic" + packageName + " " + component);
                rs.checkPermission(command);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * Same flow as enableWithShell, but with pm disable, and it logs the full command string.
     */
    private static boolean disableWithShell(Context context, String packageName, List components) {
        RootService rs = RootManager.getRootService();

        if (rs == null) {
            Log.e(TAG, "IRootService error");
            return false;
        }

        try {
            for (int i = 0; i < components.size(); i++) {
                String command = "pm disable " + quoteForShell(packageName + "/"
                        + (String) components.get(i))
                        + " \n";
                Log.d(TAG, command);
                rs.checkPermission(command);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * Uses the package-manager path when RootManager.isSystemUid() is true and the root-shell path
     * otherwise, and returns that path's result.
     */
    public static boolean disableComponents(Context context, String packageName, List components) {
        boolean userMode = RootManager.isSystemUid();
        boolean mark = userMode ?
                disableWithManager(context, packageName, components)
                : disableWithShell(context, packageName, components);
        return mark;
    }

    /**
     * Makes the same choice as disableComponents, for enabling; both locals start false but are
     * always overwritten before they are read.
     */
    public static boolean enableComponents(Context context, String packageName, List components) {
        boolean userMode = false;
        boolean mark = false;
        userMode = RootManager.isSystemUid();
        if (userMode) {
            Log.d(TAG, "enableBootInternal");
            mark = enableWithManager(context, packageName, components);
        } else {
            Log.d(TAG, "enableBootPublic");
            mark = enableWithShell(context, packageName, components);
        }
        return mark;
    }
}
