/*
 * Holds named int constants for drawable resource ids, with no methods and no state; callers refer
 * to a drawable by field name. Each field is a static final int set to a constant, so Java copies
 * the value into each class that uses it at compile time. A changed value here reaches those
 * classes only after they are recompiled. Fields are declared in name order, and up to
 * notification_bg their values rise with that order, so no two fields share a value.
 */
package cn.dradaria.security.harassintercept;

/**
 * Final, with no declared constructor, so Java supplies a public no-argument one. An instance has
 * no fields of its own, because every member is static.
 */
public final class DrawableResourceIds {
    /**
     * The normal and pressed images of this pair sit on adjacent values, 2130837504 and
     * 2130837505, so pressed equals normal plus one.
     */
    public static final int accidentprevention_normal = 2130837504;

    public static final int accidentprevention_pressed = 2130837505;

    /**
     * From here through common_usage_pressed the values form one unbroken run, 2130837545 to
     * 2130837644, which is one hundred fields with no gaps. A field's value minus 2130837545
     * therefore equals its position in the run, counting from zero.
     */
    public static final int common_all_checkbox_btn_selector = 2130837545;

    public static final int common_arrow_down = 2130837546;

    public static final int common_arrow_down_for_chioce_list = 2130837547;

    public static final int common_arrow_forward = 2130837548;

    public static final int common_arrow_goback = 2130837549;

    public static final int common_arrow_up = 2130837550;

    /**
     * The six common_blue_btn fields take 2130837551 to 2130837556 in name order, ending with the
     * selector and then the text selector.
     */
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

    /**
     * The default and touched code lock button images are adjacent, at 2130837563 and 2130837564.
     */
    public static final int common_btn_code_lock_default_holo = 2130837563;

    public static final int common_btn_code_lock_touched_holo = 2130837564;

    public static final int common_btn_normal = 2130837565;

    public static final int common_btn_preesed = 2130837566;

    public static final int common_checkbox_btn_normal = 2130837567;

    public static final int common_checkbox_btn_press = 2130837568;

    public static final int common_checkbox_btn_selector = 2130837569;

    /**
     * common_cleanup1 to common_cleanup3 are consecutive, so cleanup k is common_cleanup1 plus k
     * minus one. For k = 3 that gives 2130837572, the value of common_cleanup3.
     */
    public static final int common_cleanup1 = 2130837570;

    public static final int common_cleanup2 = 2130837571;

    public static final int common_cleanup3 = 2130837572;

    public static final int common_cleanup_planet = 2130837573;

    public static final int common_contact_list_selector = 2130837574;

    /**
     * The off and on switcher images are adjacent, 2130837575 followed by 2130837576.
     */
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

    /**
     * The seven switch thumb and track fields run from 2130837621 to 2130837627 in name order. A
     * _button variant sits one above its image, as with track_off at 2130837624 and
     * track_off_button at 2130837625.
     */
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

    /**
     * The eight toolbar round-button fields run without a gap from 2130837635 to 2130837642, with
     * the three background states between the add and setup icons.
     */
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
     * After common_usage_pressed the run breaks. confirm_btn jumps to 2130837665, and the content_
     * and finish_ values that follow skip numbers, so offset arithmetic does not carry across
     * these fields.
     */
    public static final int confirm_btn = 2130837665;

    public static final int content_accelerate_animation_bg_02 = 2130837670;

    public static final int content_accelerate_animation_bg_image = 2130837671;

    public static final int content_btn_bg_selector = 2130837673;

    /**
     * content_button_NN_default is 2130837674 + 2 × (NN − 1), and its pressed image is one more.
     * For NN = 02 that gives 2130837676 and 2130837677.
     */
    public static final int content_button_01_default = 2130837674;

    public static final int content_button_01_pressed = 2130837675;

    public static final int content_button_02_default = 2130837676;

    public static final int content_button_02_pressed = 2130837677;

    public static final int content_privacy_relevance_bg = 2130837689;

    public static final int finish_btn_selector = 2130837706;

    /**
     * From here through harass_vertical_divider the values form a second unbroken run, 2130837714
     * to 2130837771. Within it harass_callN_normal is 2130837714 + 2N and harass_callN_press is
     * one more. For N = 3 the pair is 2130837720 and 2130837721, which matches the fields below.
     */
    public static final int harass_call0_normal = 2130837714;

    public static final int harass_call0_press = 2130837715;

    public static final int harass_call1_normal = 2130837716;

    public static final int harass_call1_press = 2130837717;

    public static final int harass_call2_normal = 2130837718;

    public static final int harass_call2_press = 2130837719;

    public static final int harass_call3_normal = 2130837720;

    public static final int harass_call3_press = 2130837721;

    public static final int harass_call4_normal = 2130837722;

    public static final int harass_call4_press = 2130837723;

    public static final int harass_call5_normal = 2130837724;

    public static final int harass_call5_press = 2130837725;

    public static final int harass_call6_normal = 2130837726;

    public static final int harass_call6_press = 2130837727;

    public static final int harass_call7_normal = 2130837728;

    public static final int harass_call7_press = 2130837729;

    public static final int harass_call8_normal = 2130837730;

    public static final int harass_call8_press = 2130837731;

    public static final int harass_call9_normal = 2130837732;

    public static final int harass_call9_press = 2130837733;

    /**
     * The close marker and its normal and pressed images follow in name order, 2130837734 to
     * 2130837736, with the bare name one below normal.
     */
    public static final int harass_call_show_marker_close = 2130837734;

