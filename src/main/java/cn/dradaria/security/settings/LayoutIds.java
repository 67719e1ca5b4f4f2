package cn.dradaria.security.settings;

/**
 * Layout resource ids of the settings screen.
 */
public final class LayoutIds {
    public static final int settings_main_fragment = R.layout.settings_main_fragment;
    public static final int settings_switch_item = R.layout.settings_switch_item;
}
