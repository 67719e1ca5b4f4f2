/*
 * Gives fixed int values to a set of view names, each a public static final literal in a final
 * class with no methods or state, and the compiler inlines every value into the classes that read
 * it. Related names are spread through the file rather than grouped, yet their values mostly form
 * consecutive runs. Several names repeat names in the other three id classes with other values, so
 * a use must name its class whenever two of them are imported statically.
 */
package cn.dradaria.security.traffic;

/**
 * No two constants here share a value, so any of them can stand together as case labels in one
 * switch. A new value has to differ from all of them, since an equal pair in one switch fails to
 * compile.
 */
public final class TrafficViewIds {
	public static final int setting = 2131296854;
	public static final int traffic_linearlayout = 2131296838;
	public static final int traffic_title_back = 2131296853;
	public static final int traffic_title = 2131296634;
	public static final int traffic_state_relativeLayout = 2131296632;
	public static final int traffic_btn_ok = 2131296851;
	public static final int traffic_btn_cancel = 2131296850;
	public static final int traffic_bottom_btn = 2131296849;
	public static final int traffic_top_title = 2131296845;
	/**
	 * TrafficLayoutIds.common_bottom_btn has the same name as common_bottom_btn here but is a
	 * separate constant, 2130903065.
	 */
	public static final int common_bottom_btn_layout = 2131296410;
	public static final int common_bottom_btn = 2131296411;
	public static final int traffic_state_framelayout = 2131296858;
	public static final int common_pattern_container_layout = 2131296458;
	public static final int common_parttern_message = 2131296461;
	public static final int common_patternview = 2131296460;
	public static final int common_pattern_bottom_layout = 2131296462;
	public static final int common_pattern_repaint = 2131296463;
	/**
	 * traffic_check_title shares its name with TrafficStringIds.traffic_check_title (2131493043)
	 * but here holds 2131296819.
	 */
	public static final int traffic_check_title = 2131296819;
	public static final int traffic_check_month_used = 2131296820;
	public static final int common_tab_cursor = 2131296474;


	public static final int common_title_headline = 2131296477;
	public static final int common_title_go_back = 2131296476;
	/**
	 * common_tab_1 to common_tab_5 are consecutive, 2131296469 to 2131296473, with
	 * common_tab_cursor just above them at 2131296474. So common_tab_1 + 2 equals common_tab_3,
	 * but only while these literals stay as written.
	 */
	public static final int common_tab_1 = 2131296469;
	public static final int common_tab_2 = 2131296470;
	public static final int common_tab_3 = 2131296471;
	public static final int common_tab_4 = 2131296472;
	public static final int common_tab_5 = 2131296473;


	/**
	 * inner_circle_center_traffic (2131296867) belongs to the inner_circle_ run from 2131296862 to
	 * 2131296872, whose other members are declared much further down.
	 */
	public static final int inner_circle_center_traffic = 2131296867;

	public static final int traffic_check_search = 2131296824;
	public static final int traffic_setting_check_btn = 2131296882;
	public static final int traffic_setting_notify_screen_lock = 2131296883;
	
	public static final int traffic_tvPop = 2131296879;
	
	
	/**
	 * traffic_list_line_bg through traffic_list_app_flow take 2131296825 to 2131296829, one apart
	 * each, in declaration order.
	 */
	public static final int traffic_list_line_bg = 2131296825;
	public static final int traffic_list_view = 2131296826;
	public static final int traffic_list_app_img = 2131296827;
	public static final int traffic_list_app_name = 2131296828;
	public static final int traffic_list_app_flow = 2131296829;
	
	/**
	 * traffic_lock_screen_view_list (2131296833) lies inside the traffic_lock_screen_view_ run
	 * from 2131296830 to 2131296837, between the devide_up and devide_down entries declared below.
	 */
	public static final int traffic_lock_screen_view_list = 2131296833;
	
	/*traffic state*/
	 public static final int traffic_main_quota_mobile = 2131296857;
	 public static final int traffic_button_top_txt2 = 2131296856;
	 public static final int traffic_qota_month_btn = 2131296855;
	 public static final int traffic_quota_value = 2131296847;
	 public static final int traffic_cycle_line_gap_layout = 2131296873;
	 
	 /*traffic_lock_screen_view*/
	 public static final int traffic_lock_screen_view_title = 2131296830;
	 public static final int traffic_lock_screen_view_message = 2131296831;
	 public static final int traffic_lock_screen_view_devide_up = 2131296832;
	 public static final int traffic_lock_screen_view_devide_down = 2131296834;
	 public static final int traffic_lock_screen_view_oper = 2131296835;
	 
