/*
 * Holds a flat table of named int constants, one per drawable name, with no methods and no state
 * beyond the values themselves. Each field is a public static final int set from a literal, so it
 * is a compile-time constant. The Java compiler copies the number into any class that reads it, so
 * a change here only reaches those classes once they are recompiled. Because the fields are
 * constant expressions, they can also serve as case labels in a switch. Every value in the table
 * is distinct, so no two names collide in such a switch or in an equality test.
 */
package cn.dradaria.security.privacy.ui;

/**
 * Drawable resource IDs.
 */
public final class DrawableIds {
    /**
     * Declarations run in alphabetical order of name, and the values rise with that order apart
     * from one entry further down. The smallest value is 2130837504 and the largest is 2130838439,
     * both under Integer.MAX_VALUE of 2147483647, so each fits in an int with 16645208 to spare at
     * the top.
     */
    public static final int accidentprevention_normal = 2130837504;
    /**
     * This normal and pressed pair differ by exactly one, 2130837504 and 2130837505, and most
     * normal/pressed pairs in the table share that spacing. Callers should still name each
     * constant rather than add 1 to the other, because the spacing comes only from sorted naming
     * and nothing here holds it in place.
     */
    public static final int accidentprevention_pressed = 2130837505;
    /**
     * Fourteen numbers between 2130837505 and 2130837520 have no name in this class. The values
     * therefore do not form a dense range, and a loop from the first value to the last would hit
     * numbers that match no field here.
     */
    public static final int bottom_panel = 2130837520;
    public static final int brower_toolbar_bg = 2130837521;
    /**
     * The two go_up list-item entries take 2130837525 and 2130837526, three unnamed numbers after
     * brower_toolbar_bg at 2130837521.
     */
    public static final int chatroom_listitem_bg_other_selector_go_up = 2130837525;
    public static final int chatroom_listitem_bg_self_selector_go_up = 2130837526;
    public static final int chatroom_phone = 2130837527;
    /**
     * From here through common_usage_pressed, one hundred consecutive names take one hundred
     * consecutive values, 2130837545 up to 2130837644. Within this block each value is the one
     * above it plus one, with no holes.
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
    /**
     * The three numbered cleanup entries take 2130837570, 2130837571 and 2130837572, so the digit
     * in the name and the value rise together. That match depends only on how single digits sort,
     * and a tenth entry would break it because common_cleanup10 sorts before common_cleanup2.
     */
    public static final int common_cleanup1 = 2130837570;
    public static final int common_cleanup2 = 2130837571;
    public static final int common_cleanup3 = 2130837572;
    public static final int common_cleanup_planet = 2130837573;
    public static final int common_contact_list_selector = 2130837574;
    /**
     * Off sorts before on, so the off entry is 2130837575 and the on entry is one higher. Code
     * that maps a boolean to one of these should choose by name rather than by adding 0 or 1 to
     * the off value.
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
     * The consecutive block ends here: contact_card_dial_icon jumps to 2130837666, leaving 21
     * unnamed numbers after 2130837644.
     */
    public static final int contact_card_dial_icon = 2130837666;
    public static final int content_accelerate_animation_bg_02 = 2130837670;
    public static final int content_accelerate_animation_bg_image = 2130837671;
    /**
     * The default and focused checkbox entries are adjacent at 2130837678 and 2130837679, six
     * numbers after content_accelerate_animation_bg_image at 2130837671.
     */
    public static final int content_checkbox_default = 2130837678;
    public static final int content_checkbox_focused = 2130837679;
    public static final int content_privacy_bar_button_delete_default = 2130837682;
    public static final int content_privacy_bar_button_delete_pressed = 2130837683;
    public static final int content_privacy_bar_button_lock_default = 2130837684;
    public static final int content_privacy_bar_button_lock_pressed = 2130837685;
    public static final int content_privacy_gallery_titlebar_button_others_default = 2130837686;
    public static final int content_privacy_gallery_titlebar_button_others_pressed = 2130837687;
    public static final int content_privacy_gallery_titlebar_button_selector = 2130837688;
    public static final int content_privacy_relevance_bg = 2130837689;
    public static final int doc = 2130837697;
    public static final int edittext_default = 2130837698;
    /**
     * The seven filesafe entries are consecutive, 2130837699 through 2130837705, and folder then
     * skips 2130837706.
     */
    public static final int filesafe_folder_icon_camera = 2130837699;
    public static final int filesafe_icon_image = 2130837700;
    public static final int filesafe_icon_music = 2130837701;
    public static final int filesafe_image_selected = 2130837702;
    public static final int filesafe_image_unselected = 2130837703;
    public static final int filesafe_loadingbitmap = 2130837704;
    public static final int filesafe_video_play = 2130837705;
    public static final int folder = 2130837707;
    public static final int graffito_btn_send_cn = 2130837709;
    /**
     * ic_launcher at 2130837772 follows graffito_btn_send_cn at 2130837709 with 62 unused numbers
     * between them. This is the widest gap in the table before the notification entries.
     */
    public static final int ic_launcher = 2130837772;
    public static final int image_gallery_back_button_1 = 2130837775;
    public static final int image_gallery_back_button_default = 2130837776;
    public static final int image_gallery_back_button_default_1 = 2130837777;
    public static final int image_gallery_back_button_pressed = 2130837778;
    public static final int image_gallery_back_button_pressed_1 = 2130837779;
    public static final int image_gallery_bottom_bg_1 = 2130837780;
    public static final int image_gallery_decrypt_button = 2130837781;
    public static final int image_gallery_delete_button = 2130837782;
    public static final int image_gallery_top_bg = 2130837783;
    public static final int indicator_code_lock_drag_direction_green_up = 2130837784;
    public static final int indicator_code_lock_drag_direction_red_up = 2130837785;
    public static final int indicator_code_lock_point_area_default_holo = 2130837786;
    /**
     * The default, green and red point-area entries take 2130837786, 2130837787 and 2130837788.
     * Their order follows the alphabetical order of those words, not any order of state.
     */
    public static final int indicator_code_lock_point_area_green_holo = 2130837787;
    public static final int indicator_code_lock_point_area_red_holo = 2130837788;
    public static final int loading = 2130837794;
    public static final int main_notification_barass_msg = 2130837796;
    public static final int main_notification_barass_phone = 2130837797;
    public static final int main_notification_normal_larg_icon = 2130837798;
    /**
     * Each mainmenu_icon entry has a normal value and a pressed value one higher, and successive
     * icon numbers step by two. Icon 1 normal is 2130837800, so icon 4 normal is 2130837800 + 2 ×
     * 3 = 2130837806. The pattern follows from sorted naming and is not enforced anywhere.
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
     * The four msgbox entries are consecutive at 2130837810 through 2130837813, so the selected
     * form of each sits one above its plain form.
     */
    public static final int msgbox_other_go_up = 2130837810;
    public static final int msgbox_other_selected_go_up = 2130837811;
    public static final int msgbox_self_go_up = 2130837812;
    public static final int msgbox_self_selected_go_up = 2130837813;
    /**
     * The nine notification_bar entries run unbroken from 2130837816 to 2130837824.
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
     * notification_bg breaks the rising order. Its value, 2130838439, is higher than every entry
     * declared after it, including top_panel_go at 2130838371. Code that assumes declaration order
     * matches numeric order, such as a binary search over these values taken in this order, would
     * miss it.
     */
    public static final int notification_bg = 2130838439;
    /**
     * privace_button_unclickable starts a new run at 2130838246, 422 above the last
     * notification_bar entry. The thirty entries from here through privacy_goto_view are
     * consecutive, ending at 2130838275.
     */
    public static final int privace_button_unclickable = 2130838246;
    public static final int privacy_add_button_bg = 2130838247;
    public static final int privacy_back_btn_selector = 2130838248;
    public static final int privacy_back_default = 2130838249;
    public static final int privacy_back_pressed = 2130838250;
    public static final int privacy_bg = 2130838251;
    public static final int privacy_browser_icon_file = 2130838252;
    public static final int privacy_browser_icon_folder = 2130838253;
    public static final int privacy_button_default = 2130838254;
    public static final int privacy_button_pressed = 2130838255;
    /**
     * The incoming, missed and outgoing call entries are adjacent at 2130838256, 2130838257 and
     * 2130838258, in alphabetical rather than any call-direction order.
     */
    public static final int privacy_call_incoming = 2130838256;
    public static final int privacy_call_missed = 2130838257;
    public static final int privacy_call_outgoing = 2130838258;
    public static final int privacy_category_icon_bg = 2130838259;
    public static final int privacy_checkbox_default = 2130838260;
    public static final int privacy_checkbox_focused = 2130838261;
    public static final int privacy_confirm_split_line = 2130838262;
    public static final int privacy_contact = 2130838263;
    public static final int privacy_dial_image_selector = 2130838264;
    public static final int privacy_divide_line_horizontal = 2130838265;
    public static final int privacy_divide_line_vertical = 2130838266;
    public static final int privacy_edit_text_selector = 2130838267;
    public static final int privacy_edittext_focus = 2130838268;
    public static final int privacy_edittext_normal = 2130838269;
    public static final int privacy_file_category_bg = 2130838270;
    public static final int privacy_file_type_txt = 2130838271;
    public static final int privacy_file_type_zip = 2130838272;
    public static final int privacy_folder_arrow = 2130838273;
    public static final int privacy_folder_icon_normal = 2130838274;
    public static final int privacy_goto_view = 2130838275;
    /**
     * 2130838276 is skipped between privacy_goto_view and privacy_icon. From privacy_icon to
     * privacy_titlebar_line, the 29 values 2130838277 to 2130838305 are consecutive again.
     */
    public static final int privacy_icon = 2130838277;
    public static final int privacy_icon_arrow = 2130838278;
    public static final int privacy_icon_audio = 2130838279;
    public static final int privacy_icon_call_common = 2130838280;
    public static final int privacy_icon_call_press = 2130838281;
    public static final int privacy_icon_file = 2130838282;
    public static final int privacy_icon_image = 2130838283;
    public static final int privacy_icon_message_common = 2130838284;
    public static final int privacy_icon_message_press = 2130838285;
    public static final int privacy_icon_video = 2130838286;
    public static final int privacy_list_item_default = 2130838287;
    public static final int privacy_list_item_pressed = 2130838288;
    public static final int privacy_list_selector = 2130838289;
    public static final int privacy_message_image_selector = 2130838290;
    /**
     * The four no-content entries take 2130838291 to 2130838294, so content, call, contact and msg
     * follow each other in name order.
     */
    public static final int privacy_no_content_img = 2130838291;
    public static final int privacy_no_private_call = 2130838292;
    public static final int privacy_no_private_contact = 2130838293;
    public static final int privacy_no_private_msg = 2130838294;
    public static final int privacy_photo_divide_line_horizontal = 2130838295;
    public static final int privacy_photo_loading = 2130838296;
    public static final int privacy_pre_btn = 2130838297;
    public static final int privacy_secondary_title_background = 2130838298;
    public static final int privacy_setting_btn_default = 2130838299;
    public static final int privacy_setting_btn_pressed = 2130838300;
    public static final int privacy_setting_btn_selector = 2130838301;
    public static final int privacy_setting_content_bg = 2130838302;
    public static final int privacy_title_bg = 2130838303;
    public static final int privacy_titlebar_bg = 2130838304;
    public static final int privacy_titlebar_line = 2130838305;
    /**
     * The last four entries are spread out. After privacy_titlebar_line the gaps before each of
     * them are 10, 47, 2 and 3 unused numbers, landing at 2130838316, 2130838364, 2130838367 and
     * 2130838371.
     */
    public static final int progress_small = 2130838316;
    public static final int sms_edit_bg = 2130838364;
    public static final int stat_sys_security_normal = 2130838367;
    /**
     * top_panel_go is declared last but is not the largest value. The largest is notification_bg
     * at 2130838439, which is 68 higher.
     */
    public static final int top_panel_go = 2130838371;
}
