package cn.dradaria.security.appmanage.selfstart.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import cn.dradaria.security.appmanage.selfstart.DrawableRes;
import cn.dradaria.security.appmanage.selfstart.StringRes;

import java.util.ArrayList;
import java.util.List;

/**
 * One row in the self-start list: an installed app that has at least one broadcast receiver for a
 * watched action.
 */
public class AppEntry {
    /** Application Icon **/
    private Drawable icon;

    /** Application label **/
    private String label;

    /** Application package name like "com.android.phone" **/
    private String packageName;

    /** List of the application's receiver components **/
    private List components = new ArrayList();

    /** Bitmask of StartFlags describing how the Application is started **/
    private int startFlags = 0;

    /** Is the Application allowed to boot **/
    private boolean allowed = false;

    /**
     * @return the icon
     */
    public Drawable getIcon() {
        return icon;
    }

    /**
     * @param icon the icon to set
     */
    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    /**
     * @return the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * @param label the label to set
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * @return the packageName
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * @param packageName the packageName to set
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * @return the components
     */
    public List getComponents() {
        return components;
    }

    /**
     * If s not in componentsList add it
     */
    public void addComponent(String s) {
        // Duplicates are skipped, so a receiver that matches several actions is kept only once and
        // is switched on or off only once.
        if (!components.contains(s)) {
            components.add(s);
        }
    }

    /**
     * @param flag the StartFlags bits to add
     */
    public void addStartFlags(int flag) {
        // Bits accumulate across actions, e.g. powerUp 0x1 | background 0x2 gives 0x3, and both
        // labels are shown.
        startFlags |= flag;
    }

    /**
     * Returns one space-prefixed label per set bit, or an empty string when no bit is set.
     */
    public String describeStartFlags(Context context) {
        StringBuilder builder = new StringBuilder();
        if ((startFlags & StartFlags.powerUp) != 0) {
            builder.append(" " + context.getString(StringRes.selfstart_start_powerup));
        }

        if ((startFlags & StartFlags.background) != 0) {
            builder.append(" " + context.getString(StringRes.selfstart_start_background));
        }
        return builder.toString();
    }

    /**
     * @param allowed the allowed to set
     */
    public void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    /**
     * @return the allowed
     */
    public boolean isAllowed() {
        return allowed;
    }

    /**
     * The switch drawable reflects only the allowed flag, not the start flags.
     */
    public int getSwitchResId() {
        return allowed ? DrawableRes.common_controler_switcher_on
                : DrawableRes.common_controler_switcher_off;
    }

}