    public static final int harass_call_show_marker_close_normal = 2130837735;

    public static final int harass_call_show_marker_close_pressed = 2130837736;

    /**
     * The five harass_callshow_marker images ad, bother, house, other and post are consecutive,
     * 2130837737 to 2130837741. The marker view background comes right after them at 2130837742.
     */
    public static final int harass_callshow_marker_ad = 2130837737;

    public static final int harass_callshow_marker_bother = 2130837738;

    public static final int harass_callshow_marker_house = 2130837739;

    public static final int harass_callshow_marker_other = 2130837740;

    public static final int harass_callshow_marker_post = 2130837741;

    public static final int harass_callshow_marker_view_bg = 2130837742;

    public static final int harass_checkbox = 2130837743;

    public static final int harass_dial_button_disable = 2130837744;

    public static final int harass_dial_delete_button = 2130837745;

    /**
     * harass_dial_num_D equals 2130837746 + D for D from 0 to 9; for D = 7 that gives 2130837753,
     * the value of harass_dial_num_7. The disable and delete key images just before take
     * 2130837744 and 2130837745.
     */
    public static final int harass_dial_num_0 = 2130837746;

    public static final int harass_dial_num_1 = 2130837747;

    public static final int harass_dial_num_2 = 2130837748;

    public static final int harass_dial_num_3 = 2130837749;

    public static final int harass_dial_num_4 = 2130837750;

    public static final int harass_dial_num_5 = 2130837751;

    public static final int harass_dial_num_6 = 2130837752;

    public static final int harass_dial_num_7 = 2130837753;

    public static final int harass_dial_num_8 = 2130837754;

    public static final int harass_dial_num_9 = 2130837755;

    /**
     * Each dial action has its icon and its background on adjacent values: reset is 2130837756
     * with reset_bg at 2130837757, and submit is 2130837758 with submit_bg at 2130837759.
     */
    public static final int harass_dial_reset = 2130837756;

    public static final int harass_dial_reset_bg = 2130837757;

    public static final int harass_dial_submit = 2130837758;

    public static final int harass_dial_submit_bg = 2130837759;

    public static final int harass_digits_bg = 2130837760;

    public static final int harass_horizontal_line = 2130837761;

    public static final int harass_intercept_bg = 2130837762;

    public static final int harass_intercept_black_list_icon = 2130837763;

    public static final int harass_intercept_call_show_mark_icon = 2130837764;

    /**
     * The normal and pressed intercept images are adjacent, 2130837765 and 2130837766, inside the
     * run that began at harass_call0_normal.
     */
    public static final int harass_intercept_normal = 2130837765;

    public static final int harass_intercept_pressed = 2130837766;

    public static final int harass_intercept_settings_icon = 2130837767;

    public static final int harass_popup_content_bg = 2130837768;

    public static final int harass_popup_icon = 2130837769;

    public static final int harass_popup_title_bg = 2130837770;

    public static final int harass_vertical_divider = 2130837771;

    /**
     * The five indicator_code_lock fields run from 2130837784 to 2130837788 in name order. The run
     * starts after a gap above harass_vertical_divider's 2130837771.
     */
    public static final int indicator_code_lock_drag_direction_green_up = 2130837784;

    public static final int indicator_code_lock_drag_direction_red_up = 2130837785;

    public static final int indicator_code_lock_point_area_default_holo = 2130837786;

    public static final int indicator_code_lock_point_area_green_holo = 2130837787;

    public static final int indicator_code_lock_point_area_red_holo = 2130837788;

    /**
     * The three main_notification images are consecutive, 2130837796 to 2130837798.
     */
    public static final int main_notification_barass_msg = 2130837796;

    public static final int main_notification_barass_phone = 2130837797;

    public static final int main_notification_normal_larg_icon = 2130837798;

    /**
     * mainmenu_icon_N_normal equals 2130837800 + 2 × (N − 1), and its pressed image is one more. N
     * = 4 gives 2130837806 and 2130837807.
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
     * For each notification bar button, the new_msg image comes one below the normal image:
     * 2130837816 and 2130837817 for msg, and 2130837818 and 2130837819 for phone.
     */
    public static final int notification_bar_barass_msg_button_new_msg = 2130837816;

    public static final int notification_bar_barass_msg_button_normal = 2130837817;

    public static final int notification_bar_barass_phone_button_new_msg = 2130837818;

    public static final int notification_bar_barass_phone_button_normal = 2130837819;

    /**
     * The shutdown button and its pressed image, the split line, and the two traffic progress
     * backgrounds continue the run from 2130837820 to 2130837824.
     */
    public static final int notification_bar_shutdown_button = 2130837820;

    public static final int notification_bar_shutdown_button_pressed = 2130837821;

    public static final int notification_bar_split_line_bg = 2130837822;

    public static final int notification_bar_traffic_prgs_bg = 2130837823;

    public static final int notification_bar_traffic_prgs_progress_bg = 2130837824;

    /**
     * Here value order departs from name order. notification_bg is 2130838439, which is above the
     * 2130838367 of stat_sys_security_normal declared after it. Both lie far past the run ending
     * at 2130837824, so neither fits any offset arithmetic on the fields above, and code that
     * walks these constants in declaration order cannot assume rising values.
     */
    public static final int notification_bg = 2130838439;

    public static final int stat_sys_security_normal = 2130838367;
}
