/*
 * Maps Android permissions to app-op positions and groups them for the app-ops screens. The
 * per-level tables place each permission at the position of its op, with null where no permission
 * applies. getPermissionIndex and AppOpsHelper.buildAppEntry pick a table by SDK level and search
 * it, so getPermissionIndex resolves a repeated permission to its first position. The static
 * arrays define which permissions count as risky, dangerous or monitored. buildPermissionGroups
 * turns a set of permission groups into a list section with a count of apps for each group.
 */
package cn.dradaria.security.appopssummary;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.dradaria.security.appopssummary.ui.AdapterSection;
import cn.dradaria.security.appopssummary.ui.AuthorityAdapter;
import cn.dradaria.security.appopssummary.ui.AuthorityInfo;

import java.util.ArrayList;
import java.util.List;

public class PermissionCatalog {

    final PackageManager packageManager;

    private Context context;
    /**
     * Labels for the 4.4 table, indexed by table position; loaded once per instance whatever the
     * SDK level.
     */
    private final String[] opLabels;

    /**
     * Position i holds the permission checked for op i at level 18; null slots have no permission
     * and never match a search.
     */
    private static final String permissionsV18[] = new String[] {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            null,
            Manifest.permission.VIBRATE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR,
            null,
            Manifest.permission.ACCESS_WIFI_STATE,
            null,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_SMS,
            Manifest.permission.WRITE_SMS,
            Manifest.permission.RECEIVE_SMS,
            null,
            Manifest.permission.RECEIVE_MMS,
            Manifest.permission.RECEIVE_WAP_PUSH,
            Manifest.permission.SEND_SMS,
            Manifest.permission.READ_SMS,
            Manifest.permission.WRITE_SMS,
            Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            null,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            null,
            null,
            null,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.SEND_SMS,
            Manifest.permission.READ_SMS,
            Manifest.permission.WRITE_SMS
    };
    /**
     * Matches the level 18 table at positions 0 to 27 and adds more slots after them; READ_SMS,
     * for example, is at 14, 21 and 47 here.
     */
    private static final String permissionsV19[] = new String[] {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            null,
            Manifest.permission.VIBRATE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR,
            null,
            Manifest.permission.ACCESS_WIFI_STATE,
            null,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_SMS,
            Manifest.permission.WRITE_SMS,
            Manifest.permission.RECEIVE_SMS,
            null,
            Manifest.permission.RECEIVE_MMS,
            Manifest.permission.RECEIVE_WAP_PUSH,
            Manifest.permission.SEND_SMS,
            Manifest.permission.READ_SMS,
            Manifest.permission.WRITE_SMS,
            Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            null,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            Manifest.permission.WAKE_LOCK,
            null,
            null,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.SEND_SMS,
            Manifest.permission.READ_SMS,
            Manifest.permission.WRITE_SMS,
            Manifest.permission.RECEIVE_BOOT_COMPLETED
    };

