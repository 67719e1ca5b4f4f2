/*
 * Gives fixed int values to a set of layout names, each a public static final literal in a final
 * class that has no methods or state, and nothing here computes, loads or checks the values. Each
 * is a constant variable, so the compiler copies its value into any class that reads it. An edited
 * literal therefore reaches a reader only after that reader is recompiled, and any of these
 * constants may serve as a switch case label.
 */
package cn.dradaria.security.traffic;

/**
 * No two constants here share a value, which a switch over them relies on, since two equal case
 * labels fail to compile. The common_ names take every value from 2130903064 to 2130903082, and
 * the traffic_ names take every value from 2130903218 to 2130903228. Declaration order follows
 * neither run.
 */
public final class TrafficLayoutIds {
    public static final int traffic_main = 2130903222;
    
    public static final int traffic_state = 2130903225;
    
    public static final int traffic_check = 2130903218;
        
    public static final int traffic_over_flow_dialog = 2130903223;

    public static final int traffic_listview = 2130903219;

	public static final int right_listview_item = 2130903207;
	
	public static final int right_listview_item_contentdetail = 2130903209;
	
	public static final int common_title_single_layer = 2130903082;
	
	public static final int left_listview_item = 2130903112;

	public static final int traffic_sim_card_info_setting = 2130903224;
	public static final int left_listview_item_content = 2130903113;
	public static final int left_listview_item_contentdetail = 2130903114;

	public static final int traffic_warning_dialog = 2130903226;

	public static final int common_tab_host = 2130903080;

	public static final int traffic_warning_popmenu = 2130903227;
	public static final int traffics_setting = 2130903228;
	public static final int right_listview_item_content = 2130903208;
	
	public static final int traffic_lock_screen_view = 2130903221;
	
	public static final int traffic_lock_screen_list_item = 2130903220;
	
    public static final int common_tabs_view = 2130903081;
	
    public static final int common_sub_title = 2130903079;
    public static final int common_bottom_btn = 2130903065;
    public static final int common_bottom_toolbar_round_btn = 2130903067;
    public static final int common_bottom_message = 2130903066;
    public static final int common_bottom_toolbar_select_all = 2130903068;
	public static final int common_all_select_box = 2130903064;

	public static final int common_confirm_check_button = 2130903070;

	public static final int common_contacts_add_from_phonebook_fragment = 2130903071;
	
	public static final int common_contacts_list_item = 2130903072;

	public static final int common_contacts_single_list_item = 2130903073;

	public static final int common_single_contacts_add_from_phonebook = 2130903078;
	public static final int common_checkbox_list_item = 2130903069;
	public static final int common_group_title = 2130903074;
	public static final int common_pattern_fragment = 2130903077;
	public static final int common_loading = 2130903075;

	public static final int common_notification_remote_view = 2130903076;
}
