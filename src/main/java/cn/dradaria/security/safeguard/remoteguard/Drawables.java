/*
 * Holds a flat table of named int constants, one per static field, with no methods; other code
 * reads a value by naming the field. Most fields take their value from a constant initializer, but
 * fourteen are blank finals that the static block at the end fills in. That split changes how
 * callers see them: initialized constants are copied into calling code when it compiles, while the
 * blank finals are read at run time and cause this class to initialize first. Values span
 * 2130837504 to 2130838456, and no two fields share a value. Fields are declared in name order, so
 * value order breaks wherever a name belongs to a separate numeric run.
 */
package cn.dradaria.security.safeguard.remoteguard;

/**
 * The class is final, so it cannot be subclassed, and every member is a static int, so nothing
 * here depends on an instance. A maintainer adding a field must pick a value that no other field
 * in the table uses; the existing runs are listed in the comments below to make that check easy. A
 * value that is not a compile-time constant must be declared as a blank final and given exactly
 * one assignment in the static block, or the class will not compile.
 */
public final class Drawables {
    /**
     * This field and the next hold 2130837504 and 2130837505. The field after them jumps to
     * 2130837545, so the 39 values from 2130837506 through 2130837544 belong to no field in this
     * class. Code must not reach one field's value by adding an offset to another's, because gaps
     * like this one occur throughout the table.
     */
    public static final int accidentprevention_normal = 2130837504;
    public static final int accidentprevention_pressed = 2130837505;
    /**
     * A contiguous run starts here at 2130837545 and goes up by one per field through 2130837644,
     * the value of common_usage_pressed, covering 100 fields. Two fields in the run are blank
     * finals. Their static block values, 2130837553 and 2130837598, sit exactly in the slots their
     * neighbours leave open, so the run has no holes.
     */
    public static final int common_all_checkbox_btn_selector = 2130837545;
    public static final int common_arrow_down = 2130837546;
    public static final int common_arrow_down_for_chioce_list = 2130837547;
    public static final int common_arrow_forward = 2130837548;
    public static final int common_arrow_goback = 2130837549;
    public static final int common_arrow_up = 2130837550;
    public static final int common_blue_btn_disabed = 2130837551;
    public static final int common_blue_btn_focused = 2130837552;
    /**
     * This is a blank final, not a constant variable. The static block sets it to 2130837553,
     * between the 2130837552 above and the 2130837554 below. Callers read it at run time, and that
     * read triggers class initialization. Because it is not a constant expression, it cannot serve
     * as a switch case label, unlike its neighbours.
     */
    public static final int common_blue_btn_normal;
    /**
     * The value resumes the run at 2130837554, one past the blank final above, which keeps this
     * normal/pressed-style pair adjacent in value as well as in name.
     */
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
    /**
     * This is another blank final, assigned 2130837598 in the static block. That value fills the
     * gap between 2130837597 above and 2130837599 below. Until the static block has run, the field
     * holds the default 0, though no code in this class reads it before then.
     */
    public static final int common_list_icon_setup;
    /**
     * Here the run continues at 2130837599. It keeps climbing by one until common_usage_pressed at
     * 2130837644, after which the next field skips 25 values to 2130837670.
     */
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
     * This field and the next form a two-field run, 2130837670 and 2130837671. The values
     * 2130837645 through 2130837669 before it belong to no field here.
     */
    public static final int content_accelerate_animation_bg_02 = 2130837670;
    public static final int content_accelerate_animation_bg_image = 2130837671;
    /**
     * This is another two-field run, 2130837689 and 2130837690. It follows a gap of 17 unused
     * values after 2130837671.
     */
    public static final int content_privacy_relevance_bg = 2130837689;
    public static final int content_sofeware_ad_tips_bg = 2130837690;
    /**
     * This field stands alone at 2130837708. About 17 values are unused on each side of it:
     * 2130837691 through 2130837707 before it, and 2130837709 onward to the next run at
     * 2130837784, which leaves 75 values unused.
     */
    public static final int food_rating_bar_full = 2130837708;
    /**
     * Five fields run from 2130837784 to 2130837788, one per field in declaration order. Names and
     * values sort the same way within this run, so the green variants fall below the red ones.
     */
    public static final int indicator_code_lock_drag_direction_green_up = 2130837784;
    public static final int indicator_code_lock_drag_direction_red_up = 2130837785;
    public static final int indicator_code_lock_point_area_default_holo = 2130837786;
    public static final int indicator_code_lock_point_area_green_holo = 2130837787;
    public static final int indicator_code_lock_point_area_red_holo = 2130837788;
    /**
     * Three fields take 2130837796 through 2130837798. The next group starts at 2130837800, so
     * 2130837799 belongs to no field here.
     */
    public static final int main_notification_barass_msg = 2130837796;
    public static final int main_notification_barass_phone = 2130837797;
    public static final int main_notification_normal_larg_icon = 2130837798;
    /**
     * Eight fields run from 2130837800 to 2130837807. Each numbered pair takes consecutive values,
     * normal first and then pressed, so for example icon 1 is 2130837800/2130837801 and icon 4 is
     * 2130837806/2130837807.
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
     * A run starts at 2130837816 after eight unused values (2130837808 to 2130837815). It goes
     * through 2130837824 on the last traffic field, and then, skipping only the field that sorts
     * between them, it carries straight on at 2130837825 in the long block that follows.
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
     * This field sorts here by name but takes its value from a separate run, 2130838439 through
     * 2130838456. That run has 18 fields, and the other 17 are scattered through the block below
     * wherever their names fall. Without this field, the values on either side of it, 2130837824
     * and 2130837825, are consecutive.
     */
    public static final int notification_bg = 2130838439;
    /**
     * A run of 419 values starts here at 2130837825 and ends at 2130838243 on the title bar field
     * just before the remote_guard fields. Leaving out the fields that belong to the 2130838439
     * run, every field in between takes exactly the previous in-run value plus one.
     */
    public static final int nubia_res_ab_bottom_solid_inverse_holo = 2130837825;
    public static final int nubia_res_ab_bottom_solid_light_holo = 2130837826;
    public static final int nubia_res_ab_bottom_transparent_dark_holo = 2130837827;
    public static final int nubia_res_ab_bottom_transparent_light_holo = 2130837828;
    public static final int nubia_res_ab_share_pack_holo_dark = 2130837829;
    public static final int nubia_res_ab_share_pack_holo_light = 2130837830;
    public static final int nubia_res_ab_solid_dark_holo = 2130837831;
    public static final int nubia_res_ab_solid_light_holo = 2130837832;
    public static final int nubia_res_ab_solid_shadow_holo = 2130837833;
    public static final int nubia_res_ab_stacked_solid_dark_holo = 2130837834;
    public static final int nubia_res_ab_stacked_solid_light_holo = 2130837835;
    public static final int nubia_res_ab_stacked_transparent_dark_holo = 2130837836;
    public static final int nubia_res_ab_stacked_transparent_light_holo = 2130837837;
    public static final int nubia_res_ab_transparent_dark_holo = 2130837838;
    public static final int nubia_res_ab_transparent_light_holo = 2130837839;
    public static final int nubia_res_action_bar_background = 2130837840;
    public static final int nubia_res_action_bar_divider = 2130837841;
    public static final int nubia_res_activated_background_holo_light = 2130837842;
    public static final int nubia_res_activity_title_bar = 2130837843;
    public static final int nubia_res_background_cache_hint_selector_holo_light = 2130837844;
    public static final int nubia_res_background_holo_light = 2130837845;
    public static final int nubia_res_bottom_bar = 2130837846;
    public static final int nubia_res_btn_cab_done_default_holo_light = 2130837847;
    public static final int nubia_res_btn_cab_done_focused_holo_light = 2130837848;
    public static final int nubia_res_btn_cab_done_holo_light = 2130837849;
    public static final int nubia_res_btn_cab_done_pressed_holo_light = 2130837850;
    /**
     * Off and on variants in this block take adjacent values in name order. Here that gives off =
     * 2130837851 and on = 2130837852, so a toggle between them differs by one only because of
     * where the names sort.
     */
    public static final int nubia_res_btn_check_buttonless_off = 2130837851;
    public static final int nubia_res_btn_check_buttonless_on = 2130837852;
    public static final int nubia_res_btn_check_holo_light = 2130837853;
    public static final int nubia_res_btn_check_off_disabled_focused_holo_light = 2130837854;
    public static final int nubia_res_btn_check_off_disabled_holo_light = 2130837855;
    public static final int nubia_res_btn_check_off_focused_holo_light = 2130837856;
    public static final int nubia_res_btn_check_off_holo_light = 2130837857;
    public static final int nubia_res_btn_check_off_pressed_holo_light = 2130837858;
    public static final int nubia_res_btn_check_on_disabled_focused_holo_light = 2130837859;
    public static final int nubia_res_btn_check_on_disabled_holo_light = 2130837860;
    public static final int nubia_res_btn_check_on_focused_holo_light = 2130837861;
    public static final int nubia_res_btn_check_on_holo_light = 2130837862;
    public static final int nubia_res_btn_check_on_pressed_holo_light = 2130837863;
    public static final int nubia_res_btn_close = 2130837864;
    public static final int nubia_res_btn_close_normal = 2130837865;
    public static final int nubia_res_btn_close_pressed = 2130837866;
    public static final int nubia_res_btn_close_selected = 2130837867;
    public static final int nubia_res_btn_default = 2130837868;
    public static final int nubia_res_btn_default_disabled_focused_holo_dark = 2130837869;
    public static final int nubia_res_btn_default_disabled_focused_holo_light = 2130837870;
    public static final int nubia_res_btn_default_disabled_holo_dark = 2130837871;
    public static final int nubia_res_btn_default_disabled_holo_light = 2130837872;
    public static final int nubia_res_btn_default_focused_holo_dark = 2130837873;
    public static final int nubia_res_btn_default_focused_holo_light = 2130837874;
    public static final int nubia_res_btn_default_holo_dark = 2130837875;
    public static final int nubia_res_btn_default_holo_light = 2130837876;
    public static final int nubia_res_btn_default_normal = 2130837877;
    public static final int nubia_res_btn_default_normal_disable = 2130837878;
    public static final int nubia_res_btn_default_normal_disable_focused = 2130837879;
    public static final int nubia_res_btn_default_normal_holo_dark = 2130837880;
    public static final int nubia_res_btn_default_normal_holo_light = 2130837881;
    public static final int nubia_res_btn_default_pressed = 2130837882;
    public static final int nubia_res_btn_default_pressed_holo_dark = 2130837883;
    public static final int nubia_res_btn_default_pressed_holo_light = 2130837884;
    public static final int nubia_res_btn_default_selected = 2130837885;
    public static final int nubia_res_btn_dropdown = 2130837886;
    public static final int nubia_res_btn_dropdown_disabled = 2130837887;
    public static final int nubia_res_btn_dropdown_disabled_focused = 2130837888;
    public static final int nubia_res_btn_dropdown_normal = 2130837889;
    public static final int nubia_res_btn_dropdown_pressed = 2130837890;
    public static final int nubia_res_btn_dropdown_selected = 2130837891;
    public static final int nubia_res_btn_group_disabled_holo_light = 2130837892;
    public static final int nubia_res_btn_group_holo_light = 2130837893;
    public static final int nubia_res_btn_group_normal_holo_light = 2130837894;
    public static final int nubia_res_btn_keyboard_key = 2130837895;
    public static final int nubia_res_btn_keyboard_key_normal = 2130837896;
    public static final int nubia_res_btn_keyboard_key_normal_off = 2130837897;
    public static final int nubia_res_btn_keyboard_key_normal_on = 2130837898;
    public static final int nubia_res_btn_keyboard_key_pressed = 2130837899;
    public static final int nubia_res_btn_keyboard_key_pressed_off = 2130837900;
    public static final int nubia_res_btn_keyboard_key_pressed_on = 2130837901;
    public static final int nubia_res_btn_radio_holo_light = 2130837902;
    public static final int nubia_res_btn_radio_off_disabled_focused_holo_light = 2130837903;
    public static final int nubia_res_btn_radio_off_disabled_holo_light = 2130837904;
    public static final int nubia_res_btn_radio_off_focused_holo_light = 2130837905;
    public static final int nubia_res_btn_radio_off_holo_light = 2130837906;
    public static final int nubia_res_btn_radio_off_pressed_holo_light = 2130837907;
    public static final int nubia_res_btn_radio_on_disabled_focused_holo_light = 2130837908;
    public static final int nubia_res_btn_radio_on_disabled_holo_light = 2130837909;
    public static final int nubia_res_btn_radio_on_focused_holo_light = 2130837910;
    public static final int nubia_res_btn_radio_on_holo_light = 2130837911;
    public static final int nubia_res_btn_radio_on_pressed_holo_light = 2130837912;
    public static final int nubia_res_btn_rating_star_off_focused_holo_light = 2130837913;
    public static final int nubia_res_btn_rating_star_off_normal = 2130837914;
    public static final int nubia_res_btn_rating_star_off_normal_holo_light = 2130837915;
    public static final int nubia_res_btn_rating_star_off_pressed = 2130837916;
    public static final int nubia_res_btn_rating_star_off_pressed_holo_light = 2130837917;
    public static final int nubia_res_btn_rating_star_off_selected = 2130837918;
    public static final int nubia_res_btn_rating_star_on_focused_holo_light = 2130837919;
    public static final int nubia_res_btn_rating_star_on_normal = 2130837920;
    public static final int nubia_res_btn_rating_star_on_normal_holo_light = 2130837921;
    public static final int nubia_res_btn_rating_star_on_pressed = 2130837922;
    public static final int nubia_res_btn_rating_star_on_pressed_holo_light = 2130837923;
    public static final int nubia_res_btn_rating_star_on_selected = 2130837924;
    public static final int nubia_res_btn_star = 2130837925;
    public static final int nubia_res_btn_star_big_off = 2130837926;
    public static final int nubia_res_btn_star_big_off_disable = 2130837927;
    public static final int nubia_res_btn_star_big_off_disable_focused = 2130837928;
    public static final int nubia_res_btn_star_big_off_pressed = 2130837929;
    public static final int nubia_res_btn_star_big_off_selected = 2130837930;
    public static final int nubia_res_btn_star_big_on = 2130837931;
    public static final int nubia_res_btn_star_big_on_disable = 2130837932;
    public static final int nubia_res_btn_star_big_on_disable_focused = 2130837933;
    public static final int nubia_res_btn_star_big_on_pressed = 2130837934;
    public static final int nubia_res_btn_star_big_on_selected = 2130837935;
    public static final int nubia_res_btn_star_holo_light = 2130837936;
    public static final int nubia_res_btn_star_off_disabled_focused_holo_light = 2130837937;
    public static final int nubia_res_btn_star_off_disabled_holo_light = 2130837938;
    public static final int nubia_res_btn_star_off_focused_holo_light = 2130837939;
    public static final int nubia_res_btn_star_off_normal_holo_light = 2130837940;
    public static final int nubia_res_btn_star_off_pressed_holo_light = 2130837941;
    public static final int nubia_res_btn_star_on_disabled_focused_holo_light = 2130837942;
    public static final int nubia_res_btn_star_on_disabled_holo_light = 2130837943;
    public static final int nubia_res_btn_star_on_focused_holo_light = 2130837944;
    public static final int nubia_res_btn_star_on_normal_holo_light = 2130837945;
    public static final int nubia_res_btn_star_on_pressed_holo_light = 2130837946;
    public static final int nubia_res_btn_toggle_holo_light = 2130837947;
    public static final int nubia_res_btn_toggle_off_disabled_focused_holo_light = 2130837948;
    public static final int nubia_res_btn_toggle_off_disabled_holo_light = 2130837949;
    public static final int nubia_res_btn_toggle_off_focused_holo_light = 2130837950;
    public static final int nubia_res_btn_toggle_off_normal_holo_light = 2130837951;
    public static final int nubia_res_btn_toggle_off_pressed_holo_light = 2130837952;
    public static final int nubia_res_btn_toggle_on_disabled_focused_holo_light = 2130837953;
    public static final int nubia_res_btn_toggle_on_disabled_holo_light = 2130837954;
    public static final int nubia_res_btn_toggle_on_focused_holo_light = 2130837955;
    public static final int nubia_res_btn_toggle_on_normal_holo_light = 2130837956;
    public static final int nubia_res_btn_toggle_on_pressed_holo_light = 2130837957;
    public static final int nubia_res_cab_background_bottom_holo_light = 2130837958;
    public static final int nubia_res_cab_background_top_holo_light = 2130837959;
    public static final int nubia_res_dark_header = 2130837960;
    public static final int nubia_res_dark_header_dither = 2130837961;
    public static final int nubia_res_day_picker_week_view_dayline_holo = 2130837962;
    public static final int nubia_res_dialog_blank_region = 2130837963;
    /**
     * The dialog frame fields are ordered by name as text, not by their numeric suffix, so _10
     * through _19 come between _1 and _2. Values follow that declaration order: the base frame is
     * 2130837964, _1 is 2130837965, _10 is 2130837966, _2 is 2130837976, _20 is 2130837977 and _9
     * is 2130837984. Code that wants frame n cannot compute it as a base plus n.
     */
    public static final int nubia_res_dialog_frame = 2130837964;
    public static final int nubia_res_dialog_frame_1 = 2130837965;
    public static final int nubia_res_dialog_frame_10 = 2130837966;
    public static final int nubia_res_dialog_frame_11 = 2130837967;
    public static final int nubia_res_dialog_frame_12 = 2130837968;
    public static final int nubia_res_dialog_frame_13 = 2130837969;
    public static final int nubia_res_dialog_frame_14 = 2130837970;
    public static final int nubia_res_dialog_frame_15 = 2130837971;
    public static final int nubia_res_dialog_frame_16 = 2130837972;
    public static final int nubia_res_dialog_frame_17 = 2130837973;
    public static final int nubia_res_dialog_frame_18 = 2130837974;
    public static final int nubia_res_dialog_frame_19 = 2130837975;
    /**
     * Here the suffix drops back to 2 after _19, yet the value keeps climbing to 2130837976. This
     * confirms that values track name order rather than the frame number.
     */
    public static final int nubia_res_dialog_frame_2 = 2130837976;
    public static final int nubia_res_dialog_frame_20 = 2130837977;
    public static final int nubia_res_dialog_frame_3 = 2130837978;
    public static final int nubia_res_dialog_frame_4 = 2130837979;
    public static final int nubia_res_dialog_frame_5 = 2130837980;
    public static final int nubia_res_dialog_frame_6 = 2130837981;
    public static final int nubia_res_dialog_frame_7 = 2130837982;
    public static final int nubia_res_dialog_frame_8 = 2130837983;
    public static final int nubia_res_dialog_frame_9 = 2130837984;
    public static final int nubia_res_dialog_main_back = 2130837985;
    public static final int nubia_res_divider_horizontal_dark = 2130837986;
    public static final int nubia_res_divider_horizontal_dark_opaque = 2130837987;
    public static final int nubia_res_edit_text_holo_light = 2130837988;
    public static final int nubia_res_expander_close_holo_light = 2130837989;
    public static final int nubia_res_expander_group_holo_light = 2130837990;
    public static final int nubia_res_expander_open_holo_light = 2130837991;
    public static final int nubia_res_fastscroll_bg = 2130837992;
    public static final int nubia_res_fastscroll_label_left_holo_light = 2130837993;
    public static final int nubia_res_fastscroll_label_right_holo_light = 2130837994;
    public static final int nubia_res_fastscroll_thumb_default_holo = 2130837995;
    public static final int nubia_res_fastscroll_thumb_holo = 2130837996;
    public static final int nubia_res_fastscroll_thumb_pressed_holo = 2130837997;
    public static final int nubia_res_fastscroll_track_default_holo_light = 2130837998;
    public static final int nubia_res_fastscroll_track_holo_light = 2130837999;
    public static final int nubia_res_fastscroll_track_pressed_holo_light = 2130838000;
    public static final int nubia_res_gallery_item_background = 2130838001;
    public static final int nubia_res_gallery_selected_default = 2130838002;
    public static final int nubia_res_gallery_selected_focused = 2130838003;
    public static final int nubia_res_gallery_selected_pressed = 2130838004;
    public static final int nubia_res_gallery_unselected_default = 2130838005;
    public static final int nubia_res_gallery_unselected_pressed = 2130838006;
    public static final int nubia_res_grid_selector_background = 2130838007;
    public static final int nubia_res_grid_selector_background_focus = 2130838008;
    public static final int nubia_res_grid_selector_background_pressed = 2130838009;
    public static final int nubia_res_ic_ab_back_holo_light = 2130838010;
    public static final int nubia_res_ic_cab_done_holo_light = 2130838011;
    public static final int nubia_res_ic_contact_picture = 2130838012;
    public static final int nubia_res_ic_dialog_alert_holo_light = 2130838013;
    public static final int nubia_res_ic_dialog_info = 2130838014;
    public static final int nubia_res_ic_menu_copy_holo_light = 2130838015;
    public static final int nubia_res_ic_menu_cut_holo_light = 2130838016;
    public static final int nubia_res_ic_menu_moreoverflow_holo_light = 2130838017;
    public static final int nubia_res_ic_menu_moreoverflow_normal_holo_light = 2130838018;
    public static final int nubia_res_ic_menu_paste_holo_light = 2130838019;
    public static final int nubia_res_ic_menu_selectall_holo_light = 2130838020;
    public static final int nubia_res_indicator_check_mark_dark = 2130838021;
    /**
     * This is the last field of the first stretch of the long run, at 2130838022. The next two
     * fields belong to the separate 2130838439 run, and the run resumes at 2130838023 after them.
     */
    public static final int nubia_res_indicator_check_mark_light = 2130838022;
    /**
     * These two fields take 2130838450 and 2130838451 from the separate run. They break the
     * ascending sequence of their neighbours, which sit at 2130838022 and 2130838023.
     */
    public static final int nubia_res_input_method_fullscreen_background = 2130838450;
    public static final int nubia_res_input_method_fullscreen_background_holo = 2130838451;
    /**
     * The long run picks up at 2130838023, exactly one past the field before the interruption.
     * Both the interruption and the resumption come purely from name order.
     */
    public static final int nubia_res_item_background_holo_light = 2130838023;
    public static final int nubia_res_keyboard_background = 2130838024;
    public static final int nubia_res_keyboard_key_feedback = 2130838025;
    public static final int nubia_res_keyboard_key_feedback_background = 2130838026;
    public static final int nubia_res_keyboard_key_feedback_more_background = 2130838027;
    public static final int nubia_res_keyboard_popup_panel_background = 2130838028;
    public static final int nubia_res_list_activated_holo = 2130838029;
    public static final int nubia_res_list_divider_holo_dark = 2130838030;
    public static final int nubia_res_list_divider_holo_light = 2130838031;
    public static final int nubia_res_list_focused_holo = 2130838032;
    public static final int nubia_res_list_longpressed_holo = 2130838033;
    public static final int nubia_res_list_pressed_holo_dark = 2130838034;
    public static final int nubia_res_list_pressed_holo_light = 2130838035;
    public static final int nubia_res_list_section_divider_holo_light = 2130838036;
    public static final int nubia_res_list_selector_background = 2130838037;
    public static final int nubia_res_list_selector_background_disabled = 2130838038;
    public static final int nubia_res_list_selector_background_focus = 2130838039;
    public static final int nubia_res_list_selector_background_longpress = 2130838040;
    public static final int nubia_res_list_selector_background_pressed = 2130838041;
    public static final int nubia_res_list_selector_background_transition = 2130838042;
    public static final int nubia_res_list_selector_background_transition_holo_dark = 2130838043;
    public static final int nubia_res_list_selector_background_transition_holo_light = 2130838044;
    public static final int nubia_res_list_selector_disabled_holo_dark = 2130838045;
    public static final int nubia_res_list_selector_disabled_holo_light = 2130838046;
    public static final int nubia_res_list_selector_holo_dark = 2130838047;
    public static final int nubia_res_list_selector_holo_light = 2130838048;
    public static final int nubia_res_menu_background_fill_parent_width = 2130838049;
    public static final int nubia_res_menu_dropdown_panel_holo_dark = 2130838050;
    public static final int nubia_res_menu_dropdown_panel_holo_light = 2130838051;
    public static final int nubia_res_menu_hardkey_panel_holo_light = 2130838052;
    public static final int nubia_res_menu_panel_holo_light = 2130838053;
    public static final int nubia_res_menu_popup_panel_holo_light = 2130838054;
    public static final int nubia_res_minitab_lt = 2130838055;
    public static final int nubia_res_minitab_lt_press = 2130838056;
    public static final int nubia_res_minitab_lt_selected = 2130838057;
    public static final int nubia_res_minitab_lt_unselected = 2130838058;
    /**
     * The long run reaches 2130838059 here. Four fields from the separate run follow, and it
     * resumes at 2130838060.
     */
    public static final int nubia_res_minitab_lt_unselected_press = 2130838059;
    /**
     * These four fields take 2130838444, 2130838445, 2130838455 and 2130838456. The last is the
     * largest value in the whole class. Within the separate run, the notification item pair and
     * the template icon pair are not adjacent to each other.
     */
    public static final int nubia_res_notification_item_background_color = 2130838444;
    public static final int nubia_res_notification_item_background_color_pressed = 2130838445;
    public static final int nubia_res_notification_template_icon_bg = 2130838455;
    public static final int nubia_res_notification_template_icon_low_bg = 2130838456;
    /**
     * The long run resumes at 2130838060, one past 2130838059 two fields back, and continues by
     * one per field through 2130838115.
     */
    public static final int nubia_res_panel_bg_holo_light = 2130838060;
    public static final int nubia_res_panel_picture_frame_background = 2130838061;
    public static final int nubia_res_panel_picture_frame_bg_focus_blue = 2130838062;
    public static final int nubia_res_panel_picture_frame_bg_normal = 2130838063;
    public static final int nubia_res_panel_picture_frame_bg_pressed_blue = 2130838064;
    public static final int nubia_res_progress_bg_holo_dark = 2130838065;
    public static final int nubia_res_progress_bg_holo_light = 2130838066;
    public static final int nubia_res_progress_horizontal = 2130838067;
    public static final int nubia_res_progress_horizontal_holo_dark = 2130838068;
    public static final int nubia_res_progress_horizontal_holo_light = 2130838069;
    public static final int nubia_res_progress_indeterminate_horizontal = 2130838070;
    public static final int nubia_res_progress_indeterminate_horizontal_holo = 2130838071;
    public static final int nubia_res_progress_large_holo = 2130838072;
    public static final int nubia_res_progress_large_white = 2130838073;
    public static final int nubia_res_progress_medium_holo = 2130838074;
    public static final int nubia_res_progress_medium_white = 2130838075;
    public static final int nubia_res_progress_primary_holo_dark = 2130838076;
    public static final int nubia_res_progress_primary_holo_light = 2130838077;
    public static final int nubia_res_progress_secondary_holo_dark = 2130838078;
    public static final int nubia_res_progress_secondary_holo_light = 2130838079;
    public static final int nubia_res_progress_small_holo = 2130838080;
    public static final int nubia_res_progress_small_white = 2130838081;
    /**
     * Eleven fields run without a break from 2130838082 to 2130838092: three plain indeterminate
     * frames followed by eight holo ones. The holo frames' own numbers 1 to 8 map to 2130838085
     * through 2130838092, which is number plus 2130838084 only while this declaration order holds.
     */
    public static final int nubia_res_progressbar_indeterminate1 = 2130838082;
    public static final int nubia_res_progressbar_indeterminate2 = 2130838083;
    public static final int nubia_res_progressbar_indeterminate3 = 2130838084;
    public static final int nubia_res_progressbar_indeterminate_holo1 = 2130838085;
    public static final int nubia_res_progressbar_indeterminate_holo2 = 2130838086;
    public static final int nubia_res_progressbar_indeterminate_holo3 = 2130838087;
    public static final int nubia_res_progressbar_indeterminate_holo4 = 2130838088;
    public static final int nubia_res_progressbar_indeterminate_holo5 = 2130838089;
    public static final int nubia_res_progressbar_indeterminate_holo6 = 2130838090;
    public static final int nubia_res_progressbar_indeterminate_holo7 = 2130838091;
    public static final int nubia_res_progressbar_indeterminate_holo8 = 2130838092;
    public static final int nubia_res_rate_star_big_half = 2130838093;
    public static final int nubia_res_rate_star_big_half_holo_light = 2130838094;
    public static final int nubia_res_rate_star_big_off = 2130838095;
    public static final int nubia_res_rate_star_big_off_holo_light = 2130838096;
    public static final int nubia_res_rate_star_big_on = 2130838097;
    public static final int nubia_res_rate_star_big_on_holo_light = 2130838098;
    public static final int nubia_res_rate_star_small_half = 2130838099;
    public static final int nubia_res_rate_star_small_half_holo_light = 2130838100;
    public static final int nubia_res_rate_star_small_off = 2130838101;
    public static final int nubia_res_rate_star_small_off_holo_light = 2130838102;
    public static final int nubia_res_rate_star_small_on = 2130838103;
    public static final int nubia_res_rate_star_small_on_holo_light = 2130838104;
    public static final int nubia_res_ratingbar = 2130838105;
    public static final int nubia_res_ratingbar_full = 2130838106;
    public static final int nubia_res_ratingbar_full_empty = 2130838107;
    public static final int nubia_res_ratingbar_full_empty_holo_light = 2130838108;
    public static final int nubia_res_ratingbar_full_filled = 2130838109;
    public static final int nubia_res_ratingbar_full_filled_holo_light = 2130838110;
    public static final int nubia_res_ratingbar_full_holo_light = 2130838111;
    public static final int nubia_res_ratingbar_holo_light = 2130838112;
    public static final int nubia_res_ratingbar_small = 2130838113;
    public static final int nubia_res_ratingbar_small_holo_light = 2130838114;
    /**
     * The long run reaches 2130838115 here. Seven fields from the separate run follow, and it
     * resumes at 2130838116.
     */
    public static final int nubia_res_right_arrow = 2130838115;
    /**
     * These seven fields take 2130838447, 2130838441, 2130838448, 2130838454, 2130838453,
     * 2130838440 and 2130838449, in that order. Within this group, value order does not follow
     * declaration order at all.
     */
    public static final int nubia_res_safe_mode_background = 2130838447;
    public static final int nubia_res_screen_background_dark = 2130838441;
    public static final int nubia_res_screen_background_dark_transparent = 2130838448;
    public static final int nubia_res_screen_background_holo_dark = 2130838454;
    public static final int nubia_res_screen_background_holo_light = 2130838453;
    public static final int nubia_res_screen_background_light = 2130838440;
    public static final int nubia_res_screen_background_light_transparent = 2130838449;
    /**
     * The long run resumes at 2130838116, one past the field before the seven out-of-run fields,
     * and continues through 2130838128.
     */
    public static final int nubia_res_screen_background_selector_light = 2130838116;
    public static final int nubia_res_scrollbar_handle_holo_light = 2130838117;
    public static final int nubia_res_scrubber_control_disabled_holo = 2130838118;
    public static final int nubia_res_scrubber_control_focused_holo = 2130838119;
    public static final int nubia_res_scrubber_control_normal_holo = 2130838120;
    public static final int nubia_res_scrubber_control_pressed_holo = 2130838121;
    public static final int nubia_res_scrubber_control_selector_holo = 2130838122;
    public static final int nubia_res_scrubber_primary_holo = 2130838123;
    public static final int nubia_res_scrubber_progress_horizontal_holo_dark = 2130838124;
    public static final int nubia_res_scrubber_progress_horizontal_holo_light = 2130838125;
    public static final int nubia_res_scrubber_secondary_holo = 2130838126;
    public static final int nubia_res_scrubber_track_holo_dark = 2130838127;
    public static final int nubia_res_scrubber_track_holo_light = 2130838128;
    /**
     * These two fields take 2130838446 and 2130838452 from the separate run. The surrounding run
     * steps directly from 2130838128 to 2130838129 around them.
     */
    public static final int nubia_res_search_bar_default_color = 2130838446;
    public static final int nubia_res_selected_day_background = 2130838452;
    /**
     * The long run resumes at 2130838129 and rises by one per field through 2130838155 on the last
     * spinner field.
     */
    public static final int nubia_res_spinner_16_inner_holo = 2130838129;
    public static final int nubia_res_spinner_16_outer_holo = 2130838130;
    public static final int nubia_res_spinner_48_inner_holo = 2130838131;
    public static final int nubia_res_spinner_48_outer_holo = 2130838132;
    public static final int nubia_res_spinner_76_inner_holo = 2130838133;
    public static final int nubia_res_spinner_76_outer_holo = 2130838134;
    public static final int nubia_res_spinner_ab_default_holo_light = 2130838135;
    public static final int nubia_res_spinner_ab_disabled_holo_light = 2130838136;
    public static final int nubia_res_spinner_ab_focused_holo_light = 2130838137;
    public static final int nubia_res_spinner_ab_holo_light = 2130838138;
    public static final int nubia_res_spinner_ab_pressed_holo_light = 2130838139;
    public static final int nubia_res_spinner_background_holo_dark = 2130838140;
    public static final int nubia_res_spinner_background_holo_light = 2130838141;
    public static final int nubia_res_spinner_default_holo_dark = 2130838142;
    public static final int nubia_res_spinner_default_holo_light = 2130838143;
    public static final int nubia_res_spinner_disabled_holo_dark = 2130838144;
    public static final int nubia_res_spinner_disabled_holo_light = 2130838145;
    public static final int nubia_res_spinner_dropdown_background = 2130838146;
    public static final int nubia_res_spinner_dropdown_background_down = 2130838147;
    public static final int nubia_res_spinner_dropdown_background_up = 2130838148;
    public static final int nubia_res_spinner_focused_holo_dark = 2130838149;
    public static final int nubia_res_spinner_focused_holo_light = 2130838150;
    public static final int nubia_res_spinner_pressed_holo_dark = 2130838151;
    public static final int nubia_res_spinner_pressed_holo_light = 2130838152;
    public static final int nubia_res_spinner_white_16 = 2130838153;
    public static final int nubia_res_spinner_white_48 = 2130838154;
    public static final int nubia_res_spinner_white_76 = 2130838155;
    /**
     * These two fields take 2130838442 and 2130838443 from the separate run. Together with the
     * sixteen others, they complete it: every value from 2130838439 to 2130838456 is used exactly
     * once.
     */
    public static final int nubia_res_status_bar_closed_default_background = 2130838442;
    public static final int nubia_res_status_bar_opened_default_background = 2130838443;
    /**
     * The long run resumes at 2130838156 and goes on by one per field without further interruption
     * to its end at 2130838243.
     */
    public static final int nubia_res_switch_bg = 2130838156;
    public static final int nubia_res_switch_bg_focused_holo_light = 2130838157;
    public static final int nubia_res_switch_bg_holo_light = 2130838158;
    public static final int nubia_res_switch_inner_holo_light = 2130838159;
    public static final int nubia_res_switch_off_bg = 2130838160;
    public static final int nubia_res_switch_off_thumb = 2130838161;
    public static final int nubia_res_switch_on_bg = 2130838162;
    public static final int nubia_res_switch_on_thumb = 2130838163;
    public static final int nubia_res_switch_thumb = 2130838164;
    public static final int nubia_res_switch_thumb_activated_holo_light = 2130838165;
    public static final int nubia_res_switch_thumb_disabled_holo_light = 2130838166;
    public static final int nubia_res_switch_thumb_holo_light = 2130838167;
    public static final int nubia_res_switch_thumb_pressed_holo_light = 2130838168;
    public static final int nubia_res_switch_track_holo_light = 2130838169;
    public static final int nubia_res_sys_about_normal = 2130838170;
    public static final int nubia_res_sys_about_pressed = 2130838171;
    public static final int nubia_res_sys_attachment_normal = 2130838172;
    public static final int nubia_res_sys_attachment_pressed = 2130838173;
    public static final int nubia_res_sys_call_normal = 2130838174;
    public static final int nubia_res_sys_call_pressed = 2130838175;
    public static final int nubia_res_sys_camera_normal = 2130838176;
    public static final int nubia_res_sys_camera_pressed = 2130838177;
    public static final int nubia_res_sys_check_all = 2130838178;
    public static final int nubia_res_sys_circle_button_background_disable = 2130838179;
    public static final int nubia_res_sys_circle_button_background_normal = 2130838180;
    public static final int nubia_res_sys_circle_button_background_pressed = 2130838181;
    public static final int nubia_res_sys_delete_normal = 2130838182;
    public static final int nubia_res_sys_delete_pressed = 2130838183;
    public static final int nubia_res_sys_edit_normal = 2130838184;
    public static final int nubia_res_sys_edit_pressed = 2130838185;
    public static final int nubia_res_sys_expand_normal = 2130838186;
    public static final int nubia_res_sys_expand_pressed = 2130838187;
    public static final int nubia_res_sys_location_normal = 2130838188;
    public static final int nubia_res_sys_location_pressed = 2130838189;
    public static final int nubia_res_sys_more_normal = 2130838190;
    public static final int nubia_res_sys_more_pressed = 2130838191;
    public static final int nubia_res_sys_new_normal = 2130838192;
    public static final int nubia_res_sys_new_pressed = 2130838193;
    public static final int nubia_res_sys_next_normal = 2130838194;
    public static final int nubia_res_sys_next_pressed = 2130838195;
    public static final int nubia_res_sys_previous_normal = 2130838196;
    public static final int nubia_res_sys_previous_pressed = 2130838197;
    public static final int nubia_res_sys_refresh_normal = 2130838198;
    public static final int nubia_res_sys_refresh_pressed = 2130838199;
    public static final int nubia_res_sys_search_normal = 2130838200;
    public static final int nubia_res_sys_search_pressed = 2130838201;
    public static final int nubia_res_sys_share_normal = 2130838202;
    public static final int nubia_res_sys_share_pressed = 2130838203;
    public static final int nubia_res_sys_shrink_normal = 2130838204;
    public static final int nubia_res_sys_shrink_pressed = 2130838205;
    public static final int nubia_res_sys_uncheck_all = 2130838206;
    public static final int nubia_res_sys_video_normal = 2130838207;
    public static final int nubia_res_sys_video_pressed = 2130838208;
    public static final int nubia_res_tab_bottom_left = 2130838209;
    public static final int nubia_res_tab_bottom_right = 2130838210;
    public static final int nubia_res_tab_focus_bar_left = 2130838211;
    public static final int nubia_res_tab_focus_bar_right = 2130838212;
    public static final int nubia_res_tab_indicator = 2130838213;
    public static final int nubia_res_tab_indicator_ab_holo = 2130838214;
    public static final int nubia_res_tab_indicator_holo = 2130838215;
    public static final int nubia_res_tab_press_bar_left = 2130838216;
    public static final int nubia_res_tab_press_bar_right = 2130838217;
    public static final int nubia_res_tab_selected_bar_left = 2130838218;
    public static final int nubia_res_tab_selected_bar_right = 2130838219;
    public static final int nubia_res_tab_selected_focused_holo = 2130838220;
    public static final int nubia_res_tab_selected_holo = 2130838221;
    public static final int nubia_res_tab_selected_pressed_holo = 2130838222;
    public static final int nubia_res_tab_unselected_focused_holo = 2130838223;
    public static final int nubia_res_tab_unselected_holo = 2130838224;
    public static final int nubia_res_tab_unselected_pressed_holo = 2130838225;
    public static final int nubia_res_text_cursor_holo_light = 2130838226;
    public static final int nubia_res_text_edit_paste_window = 2130838227;
    public static final int nubia_res_text_edit_side_paste_window = 2130838228;
    public static final int nubia_res_text_edit_suggestions_window = 2130838229;
    public static final int nubia_res_text_select_handle_left = 2130838230;
    public static final int nubia_res_text_select_handle_middle = 2130838231;
    public static final int nubia_res_text_select_handle_right = 2130838232;
    public static final int nubia_res_textfield_activated_holo_light = 2130838233;
    public static final int nubia_res_textfield_default_holo_light = 2130838234;
    public static final int nubia_res_textfield_disabled_focused_holo_light = 2130838235;
    public static final int nubia_res_textfield_disabled_holo_light = 2130838236;
    public static final int nubia_res_textfield_focused_holo_light = 2130838237;
    public static final int nubia_res_textfield_multiline_activated_holo_light = 2130838238;
    public static final int nubia_res_textfield_multiline_default_holo_light = 2130838239;
    public static final int nubia_res_textfield_multiline_disabled_focused_holo_light = 2130838240;
    public static final int nubia_res_textfield_multiline_disabled_holo_light = 2130838241;
    public static final int nubia_res_textfield_multiline_focused_holo_light = 2130838242;
    /**
     * This is the last field of the long run, at 2130838243. The next field starts at 2130838317,
     * so the 73 values from 2130838244 through 2130838316 belong to no field here.
     */
    public static final int nubia_res_title_bar = 2130838243;
    /**
     * This blank final begins a run from 2130838317 to 2130838355 that covers the following 39
     * fields. Nine of those fields, this one included, are blank finals whose values are set in
     * the static block rather than here.
     */
    public static final int remote_guard_bg;
    public static final int remote_guard_command_illustrate = 2130838318;
    public static final int remote_guard_friend_sms_content = 2130838319;
    /**
     * These six blank finals receive 2130838320 through 2130838325 in the static block, in the
     * same order as their numeric suffixes. They fill the slots between 2130838319 above and
     * 2130838326 below.
     */
    public static final int remote_guard_manoeuvre_illustrate_1;
    public static final int remote_guard_manoeuvre_illustrate_2;
    public static final int remote_guard_manoeuvre_illustrate_3;
    public static final int remote_guard_manoeuvre_illustrate_4;
    public static final int remote_guard_manoeuvre_illustrate_5;
    public static final int remote_guard_manoeuvre_illustrate_6;
    /**
     * Initialized constants resume at 2130838326, directly after the six blank finals' range, with
     * normal and pressed adjacent.
     */
    public static final int remote_guard_normal = 2130838326;
    public static final int remote_guard_pressed = 2130838327;
    public static final int remoteguard_backdelete_selector = 2130838328;
    public static final int remoteguard_checkbox_btn_selector = 2130838329;
    /**
     * This blank final is set to 2130838330 in the static block, between the selector at
     * 2130838329 and the arrow at 2130838331.
     */
    public static final int remoteguard_contact_icon;
    public static final int remoteguard_content_icon_arrow = 2130838331;
    public static final int remoteguard_content_setting_line_horizontal = 2130838332;
    public static final int remoteguard_content_step_01 = 2130838333;
    public static final int remoteguard_content_step_02 = 2130838334;
    public static final int remoteguard_content_step_arrow_blue = 2130838335;
    public static final int remoteguard_edittext_disable = 2130838336;
    public static final int remoteguard_edittext_disable_focus = 2130838337;
    public static final int remoteguard_edittext_focus = 2130838338;
    public static final int remoteguard_edittext_normal = 2130838339;
    public static final int remoteguard_edittext_selector = 2130838340;
    /**
     * These two blank finals are set to 2130838341 and 2130838342, close then open, following
     * their name order between 2130838340 and 2130838343.
     */
    public static final int remoteguard_guarding_close;
    public static final int remoteguard_guarding_open;
    public static final int remoteguard_inputing = 2130838343;
    public static final int remoteguard_loading_big = 2130838344;
    public static final int remoteguard_loading_logo_big = 2130838345;
    /**
     * This blank final is set to 2130838346, filling the slot between 2130838345 and 2130838347.
     */
    public static final int remoteguard_manoeuvre_icon;
    public static final int remoteguard_privacy_gallery_titlebar_button_others_pressed = 2130838347;
    public static final int remoteguard_rating_bar_empty = 2130838348;
    public static final int remoteguard_rating_bar_full = 2130838349;
    public static final int remoteguard_safeguard_remoteguard_icon = 2130838350;
    public static final int remoteguard_secure_aspect_icon = 2130838351;
    public static final int remoteguard_security_guide_4 = 2130838352;
    /**
     * This blank final is set to 2130838353, between 2130838352 and 2130838354. It is the last
     * blank final in declaration order.
     */
    public static final int remoteguard_sms_icon;
    public static final int remoteguard_switcher_btn_selector = 2130838354;
    public static final int remoteguard_text_cursor = 2130838355;
    /**
     * This is the last field, at 2130838367. The 11 values from 2130838356 through 2130838366 are
     * unused, and it sits below the separate 2130838439 run even though it is declared after it.
     */
    public static final int stat_sys_security_normal = 2130838367;

