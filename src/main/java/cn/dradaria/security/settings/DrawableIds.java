package cn.dradaria.security.settings;

/**
 * Drawable resource ids of the notification switch.
 */
public final class DrawableIds {
    public static final int common_controler_switcher_on = R.drawable.common_controler_switcher_on;
    public static final int common_controler_switcher_off = R.drawable.common_controler_switcher_off;
}