    /**
     * Indexed by SDK level minus 18; the last table serves every later level.
     */
    public static final String[][] permissionsByVersion = new String[][] {
            permissionsV18, permissionsV19
    };
    public static final String[] locationPermissions = new String[] {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    public static final String[] smsPermissions = new String[] {
            Manifest.permission.SEND_SMS
    };
    public static final String[] phonePermissions = new String[] {
            Manifest.permission.CALL_PHONE
    };
    public static final String[] contactsPermissions = new String[] {
            Manifest.permission.READ_CONTACTS
    };
    public static final String[] callLogPermissions = new String[] {
            Manifest.permission.READ_CALL_LOG
    };
    public static final String[] cameraPermissions = new String[] {
            Manifest.permission.CAMERA
    };
    public static final String[] audioPermissions = new String[] {
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * Each inner array's first entry sets the label and sort order in buildPermissionGroups; the
     * whole array is used to count apps.
     */
    public static final String[][] privacyPermissionGroups = new String[][] {
            locationPermissions, contactsPermissions, callLogPermissions, cameraPermissions,
            audioPermissions
    };
    public static final String[][] chargesPermissionGroups = new String[][] {
            smsPermissions, phonePermissions
    };
    public static final String[] allDangerousPermissions = new String[] {
            Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS,
            Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.READ_SMS, Manifest.permission.WRITE_SMS, Manifest.permission.BLUETOOTH,
            Manifest.permission.WRITE_SETTINGS
    };
    /**
     * Filter used by getRiskyApps.
     */
    public static final String[] riskyPermissions = new String[] {
            Manifest.permission.SEND_SMS, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_SMS
    };
    /**
     * Searched linearly by isMonitored; INTERNET and CALL_PRIVILEGED here appear in neither
     * per-level table.
     */
    static String[] monitoredPermissions = new String[] {
            Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS,
            Manifest.permission.SEND_SMS, Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.READ_SMS, Manifest.permission.WRITE_SMS,
            Manifest.permission.READ_SMS, Manifest.permission.WRITE_SMS,
            Manifest.permission.BLUETOOTH, Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_SETTINGS, Manifest.permission.INTERNET,
            Manifest.permission.CALL_PRIVILEGED
    };

    public PermissionCatalog(Context context) {
        this.context = context;
        packageManager = context.getPackageManager();
        opLabels = context.getResources().getStringArray(ArrayResources.app_ops_labels_4_4);
    }

    /**
     * Builds one AuthorityInfo per group, in order, and iconResource is just the group's position.
     * For privacyPermissionGroups the first entries map to 0, 4, 6, 26 and 27, giving those sort
     * orders and icon indexes 0 to 4. Each app count queries package info for every installed app.
     */
    public AdapterSection buildPermissionGroups(String[][] groups, CharSequence title) {
        List appOpsList = new ArrayList();
        int iconResource = 0;
        AppOpsHelper opsHelper = new AppOpsHelper(context);
        for (String[] group : groups) {
            AuthorityInfo appOpsItem = new AuthorityInfo();
            int opsCode = getPermissionIndex(group[0]);
            // group[0] must appear in the current table; a -1 index would fail the array lookup.
            appOpsItem.label = opLabels[opsCode];
            appOpsItem.sortOrder = opsCode;
            appOpsItem.operationKeys = group;
            appOpsItem.appCount = opsHelper.countRiskyApps(group);
            appOpsItem.iconResource = iconResource;
            appOpsList.add(appOpsItem);
            iconResource++;
        }
        return new AdapterSection(title, new AuthorityAdapter(context, appOpsList));
    }

    public static List getRiskyApps(Context ctx) {
        return new AppOpsHelper(ctx).findRiskyApps(riskyPermissions);
    }

    /**
     * Loads the label array on every call and indexes it by opIndex, which must lie within that
     * array.
     */
    public static String getOpLabel(Context context, int opIndex) {
        String opLabels[] = null;
        // Below API 18 no labels load and null is returned; above 19 the 4.4 labels apply.
        switch (Math.min(Build.VERSION.SDK_INT - 18, 1)) {
            case 0:
                opLabels = context.getResources().getStringArray(ArrayResources.app_ops_labels_4_3);
                break;
            case 1:
                opLabels = context.getResources().getStringArray(ArrayResources.app_ops_labels_4_4);
                break;
        }
        return opLabels == null ? null : opLabels[opIndex];
    }

    /**
     * permission must be non-null; findGrantedPermissions checks that before calling.
     */
    public static boolean isMonitored(String permission) {
        for (int i = 0; i < monitoredPermissions.length; i++) {
            if (permission.equals(monitoredPermissions[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first matching position in the current level's table, or -1. SEND_SMS, for
     * example, gives 20 at both levels even though it appears again later.
     */
    public static int getPermissionIndex(String permission) {
        int version = Math.min(Build.VERSION.SDK_INT - 18, permissionsByVersion.length - 1);
        String[] permissions = permissionsByVersion[version];
        for (int i = 0; i < permissions.length; i++)
            if (permission.equals(permissions[i])) {
                return i;
            }
        return -1;
    }

}