    static {
        // Runs once, when the class is first initialized. It gives each of the fourteen blank
        // finals its only assignment, and the compiler requires exactly one assignment per field.
        // Before it runs, these fields read 0. Reading any one of them from another class triggers
        // this initialization, whereas reading an initialized constant does not. Assignments are
        // listed in ascending value order, from 2130837553 to 2130838353.
        common_blue_btn_normal = 2130837553;
        common_list_icon_setup = 2130837598;
        remote_guard_bg = 2130838317;
        // These six assignments give the illustrate fields consecutive values, suffix n receiving
        // 2130838319 plus n. For example, suffix 1 gets 2130838320 and suffix 6 gets 2130838325.
        remote_guard_manoeuvre_illustrate_1 = 2130838320;
        remote_guard_manoeuvre_illustrate_2 = 2130838321;
        remote_guard_manoeuvre_illustrate_3 = 2130838322;
        remote_guard_manoeuvre_illustrate_4 = 2130838323;
        remote_guard_manoeuvre_illustrate_5 = 2130838324;
        remote_guard_manoeuvre_illustrate_6 = 2130838325;
        remoteguard_contact_icon = 2130838330;
        // Close is assigned 2130838341 and open 2130838342, one apart. The pair falls between the
        // edittext selector and the inputing field in the run.
        remoteguard_guarding_close = 2130838341;
        remoteguard_guarding_open = 2130838342;
        remoteguard_manoeuvre_icon = 2130838346;
        remoteguard_sms_icon = 2130838353;
    }
}