	 /**
	  * The traffic_over_dialog_ constants span 2131296839 to 2131296844 in the order title,
	  * content, oper, check, yes, no, which differs from their declaration order.
	  */
	 public static final int traffic_over_dialog_title = 2131296839;
	 public static final int traffic_over_dialog_yes = 2131296843;
	 public static final int traffic_over_dialog_no = 2131296844;
	 public static final int traffic_over_dialog_content = 2131296840;
	 public static final int traffic_over_dialog_check = 2131296842;
	 public static final int traffic_over_dialog_oper = 2131296841;
	 
	 public static final int traffic_quota_input_edt = 2131296822;
	 public static final int traffic_setting_check = 2131296821;
	 
	 /**
	  * pb, pb_textlayout_img and pb_textlayout hold 2131296859 to 2131296861, directly below the
	  * inner_circle_ run that starts at 2131296862.
	  */
	 public static final int pb = 2131296859;
	 public static final int pb_textlayout_img = 2131296860;
	 public static final int pb_textlayout = 2131296861;
	 
	 public static final int inner_circle_top_sim_id = 2131296862;
	 public static final int inner_circle_center_value = 2131296869;
	 public static final int inner_circle_center_unit = 2131296870;
	 public static final int inner_circle_quato_value = 2131296871;
	 public static final int inner_circle_bottom_btn = 2131296872;
	 public static final int wheel_billday = 2131296848;

	 public static final int normal = 2131296263;
	 /**
	  * sim1, sim1_text and sim1_line hold 2131296884 to 2131296886. sim2 is 2131296887 and
	  * sim2_line is 2131296888, although sim2_line is declared first.
	  */
	 public static final int sim1 = 2131296884;
	 public static final int sim1_text = 2131296885;
	 public static final int sim1_line = 2131296886;
	 public static final int sim2_line = 2131296888;
	 public static final int sim2 = 2131296887;
	 
	 public static final int traffic_state_bg = 2131296852;
	 
	 public static final int traffic_cycle_line_gap = 2131296874;
	 
	 /**
	  * traffic_listview_bigdot and traffic_listview_item are 2131296597 and 2131296598, and the
	  * other traffic_listview_item_ names run from 2131296601 to 2131296604. The two values in
	  * between belong to left_list_item_content and feed_activity_item_comment.
	  */
	 public static final int traffic_listview_item = 2131296598;
	 public static final int traffic_listview_bigdot = 2131296597;
	 public static final int traffic_listview_item_appicon = 2131296601;
	 public static final int traffic_listview_item_app_off_line = 2131296602;
	 public static final int traffic_listview_item_appname = 2131296603;
	 public static final int traffic_listview_item_apptraffic = 2131296604;
	 public static final int traffic_warning_dialog_content = 2131296876;
	 public static final int traffic_warning_dialog_title = 2131296875;
	 public static final int traffic_warning_dialog_ok = 2131296878;
	 public static final int traffic_warning_dialog_cancel = 2131296877;
	 /**
	  * traffic_warning_value here is 2131296881, unlike TrafficStringIds.traffic_warning_value
	  * (2131493050).
	  */
	 public static final int traffic_warning_value = 2131296881;
	 public static final int tab_firewall_layout = 2131296880;
	 public static final int traffic_lock_screen_view_button = 2131296837;
	 public static final int traffic_lock_screen_view_check = 2131296836;
	 
	 public static final int common_group_title_headline = 2131296441;
	 public static final int left_list_item_content = 2131296599;
	 
	 public static final int notification_large_icon = 2131296448;
	 public static final int status_bar_latest_event_content = 2131296447;
	 public static final int notification_message = 2131296453;
	 
	 public static final int main_notification_barass = 2131296449;
	 public static final int main_notification_traffic = 2131296455;
	 /**
	  * right_listview_item_content is 2131296788 here and 2130903208 in TrafficLayoutIds.
	  */
	 public static final int right_listview_item_content = 2131296788;
	 public static final int common_contacts_add_name = 2131296435;
	 public static final int traffic_check_get_traffic = 2131296823;
	 public static final int common_single_contacts_add_name = 2131296438;
	 public static final int common_contacts_add_num = 2131296436;
	 public static final int authority_view = 2131296372;
	 public static final int common_contacts_list = 2131296434;
	 public static final int common_single_contacts_list = 2131296465;
	 public static final int common_multi_list_item_check = 2131296437;
	 public static final int common_single_contacts_add_num = 2131296439;
	 public static final int notification_divide_line_2 = 2131296454;
	 public static final int notification_call_img = 2131296450;
	 public static final int notification_call = 2131296451;
	 public static final int common_bottom_msg_layout = 2131296412;
	 public static final int common_listitem_checkbox = 2131296428;
	 public static final int common_bottom_msg_text = 2131296413;
	 public static final int common_listitem_content = 2131296430;
	 public static final int common_lisitem_title = 2131296429;

