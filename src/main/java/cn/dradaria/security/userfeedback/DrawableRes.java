/*
 * Holds a fixed table of int identifiers, one public static final constant per drawable name,
 * grouped by name prefix. Nothing here computes or checks a value: each number is written out
 * literally, so the class stays correct only while every number matches the identifier the rest of
 * the program expects for that name. Each field is a compile-time constant, so javac copies its
 * value into every class that reads it, and a changed number takes effect only in callers that are
 * recompiled too.
 */
package cn.dradaria.security.userfeedback;

/**
 * Declared final with only static fields, so it works as a namespace and cannot be subclassed; it
 * still gets the implicit public no-argument constructor, so instances can be created, though they
 * hold no state.
 */
public final class DrawableRes {

	/**
	 * These two values, 2130837504 and 2130837505, are the lowest in the class, and the next
	 * constant starts at 2130837545, so the numbers are not one unbroken run and a new entry
	 * cannot be given a value by counting from its neighbours.
	 */
	public static final int accidentprevention_normal = 2130837504;
	public static final int accidentprevention_pressed = 2130837505;

	/**
	 * The common_ block is a contiguous run of 100 values, 2130837545 through 2130837644, rising
	 * by one per line in declaration order; for example common_edittext_bg is 2130837583, 38 above
	 * the first. Inserting a name in the middle shifts nothing automatically, since every number
	 * is literal.
	 */
	public static final int common_all_checkbox_btn_selector = 2130837545;
	public static final int common_arrow_down = 2130837546;
	public static final int common_arrow_down_for_chioce_list = 2130837547;
	public static final int common_arrow_forward = 2130837548;
	public static final int common_arrow_goback = 2130837549;
	public static final int common_arrow_up = 2130837550;
	public static final int common_blue_btn_disabed = 2130837551;
	public static final int common_blue_btn_focused = 2130837552;
	public static final int common_blue_btn_normal = 2130837553;
	public static final int common_blue_btn_preesed = 2130837554;
	public static final int common_blue_btn_selector = 2130837555;
	public static final int common_blue_btn_text_selector = 2130837556;
	public static final int common_bottom_msg_bg = 2130837557;
	public static final int common_bottom_tool_bar = 2130837558;
	public static final int common_bottom_tool_bar_shadow = 2130837559;
	public static final int common_bottombar_btn_bg = 2130837560;
	public static final int common_bottombar_round_btn_bg = 2130837561;
	public static final int common_bottombar_round_btn_content = 2130837562;
	public static final int common_btn_code_lock_default_holo = 2130837563;
	public static final int common_btn_code_lock_touched_holo = 2130837564;
	public static final int common_btn_normal = 2130837565;
	public static final int common_btn_preesed = 2130837566;
	public static final int common_checkbox_btn_normal = 2130837567;
	public static final int common_checkbox_btn_press = 2130837568;
	public static final int common_checkbox_btn_selector = 2130837569;
	public static final int common_cleanup1 = 2130837570;
	public static final int common_cleanup2 = 2130837571;
	public static final int common_cleanup3 = 2130837572;
	public static final int common_cleanup_planet = 2130837573;
	public static final int common_contact_list_selector = 2130837574;
	public static final int common_controler_switcher_off = 2130837575;
	public static final int common_controler_switcher_on = 2130837576;
	public static final int common_depthsecurity_normal = 2130837577;
	public static final int common_depthsecurity_pressed = 2130837578;
	public static final int common_dial_delete_focus = 2130837579;
	public static final int common_dial_delete_normal = 2130837580;
	public static final int common_dial_delete_press = 2130837581;
	public static final int common_divide_line_horizontal = 2130837582;
	public static final int common_edittext_bg = 2130837583;
	public static final int common_edittext_disable = 2130837584;
	public static final int common_edittext_disable_focus = 2130837585;
	public static final int common_edittext_focus = 2130837586;
	public static final int common_edittext_normal = 2130837587;
	public static final int common_empty_icon = 2130837588;
	public static final int common_feedback_btn_selector = 2130837589;
	public static final int common_feedback_normal = 2130837590;
	public static final int common_feedback_pressed = 2130837591;
	public static final int common_indicator_null = 2130837592;
	public static final int common_indicator_protected = 2130837593;
	public static final int common_intercept_normal = 2130837594;
	public static final int common_intercept_pressed = 2130837595;
	public static final int common_light = 2130837596;
	public static final int common_list_icon_auto = 2130837597;
	public static final int common_list_icon_setup = 2130837598;
	public static final int common_list_icon_sweep = 2130837599;
	public static final int common_list_item_default = 2130837600;
	public static final int common_list_item_pressed = 2130837601;
	public static final int common_loading_central_icon = 2130837602;
	public static final int common_loading_rotation_circle = 2130837603;
	public static final int common_mask = 2130837604;
	public static final int common_nbsecurity_ic_launcher = 2130837605;
	public static final int common_no_call_icon = 2130837606;
	public static final int common_no_contact_icon = 2130837607;
	public static final int common_no_msg_icon = 2130837608;
	public static final int common_notification_close_button_bg = 2130837609;
	public static final int common_notification_traffic_progress_bg = 2130837610;
	public static final int common_plugin_notation = 2130837611;
	public static final int common_progress_bar_spinner_holo_large = 2130837612;
	public static final int common_res_spinner_76_inner_holo = 2130837613;
	public static final int common_res_spinner_76_outer_holo = 2130837614;
	public static final int common_select_all = 2130837615;
	public static final int common_select_none = 2130837616;
	public static final int common_selector_background = 2130837617;
	public static final int common_selector_background_progress = 2130837618;
	public static final int common_setting_btn_selector = 2130837619;
	public static final int common_setting_btn_selector_new = 2130837620;
	public static final int common_switch_thumb_button = 2130837621;
	public static final int common_switch_thumb_off = 2130837622;
	public static final int common_switch_thumb_on = 2130837623;
	public static final int common_switch_track_off = 2130837624;
	public static final int common_switch_track_off_button = 2130837625;
	public static final int common_switch_track_on = 2130837626;
	public static final int common_switch_track_on_button = 2130837627;
	public static final int common_tab_cursor = 2130837628;
	public static final int common_tab_separator = 2130837629;
	public static final int common_text_cursor_holo_light = 2130837630;
	public static final int common_title_back_pressed = 2130837631;
	public static final int common_title_back_zone_background = 2130837632;
	public static final int common_title_bar_background = 2130837633;
	public static final int common_title_bar_background_red_bottom = 2130837634;
	public static final int common_toolbar_roundbutton_add = 2130837635;
	public static final int common_toolbar_roundbutton_add_white = 2130837636;
	public static final int common_toolbar_roundbutton_disabled_bg = 2130837637;
	public static final int common_toolbar_roundbutton_normal_bg = 2130837638;
	public static final int common_toolbar_roundbutton_pressed_bg = 2130837639;
	public static final int common_toolbar_roundbutton_setup = 2130837640;
	public static final int common_toolbar_roundbutton_setup_white = 2130837641;
	public static final int common_toolbar_roundbutton_setup_white_with_notation = 2130837642;
	public static final int common_usage_normal = 2130837643;
	public static final int common_usage_pressed = 2130837644;

