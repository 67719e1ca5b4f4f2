/*
 * Maps drawable names to fixed int identifiers as public compile-time constants, with no methods
 * or state. TrafficManageModule passes traffic_manager_bg to Resources.getDrawable for its report
 * icon and uses common_list_icon_setup as a scan task's severity value. Any identifier here must
 * therefore be one that the app's Resources can resolve, or that lookup fails at run time. Being
 * compile-time constants, the values are inlined into callers when compiled, so changing a number
 * means rebuilding those callers.
 */
package cn.dradaria.security.traffic;

/**
 * Entries are ordered mostly by name, so the numeric values are not contiguous. notification_bg,
 * for instance, is listed mid-file but carries the largest value, and stat_sys_security_normal
 * falls below the traffic_* run that follows it.
 */
public final class DrawableResources {

    /**
     * Many names come as normal and pressed pairs, each with its own distinct value. A caller
     * wanting both states must reference both constants.
     */
    public static final int accidentprevention_normal = 2130837504;

    public static final int accidentprevention_pressed = 2130837505;

    /**
     * The *_selector entries have their own values, separate from the normal or pressed pairs
     * listed beside them.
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

    /**
     * Names with typos, such as chioce, disabed, preesed, controler, qota and moth, are used
     * exactly as spelled. Correcting the spelling here would break any reference to them.
     */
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

    public static final int content_accelerate_animation_bg_02 = 2130837670;

    public static final int content_accelerate_animation_bg_image = 2130837671;

    public static final int content_privacy_relevance_bg = 2130837689;

    public static final int indicator_code_lock_drag_direction_green_up = 2130837784;

    public static final int indicator_code_lock_drag_direction_red_up = 2130837785;

    public static final int indicator_code_lock_point_area_default_holo = 2130837786;

    public static final int indicator_code_lock_point_area_green_holo = 2130837787;

    public static final int indicator_code_lock_point_area_red_holo = 2130837788;

    public static final int list_divide_line_horizontal = 2130837793;

    public static final int main_notification_barass_msg = 2130837796;

    public static final int main_notification_barass_phone = 2130837797;

    public static final int main_notification_normal_larg_icon = 2130837798;

    public static final int mainmenu_icon_1_normal = 2130837800;

    public static final int mainmenu_icon_1_pressed = 2130837801;

    public static final int mainmenu_icon_2_normal = 2130837802;

    public static final int mainmenu_icon_2_pressed = 2130837803;

    public static final int mainmenu_icon_3_normal = 2130837804;

    public static final int mainmenu_icon_3_pressed = 2130837805;

    public static final int mainmenu_icon_4_normal = 2130837806;

    public static final int mainmenu_icon_4_pressed = 2130837807;

    public static final int notification_bar_barass_msg_button_new_msg = 2130837816;

    public static final int notification_bar_barass_msg_button_normal = 2130837817;

    public static final int notification_bar_barass_phone_button_new_msg = 2130837818;

    public static final int notification_bar_barass_phone_button_normal = 2130837819;

    public static final int notification_bar_shutdown_button = 2130837820;

    public static final int notification_bar_shutdown_button_pressed = 2130837821;

    public static final int notification_bar_split_line_bg = 2130837822;

    public static final int notification_bar_traffic_prgs_bg = 2130837823;

    public static final int notification_bar_traffic_prgs_progress_bg = 2130837824;

    public static final int notification_bg = 2130838439;

    public static final int stat_sys_security_normal = 2130838367;

    public static final int traffic_bottom_btn_bg = 2130838372;

    public static final int traffic_bottom_btn_bg_pressed = 2130838373;

    public static final int traffic_bottom_btn_red_bg = 2130838374;

    public static final int traffic_bottom_btn_red_bg_pressed = 2130838375;

    /**
     * traffic_bottom_button_bg and traffic_bottom_btn_bg are two different constants with
     * different values. Picking the wrong one silently yields a different drawable.
     */
    public static final int traffic_bottom_button_bg = 2130838376;

    public static final int traffic_bottom_button_red_bg = 2130838377;

    public static final int traffic_btn_left_selector = 2130838378;

    public static final int traffic_btn_normal_left = 2130838379;

    public static final int traffic_btn_pressed_left = 2130838380;

    public static final int traffic_center_arrow = 2130838381;

    public static final int traffic_center_cycle = 2130838382;

    public static final int traffic_center_no_arrow = 2130838383;

    public static final int traffic_cycle_bg = 2130838384;

    public static final int traffic_cycle_line_gap = 2130838385;

    public static final int traffic_cycle_red_bg = 2130838386;

    public static final int traffic_cycle_red_line_gap = 2130838387;

    public static final int traffic_fen_ge = 2130838388;

    public static final int traffic_left_bubble = 2130838389;

    public static final int traffic_left_bubble_pressed = 2130838390;

    public static final int traffic_left_bubble_red = 2130838391;

    public static final int traffic_line_bg = 2130838392;

    public static final int traffic_line_cycle = 2130838393;

    public static final int traffic_line_cycle_red = 2130838394;

    public static final int traffic_line_red_bg = 2130838395;

    public static final int traffic_list_cover_bottom = 2130838396;

    /**
     * fillReport loads this identifier once and reuses the same Drawable object for the normal,
     * selected and disabled icons.
     */
    public static final int traffic_manager_bg = 2130838397;

    public static final int traffic_normal = 2130838398;

    public static final int traffic_off = 2130838399;

    public static final int traffic_pre_btn = 2130838400;

    public static final int traffic_pressed = 2130838401;

    public static final int traffic_qota_moth_unset = 2130838402;

    public static final int traffic_quota_not_set = 2130838403;

    public static final int traffic_right_bubble = 2130838404;

    public static final int traffic_right_bubble_pressed = 2130838405;

    public static final int traffic_right_bubble_red = 2130838406;

    public static final int traffic_seekbar_dragicon = 2130838407;

    public static final int traffic_seekbar_hou = 2130838408;

    public static final int traffic_seekbar_qian = 2130838409;

    public static final int traffic_setting_seekbar_style = 2130838410;

    public static final int traffic_setting_seekbar_thumb = 2130838411;

    public static final int traffic_split = 2130838412;

    public static final int traffic_state_has_left = 2130838413;

    public static final int traffic_state_over = 2130838414;

    public static final int traffic_tanchu = 2130838415;

    public static final int traffic_temp_background = 2130838416;

    public static final int traffic_text_bg = 2130838417;

    public static final int traffic_text_red_bg = 2130838418;

    public static final int traffic_titlebar_line = 2130838419;

    public static final int traffic_warning_popmenu_bg = 2130838420;

    public static final int trafficmanage_btn_normal = 2130838421;

    public static final int trafficmanage_btn_press = 2130838422;

    public static final int trafficmanage_button_selector = 2130838423;

    public static final int wheel_bg = 2130838436;

    public static final int wheel_layout_bg = 2130838437;

    public static final int wheel_val = 2130838438;

}
