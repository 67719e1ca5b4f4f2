/*
 * Holds one installed app with the operations chosen for it. Its label and icon load lazily from
 * the package manager, falling back to the package name and the default app icon when the APK at
 * sourceDir is missing.
 */
package cn.dradaria.security.appopssummary;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import java.io.File;

public class AppEntry {

    private final ApplicationInfo appInfo;
    private final File apkFile;
    /**
     * Read by getOpCount and getOp, so positions follow ascending op code.
     */
    private SparseArray opsByCode;
    /**
     * Keyed by addOp's index and only used to reject a repeat.
     */
    private SparseArray opsByIndex;
    private String label;
    private Drawable icon;
    private Context context;
    private boolean iconLoaded;

    public AppEntry(Context context, ApplicationInfo info) {
        appInfo = info;
        apkFile = new File(info.sourceDir);
        opsByCode = new SparseArray();
        opsByIndex = new SparseArray();
        this.context = context;
    }

    public ApplicationInfo getAppInfo() {
        return appInfo;
    }

    public String getLabel() {
        return label;
    }

    /**
     * A cached icon is returned only once loadLabel has set iconLoaded; otherwise it is reloaded
     * if the APK exists, and a missing APK yields the default icon.
     */
    public Drawable getIcon() {
        PackageManager pm = context.getPackageManager();
        if (icon == null) {
            if (!apkFile.exists()) {
                iconLoaded = false;
            } else {
                icon = appInfo.loadIcon(pm);
                return icon;
            }
        } else {
            if (iconLoaded) {
                return icon;
            }
            if (apkFile.exists()) {
                iconLoaded = true;
                icon = appInfo.loadIcon(pm);
                return icon;
            }
        }
        return context.getResources().getDrawable(android.R.drawable.sym_def_app_icon);
    }

    @Override
    public String toString() {
        return label;
    }

    /**
     * Skips work only when a label exists and iconLoaded is true; a null loaded label falls back
     * to the package name.
     */
    void loadLabel(Context context) {
        if (label == null || !iconLoaded) {
            if (!apkFile.exists()) {
                iconLoaded = false;
                label = appInfo.packageName;
            } else {
                iconLoaded = true;
                PackageManager pm = context.getPackageManager();
                CharSequence appLabel = appInfo.loadLabel(pm);
                label = appLabel != null
                        ? appLabel.toString()
                        : appInfo.packageName;
            }
        }

    }

    public void addOp(OpItem op, int index) {
        // For a repeated index the first op stays and later ones are dropped.
        if (opsByIndex.get(index) == null) {
            opsByIndex.put(index, op);
            opsByCode.put(op.getOpCode(), op);
        }
    }

    public int getOpCount() {
        return opsByCode.size();
    }

    public OpItem getOp(int index) {
        return index < 0 || index >= opsByCode.size()
                ? null
                : (OpItem) opsByCode.valueAt(index);
    }
}