	/**
	 * The content_ values are not adjacent: the first two are consecutive, but
	 * content_privacy_relevance_bg jumps to 2130837689.
	 */
	public static final int content_accelerate_animation_bg_02 = 2130837670;
	public static final int content_accelerate_animation_bg_image = 2130837671;
	public static final int content_privacy_relevance_bg = 2130837689;

	public static final int detelebg = 2130837696;

	/**
	 * Five consecutive values, 2130837784 through 2130837788, one per indicator name.
	 */
	public static final int indicator_code_lock_drag_direction_green_up = 2130837784;
	public static final int indicator_code_lock_drag_direction_red_up = 2130837785;
	public static final int indicator_code_lock_point_area_default_holo = 2130837786;
	public static final int indicator_code_lock_point_area_green_holo = 2130837787;
	public static final int indicator_code_lock_point_area_red_holo = 2130837788;

	/**
	 * Runs 2130837795 through 2130837798 in declaration order.
	 */
	public static final int main_activity_divide_line = 2130837795;
	public static final int main_notification_barass_msg = 2130837796;
	public static final int main_notification_barass_phone = 2130837797;
	public static final int main_notification_normal_larg_icon = 2130837798;

	/**
	 * Each mainmenu icon has a normal and a pressed entry whose values differ by exactly one,
	 * normal first: icon 1 is 2130837800 and 2130837801, icon 4 is 2130837806 and 2130837807.
	 */
	public static final int mainmenu_icon_1_normal = 2130837800;
	public static final int mainmenu_icon_1_pressed = 2130837801;
	public static final int mainmenu_icon_2_normal = 2130837802;
	public static final int mainmenu_icon_2_pressed = 2130837803;
	public static final int mainmenu_icon_3_normal = 2130837804;
	public static final int mainmenu_icon_3_pressed = 2130837805;
	public static final int mainmenu_icon_4_normal = 2130837806;
	public static final int mainmenu_icon_4_pressed = 2130837807;

