/*
 * Aliases twelve view ids from the generated R.id class under identical names, so renaming or
 * removing one of those ids in a layout makes its line here fail to compile.
 */
package cn.dradaria.security.settings;

/**
 * View ids looked up by SettingsFragment and SwitchItemView.
 */
public final class ViewIds {
    /**
     * The first four ids belong to the shared title and group title views; the remaining ones
     * carry the settings_ prefix.
     */
    public static final int common_title_go_back_view = R.id.common_title_go_back_view;
    public static final int common_title_headline = R.id.common_title_headline;
    public static final int common_group_title_top_placeholder = R.id.common_group_title_top_placeholder;
    public static final int common_group_title_headline = R.id.common_group_title_headline;
    public static final int settings_notification = R.id.settings_notification;
    public static final int settings_about_title = R.id.settings_about_title;
    public static final int settings_version_text = R.id.settings_version_text;
    public static final int settings_version_detect_btn = R.id.settings_version_detect_btn;
    public static final int settings_nubia_exit = R.id.settings_nubia_exit;
    public static final int settings_nubia_uninstall = R.id.settings_nubia_uninstall;
    public static final int settings_switch_item_name = R.id.settings_switch_item_name;
    public static final int settings_switch_btn = R.id.settings_switch_btn;
}
