/*
 * Lists layout names as literal int constants; as compile-time constants, their values are copied
 * into callers when those callers are compiled.
 */
package cn.dradaria.security.userfeedback;

public final class LayoutRes {

	/**
	 * The common_ entries cover 2130903064 through 2130903082 with no gaps, but 2130903076 is
	 * declared last, after common_title_single_layer.
	 */
	public static final int common_all_select_box = 2130903064;
	public static final int common_bottom_btn = 2130903065;
	public static final int common_bottom_message = 2130903066;
	public static final int common_bottom_toolbar_round_btn = 2130903067;
	public static final int common_bottom_toolbar_select_all = 2130903068;
	public static final int common_checkbox_list_item = 2130903069;
	public static final int common_confirm_check_button = 2130903070;
	public static final int common_contacts_add_from_phonebook_fragment = 2130903071;
	public static final int common_contacts_list_item = 2130903072;
	public static final int common_contacts_single_list_item = 2130903073;
	public static final int common_group_title = 2130903074;
	public static final int common_loading = 2130903075;
	public static final int common_pattern_fragment = 2130903077;
	public static final int common_single_contacts_add_from_phonebook = 2130903078;
	public static final int common_sub_title = 2130903079;
	public static final int common_tab_host = 2130903080;
	public static final int common_tabs_view = 2130903081;
	public static final int common_title_single_layer = 2130903082;
	public static final int common_notification_remote_view = 2130903076;

	public static final int main_customedit = 2130903117;

	/**
	 * activity_main holds the lowest value here, 2130903040, though it is declared last.
	 */
	public static final int activity_main = 2130903040;

}