	/**
	 * Nine consecutive values, 2130837816 through 2130837824.
	 */
	public static final int notification_bar_barass_msg_button_new_msg = 2130837816;
	public static final int notification_bar_barass_msg_button_normal = 2130837817;
	public static final int notification_bar_barass_phone_button_new_msg = 2130837818;
	public static final int notification_bar_barass_phone_button_normal = 2130837819;
	public static final int notification_bar_shutdown_button = 2130837820;
	public static final int notification_bar_shutdown_button_pressed = 2130837821;
	public static final int notification_bar_split_line_bg = 2130837822;
	public static final int notification_bar_traffic_prgs_bg = 2130837823;
	public static final int notification_bar_traffic_prgs_progress_bg = 2130837824;

	/**
	 * From here on, declaration order no longer follows the numbers: stat_sys_security_normal is
	 * 2130838367 yet is declared before rounded_edittext at 2130838356. Java reads each constant
	 * by name, so declaration order has no effect on the values, but the largest value cannot be
	 * found by looking at the last line.
	 */
	public static final int nubia_res_text_cursor_holo_light = 2130838226;
	public static final int stat_sys_security_normal = 2130838367;
	/**
	 * The three rounded_ values, 2130838356 to 2130838358, are consecutive.
	 */
	public static final int rounded_edittext = 2130838356;
	public static final int rounded_edittext_states = 2130838357;
	public static final int rounded_focused = 2130838358;

	/**
	 * These are 2130838361 and 2130838362; send_btn_bg, declared further down, takes 2130838360.
	 */
	public static final int settings_icon_delwords_default = 2130838361;
	public static final int settings_icon_delwords_selected = 2130838362;

	/**
	 * The user_ entries run 2130838427 through 2130838435 without gaps, nine values, so
	 * user_send_pressed is 8 above user_arrow_goback.
	 */
	public static final int user_arrow_goback = 2130838427;
	public static final int user_divide_line = 2130838428;
	public static final int user_face_angry = 2130838429;
	public static final int user_face_angry_disable = 2130838430;
	public static final int user_face_laugh = 2130838431;
	public static final int user_face_laugh_disable = 2130838432;
	public static final int user_feedback_bg = 2130838433;
	public static final int user_send = 2130838434;
	public static final int user_send_pressed = 2130838435;
	/**
	 * Placed among the user_ names but numbered 2130838360, below the settings_ constants, so
	 * grouping in this class follows the name and not the value.
	 */
	public static final int send_btn_bg = 2130838360;

	/**
	 * At 2130838439 this is the largest value in the class, above stat_sys_security_normal at
	 * 2130838367.
	 */
	public static final int notification_bg = 2130838439;

}
