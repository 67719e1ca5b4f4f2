/*
 * Holds int identifiers for layout resources as public static final fields. The class only stores
 * numbers and does no work.
 */
package cn.dradaria.security.appmanage.processmanage;

public final class LayoutIds {
	/**
	 * Declared without a value and set in the static block, so this is not a compile-time
	 * constant. Other classes read it at run time, and it cannot be a switch case label. The
	 * inline-valued fields are copied into any class compiled against them.
	 */
	public static final int appmanage_activity_add_whitelist;
	public static final int appmanage_process_manage_activity;
	public static final int appmanage_process_manage_list;
	public static final int appmanage_whitelist_app_list;
	public static final int common_checkbox_list_item = 2130903069;
	public static final int common_sub_title = 2130903079;
	public static final int common_title_single_layer = 2130903082;
	public static final int common_all_select_box = 2130903064;
	public static final int common_bottom_message = 2130903066;
	public static final int common_bottom_btn = 2130903065;
	public static final int common_bottom_toolbar_round_btn = 2130903067;
	public static final int common_group_title = 2130903074;
	public static final int common_bottom_toolbar_select_all = 2130903068;
	public static final int common_confirm_check_button = 2130903070;
	public static final int common_contacts_add_from_phonebook_fragment = 2130903071;
	public static final int common_contacts_list_item = 2130903072;
	public static final int common_contacts_single_list_item = 2130903073;
	public static final int common_loading = 2130903075;
	public static final int common_notification_remote_view = 2130903076;
	public static final int common_pattern_fragment = 2130903077;
	public static final int common_single_contacts_add_from_phonebook = 2130903078;
	public static final int common_tab_host = 2130903080;
	public static final int common_tabs_view = 2130903081;

	static {
		// Each of the four blank finals must be assigned exactly once here. Leaving one out, or
		// assigning one twice, is a compile error.
		appmanage_activity_add_whitelist = 2130903057;
		appmanage_process_manage_activity = 2130903058;
		appmanage_process_manage_list = 2130903059;
		appmanage_whitelist_app_list = 2130903062;
	}

}