	 /**
	  * Together with normal above, bold and the other unprefixed short names in this block take
	  * every value from 2131296256 to 2131296268, the lowest in the class. A local variable named
	  * left or none hides a statically imported one of the same name, so qualify these with the
	  * class.
	  */
	 public static final int bold = 2131296264;
	 public static final int both = 2131296257;
	 public static final int bottom_btn = 2131296355;
	 public static final int bottom_selectall = 2131296427;
	 public static final int choice = 2131296262;
	 public static final int common_all_items_check = 2131296433;
	 public static final int common_all_selected_checkbox_buttom = 2131296409;
	 /**
	  * Each bottom toolbar slot takes three consecutive values: container, round button, then its
	  * name. Slot 1 is container_1 2131296417, round_btn_1 2131296418 and round_btn_1_name
	  * 2131296419, and slots 2 and 3 start at 2131296420 and 2131296423.
	  */
	 public static final int common_bottom_toolbar_btn_container_1 = 2131296417;
	 public static final int common_bottom_toolbar_btn_container_2 = 2131296420;
	 public static final int common_bottom_toolbar_btn_container_3 = 2131296423;
	 public static final int common_bottom_toolbar_btns_container = 2131296416;
	 public static final int common_bottom_toolbar_round_btn_1 = 2131296418;
	 public static final int common_bottom_toolbar_round_btn_1_name = 2131296419;
	 public static final int common_bottom_toolbar_round_btn_2 = 2131296421;
	 public static final int common_bottom_toolbar_round_btn_2_name = 2131296422;
	 public static final int common_bottom_toolbar_round_btn_3 = 2131296424;
	 public static final int common_bottom_toolbar_round_btn_3_name = 2131296425;
	 public static final int common_bottom_toolbar_round_btn_layout = 2131296414;
	 public static final int common_bottom_toolbar_round_btn_shadow = 2131296415;
	 public static final int common_confirm_check_layout_area = 2131296431;
	 public static final int common_group_title_top_placeholder = 2131296440;
	 public static final int common_loading_message = 2131296446;
	 public static final int common_lock_title = 2131296459;
	 public static final int common_select_and_confirm = 2131296432;
	 public static final int common_single_contacts_list_title = 2131296464;
	 public static final int common_sub_title_bottom_line = 2131296442;
	 public static final int common_sub_title_headline = 2131296466;
	 public static final int common_title_go_back_view = 2131296475;
	 public static final int common_title_settings_image = 2131296479;
	 public static final int common_title_settings_view = 2131296478;
	 public static final int dismiss = 2131296261;
	 public static final int feed_activity_item_comment = 2131296600;
	 public static final int inner_circle_center = 2131296864;
	 public static final int inner_circle_center_no_card = 2131296865;
	 public static final int inner_circle_center_quota_no_set = 2131296866;
	 public static final int inner_circle_state = 2131296863;
	 public static final int inner_circle_value_and_unit = 2131296868;
	 public static final int italic = 2131296265;
	 public static final int left = 2131296259;
	 public static final int monospace = 2131296268;
	 public static final int none = 2131296256;
	 public static final int notification_content_title = 2131296456;
	 public static final int notification_message_img = 2131296452;
	 public static final int notification_progress_text = 2131296457;
	 public static final int pager = 2131296467;
	 public static final int remoteguard_frame = 2131296443;
	 public static final int remoteguard_loading_icon = 2131296445;
	 public static final int remoteguard_loading_iv = 2131296444;
	 public static final int reveal = 2131296260;
	 public static final int right = 2131296258;
	 public static final int sans = 2131296266;
	 public static final int serif = 2131296267;
	 public static final int tabs = 2131296468;
	 public static final int toolbar_button_checkbox = 2131296426;
	 /**
	  * At 2131296846, trafic_check_layout falls between traffic_top_title (2131296845) and
	  * traffic_quota_value (2131296847).
	  */
	 public static final int trafic_check_layout = 2131296846;
	 
}
