/*
 * Reads and changes app-op modes through hidden AppOpsManager methods found by reflection, and
 * finds installed apps that request given permissions. Risky-app lookup skips packages that report
 * no requested permissions, system packages and packages listed in a whitelist asset.
 * buildAppEntry turns each remaining app's matching permissions into OpItems by their position in
 * PermissionCatalog's per-SDK table. scanAll hands those entries to a ScanThread that applies one
 * mode to every op. The whitelist is parsed once into a static list shared by every helper and the
 * scan thread.
 */
package cn.dradaria.security.appopssummary;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.util.Xml;

import cn.dradaria.security.common.SystemPackageList;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AppOpsHelper {

    /**
     * The object returned for the "appops" service; each reflective call is invoked on it.
     */
    private Object appOpsService;
    private PackageManager packageManager;
    Context context;
    private static List whitelist;

    public AppOpsHelper(Context context) {
        this.context = context;
        packageManager = context.getPackageManager();
        appOpsService = context.getSystemService("appops");
    }

    /**
     * Looks up AppOpsManager.checkOp(int, int, String) on every call. If the method is missing or
     * the call fails, the error is printed and MODE_ERRORED is returned, which never compares
     * equal to MODE_ALLOWED.
     */
    public int checkOp(int op, int uid, String packageName) {
        Method method = getDeclaredMethodSafe("android.app.AppOpsManager", "checkOp", new Class[] {
                int.class, int.class, String.class
        });
        if (method != null) {
            try {
                return ((Integer) method.invoke(appOpsService, new Object[] {
                        Integer.valueOf(op), Integer.valueOf(uid), packageName
                })).intValue();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return AppOpsManager.MODE_ERRORED;
    }

    /**
     * The op is first mapped through opToSwitch, so setting one op changes the mode of its switch
     * op; a failed lookup passes -1. Missing methods and call failures are printed and otherwise
     * ignored, so the caller gets no signal.
     */
    public void setMode(int op, int uid, String packageName, int permission) {
        Method method = getDeclaredMethodSafe(
                "android.app.AppOpsManager",
                "setMode",
                new Class[] {
                        int.class, int.class, String.class, int.class
                });
        if (method != null) {
            try {
                method.invoke(appOpsService, new Object[] {
                        Integer.valueOf(opToSwitch(op)), Integer.valueOf(uid), packageName,
                        Integer.valueOf(permission)
                });
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null instead of throwing when the class or method is absent; getDeclaredMethod finds
     * only methods declared on that class itself, not inherited ones.
     */
    public Method getDeclaredMethodSafe(String className, String methodName, Class... paramTypes) {

        Method method = null;
        Class clazz = null;
        try {
            clazz = Class.forName(className);
            method = clazz.getDeclaredMethod(methodName, paramTypes);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return method;
    }

    /**
     * Returns -1 when the method cannot be found or invoked.
     */
    private int opToSwitch(int op) {
        Method method = getDeclaredMethodSafe("android.app.AppOpsManager", "opToSwitch",
                new Class[] {
                    int.class
                });
        if (method != null) {
            try {
                return ((Integer) method.invoke(appOpsService, new Object[] {
                    Integer.valueOf(op)
                })).intValue();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Counts installed apps that request at least one permission in the array. Apps whose package
     * info cannot be read, apps with no requested permissions, and whitelisted or system packages
     * are not counted.
     */
    public int countRiskyApps(String[] permissions) {

        int count = 0;
        // ApplicationInfo carries no requested-permission list, so each package is queried again
        // below.
        final List<ApplicationInfo> installedApps = packageManager
                .getInstalledApplications(PackageManager.GET_PERMISSIONS);
        for (ApplicationInfo appInfo : installedApps) {

            String[] requestedPermissions = getRequestedPermissionsSafe(appInfo.packageName);
            if (requestedPermissions == null || isWhitelisted(appInfo.packageName, context)) {
                continue;
            }

            boolean isRisky = false;
            for (String permission : requestedPermissions) {
                // Reassigned on each pass, but the break on the first hit keeps a true result.
                isRisky = containsString(permissions, permission);
                if (isRisky) {
                    break;
                }
            }
            if (isRisky) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns AppEntry objects only for apps left with at least one op after buildAppEntry's table
     * match; an app whose matched permissions appear nowhere in the current table is dropped.
     */
    public List findRiskyApps(String[] permissions) {

        final ArrayList AppEntries = new ArrayList<AppEntry>();
        final List<ApplicationInfo> installedApps = packageManager
                .getInstalledApplications(PackageManager.GET_PERMISSIONS);

        for (ApplicationInfo appInfo : installedApps) {
            String[] requestedPermissions = getRequestedPermissionsSafe(appInfo.packageName);
            if (requestedPermissions == null || isWhitelisted(appInfo.packageName, context)) {
                continue;
            }
            final AppEntry appEntry = buildAppEntry(permissions, appInfo.packageName);
            if (appEntry.getOpCount() > 0) {
                AppEntries.add(appEntry);
            }
        }

        return AppEntries;
    }

    /**
     * The SDK level minus 18 picks the version table; levels above the last table use the last
     * one.
     */
    public AppEntry buildAppEntry(String[] permissions, String packageName) {

        int version = Build.VERSION.SDK_INT;
        // Level 18 gives 0, level 19 gives 1, and level 23 gives min(5, 1) = 1; the index is valid
        // only for levels 18 and up.
        version = Math.min(version - 18, PermissionCatalog.permissionsByVersion.length - 1);

        // The loop below needs a non-null array, which findRiskyApps checks before calling.
        String[] requestedPermissions = getRequestedPermissionsSafe(packageName);
        ArrayList commonPermissions = new ArrayList();
        for (int i = 0; i < requestedPermissions.length; i++) {
            if (containsString(permissions, requestedPermissions[i])) {
                commonPermissions.add(requestedPermissions[i]);
            }
        }
        String[] commonPerms = new String[commonPermissions.size()];
        commonPermissions.toArray(commonPerms);

        // A permission may sit at several positions. In the level 18 table READ_SMS is at 14, 21
        // and 35, so one requested READ_SMS yields OpItems with op codes 14, 21 and 35. Null slots
        // never match, because equals on a real string returns false for null.
        String[] permissionsByVersion = PermissionCatalog.permissionsByVersion[version];
        AppEntry appEntry = new AppEntry(context, getAppInfoSafe(packageName));
        appEntry.loadLabel(context);
        for (int i = 0; i < permissionsByVersion.length; i++) {
            if (containsString(commonPerms, permissionsByVersion[i])) {
                OpItem op = new OpItem(i, PermissionCatalog.getOpLabel(context, i));
                // The dedup key is the switch op, so when several positions map to the same switch
                // only the first, lowest position is kept.
                appEntry.addOp(op, opToSwitch(i));
            }
        }
        return appEntry;
    }

    /**
     * Returns 1000 plus 20 per entry, matching the scan thread's 20 ms pause per app; for 5
     * entries that is 1100. The thread keeps running after this returns.
     */
    public int scanAll(String[] permissions, int permission) {
        List appEntries = findRiskyApps(permissions);
        new ScanThread(this, appEntries, permission).start();
        return 1000 + (20 * appEntries.size());
    }

    /**
     * Returns null, after printing the error, when the package is not found.
     */
    private ApplicationInfo getAppInfoSafe(String packageName) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = packageManager.getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES
                    | PackageManager.GET_DISABLED_COMPONENTS);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appInfo;
    }

    /**
     * Returns null when the package is unknown or requests no permissions; callers treat both
     * cases the same.
     */
    private String[] getRequestedPermissionsSafe(String packageName) {
        PackageInfo pkgInfo = null;
        try {
            pkgInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pkgInfo == null
                ? null
                : pkgInfo.requestedPermissions;
    }

    /**
     * The list is assigned before parsing, so a parse that fails midway leaves a partial or empty
     * whitelist that is never reloaded.
     */
    private static void loadWhitelist(Context context) {
        if (whitelist == null) {
            whitelist = new ArrayList<String>();
            InputStream whitelistFile = null;
            try {
                whitelistFile = context.getAssets().open("whitelist_appops.xml");
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(whitelistFile, null);
                int type;
                // Skips the prolog up to the root element, whatever its name.
                while ((type = parser.next()) != XmlPullParser.START_TAG
                        && type != XmlPullParser.END_DOCUMENT) {
                }
                if (type != XmlPullParser.START_TAG) {
                    throw new IllegalStateException("no start tag found");
                }

                // Depth of the root. The loop ends at the root's matching end tag or at the end of
                // the document, visiting every element beneath the root.
                int outerDepth = parser.getDepth();
                while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                        && (type != XmlPullParser.END_TAG || parser.getDepth() > outerDepth)) {
                    // Only start tags are handled; text and closing tags fall through.
                    if (type == XmlPullParser.END_TAG || type == XmlPullParser.TEXT) {
                        continue;
                    }

                    String tagName = parser.getName();
                    if (tagName.equals("pkg")) {
                        String appTitle = parser.getAttributeValue(null, "name");
                        // Stores the name attribute as written; isWhitelisted matches it against
                        // package names by exact, case-sensitive equality.
                        whitelist.add(appTitle);
                    } else {
                        Log.e("AppOpsState", "UnKnown element under <whitelist-pkgs>:"
                                + parser.getName());
                        // Other elements are logged and their whole subtree is consumed, so pkg
                        // tags nested inside them are ignored.
                        skipSubtree(parser);
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                whitelistFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Call with the parser on a start tag; it returns with the parser on that element's matching
     * end tag.
     */
    private static void skipSubtree(XmlPullParser parser) throws IOException,
            XmlPullParserException {
        int type;
        int depth = parser.getDepth();
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
        }
    }

    /**
     * True for a package the system list recognises or one named in the whitelist; the whitelist
     * loads on first use with the supplied context.
     */
    static boolean isWhitelisted(String appName, Context context) {
        boolean isSystemApp = SystemPackageList.isSystemPackage(appName);
        if (whitelist == null) {
            loadWhitelist(context);
        }
        if (!isSystemApp) {
            Iterator iterator = whitelist.iterator();
            while (iterator.hasNext()) {
                String str = (String) iterator.next();
                if (str.equals(appName)) {
                    isSystemApp = true;
                    break;
                }
            }
        }
        return isSystemApp;
    }

    /**
     * Linear exact match. Every element of array must be non-null, while a null s simply yields
     * false.
     */
    private boolean containsString(String array[], String s) {
        boolean flag = false;
        for (String elem : array) {
            if (elem.equals(s)) {
                flag = true;
                break;
            }
        }
        return flag;
    }
}
