/*
 * Holds int constants that SelfStartActivityModule passes to Resources.getDrawable and stores as a
 * list-item severity, so each value must name a drawable in the app's compiled resources. Every
 * field is a static final int with a literal value. Java treats such fields as compile-time
 * constants and copies them into each class that reads them, so a changed value reaches a caller
 * only after that caller is recompiled. The fields are not kept in value order, so nothing may
 * rely on their order or on the gaps between values.
 */
package cn.dradaria.security.appmanage.selfstart;

/**
 * Final, so it cannot be subclassed; its fields are read statically as DrawableRes.name.
 */
public final class DrawableRes {

	/**
	 * The three appmanage_ entries take consecutive values. Each must equal the id the resource
	 * build gives that drawable: if it names no drawable, getDrawable throws
	 * Resources.NotFoundException, and if it names another one, that other image is loaded without
	 * any error.
	 */
	public static final int appmanage_btn_normal=0x7f02000d;
	public static final int appmanage_btn_press=0x7f02000e;
	public static final int appmanage_selfstart_list_line=0x7f02000f;
	
	/**
	 * An off/on pair by name on adjacent values; only their names tie the two together, so
	 * changing one does not move the other.
	 */
	public static final int common_controler_switcher_off = 0x7f020047;
	public static final int common_controler_switcher_on = 0x7f020048;
	/**
	 * Read by SelfStartActivityModule.buildSummary, which stores it in the summary action's
	 * severity field instead of loading it with getDrawable.
	 */
	public static final int common_list_icon_auto = 0x7f02005d;
    /**
     * Loaded once by SelfStartActivityModule.fillReport, and that one Drawable object is shared by
     * the report's normal, selected and disabled icons, so a change here alters all three.
     */
    public static final int self_start_bg = 0x7f020357;
    
    /**
     * Normal and pressed pairs start here; each _pressed value is one above its _normal partner,
     * as 0x7f020000 and 0x7f020001 show.
     */
    public static final int accidentprevention_normal = 0x7f020000;
    public static final int accidentprevention_pressed = 0x7f020001;
    /**
     * The four mainmenu_icon pairs take eight consecutive values from 0x7f02012a's neighbour
     * 0x7f020128 up to 0x7f02012f, alternating normal and pressed.
     */
    public static final int mainmenu_icon_1_normal = 0x7f020128;
    public static final int mainmenu_icon_1_pressed = 0x7f020129;
    public static final int mainmenu_icon_2_normal = 0x7f02012a;
    public static final int mainmenu_icon_2_pressed = 0x7f02012b;
    public static final int mainmenu_icon_3_normal = 0x7f02012c;
    public static final int mainmenu_icon_3_pressed = 0x7f02012d;
    public static final int mainmenu_icon_4_normal = 0x7f02012e;
    public static final int mainmenu_icon_4_pressed = 0x7f02012f;
 
    /**
     * This group lists common_ drawables out of value order; for example 0x7f02006b sits between
     * 0x7f02003e and 0x7f020049.
     */
    public static final int common_arrow_down = 0x7f02002a;
    public static final int common_arrow_down_for_chioce_list = 0x7f02002b;
    public static final int common_bottom_tool_bar = 0x7f020036;
    public static final int common_bottom_tool_bar_shadow = 0x7f020037;
    public static final int common_bottombar_btn_bg = 0x7f020038;
    public static final int common_btn_normal = 0x7f02003d;
    /**
     * common_btn_preesed is used as it stands; renaming it means changing every source reference,
     * because callers compile against this name.
     */
    public static final int common_btn_preesed = 0x7f02003e;
    public static final int common_plugin_notation = 0x7f02006b;
    public static final int common_depthsecurity_normal = 0x7f020049;
    public static final int common_depthsecurity_pressed = 0x7f02004a;
    public static final int common_edittext_bg = 0x7f02004f;
    public static final int common_empty_icon = 0x7f020054;
    public static final int common_indicator_null = 0x7f020058;
    public static final int common_indicator_protected = 0x7f020059;
    public static final int common_intercept_normal = 0x7f02005a;
    public static final int common_intercept_pressed = 0x7f02005b;
    public static final int common_light = 0x7f02005c;
    public static final int common_selector_background = 0x7f020071;
    public static final int common_setting_btn_selector = 0x7f020073;
    public static final int common_switch_thumb_button = 0x7f020075;
    public static final int common_tab_cursor = 0x7f02007c;
    public static final int common_tab_separator = 0x7f02007d;
    public static final int common_title_back_pressed = 0x7f02007f;
    public static final int common_title_back_zone_background = 0x7f020080;
    public static final int common_usage_normal = 0x7f02008b;
    public static final int common_usage_pressed = 0x7f02008c;

    /**
     * These notification_bar entries run from 0x7f020138 to 0x7f02013c;
     * notification_bar_shutdown_button_pressed, at 0x7f02013d, is declared further down, apart
     * from its partner.
     */
    public static final int notification_bar_barass_msg_button_new_msg = 0x7f020138;
    public static final int notification_bar_barass_msg_button_normal = 0x7f020139;
    public static final int notification_bar_barass_phone_button_new_msg = 0x7f02013a;
    public static final int notification_bar_barass_phone_button_normal = 0x7f02013b;
    public static final int notification_bar_shutdown_button = 0x7f02013c;

    /**
     * From here the values mostly rise, but ids already declared above, such as 0x7f020036 to
     * 0x7f020038, are skipped rather than repeated.
     */
    public static final int common_all_checkbox_btn_selector = 0x7f020029;
    public static final int common_arrow_forward = 0x7f02002c;
    public static final int common_arrow_goback = 0x7f02002d;
    public static final int common_arrow_up = 0x7f02002e;
    public static final int common_blue_btn_disabed = 0x7f02002f;
    public static final int common_blue_btn_focused = 0x7f020030;
    public static final int common_blue_btn_normal = 0x7f020031;
    public static final int common_blue_btn_preesed = 0x7f020032;
    public static final int common_blue_btn_selector = 0x7f020033;
    public static final int common_blue_btn_text_selector = 0x7f020034;
    public static final int common_bottom_msg_bg = 0x7f020035;
    public static final int common_bottombar_round_btn_bg = 0x7f020039;
    public static final int common_bottombar_round_btn_content = 0x7f02003a;
    public static final int common_btn_code_lock_default_holo = 0x7f02003b;
    public static final int common_btn_code_lock_touched_holo = 0x7f02003c;
    /**
     * The checkbox normal, press and selector entries take three consecutive values, 0x7f02003f to
     * 0x7f020041.
     */
    public static final int common_checkbox_btn_normal = 0x7f02003f;
    public static final int common_checkbox_btn_press = 0x7f020040;
    public static final int common_checkbox_btn_selector = 0x7f020041;
    public static final int common_cleanup1 = 0x7f020042;
    public static final int common_cleanup2 = 0x7f020043;
    public static final int common_cleanup3 = 0x7f020044;
    public static final int common_cleanup_planet = 0x7f020045;
    public static final int common_contact_list_selector = 0x7f020046;
    public static final int common_dial_delete_focus = 0x7f02004b;
    public static final int common_dial_delete_normal = 0x7f02004c;
    public static final int common_dial_delete_press = 0x7f02004d;
    public static final int common_divide_line_horizontal = 0x7f02004e;
    public static final int common_edittext_disable = 0x7f020050;
    public static final int common_edittext_disable_focus = 0x7f020051;
    public static final int common_edittext_focus = 0x7f020052;
    public static final int common_edittext_normal = 0x7f020053;
    public static final int common_feedback_btn_selector = 0x7f020055;
    public static final int common_feedback_normal = 0x7f020056;
    public static final int common_feedback_pressed = 0x7f020057;
    public static final int common_list_icon_setup = 0x7f02005e;
    public static final int common_list_icon_sweep = 0x7f02005f;
    public static final int common_list_item_default = 0x7f020060;
    public static final int common_list_item_pressed = 0x7f020061;
    public static final int common_loading_central_icon = 0x7f020062;
    public static final int common_loading_rotation_circle = 0x7f020063;
    public static final int common_mask = 0x7f020064;
    public static final int common_nbsecurity_ic_launcher = 0x7f020065;
    public static final int common_no_call_icon = 0x7f020066;
    public static final int common_no_contact_icon = 0x7f020067;
    public static final int common_no_msg_icon = 0x7f020068;
    public static final int common_notification_close_button_bg = 0x7f020069;
    public static final int common_notification_traffic_progress_bg = 0x7f02006a;
    public static final int common_progress_bar_spinner_holo_large = 0x7f02006c;
    public static final int common_res_spinner_76_inner_holo = 0x7f02006d;
    public static final int common_res_spinner_76_outer_holo = 0x7f02006e;
    public static final int common_select_all = 0x7f02006f;
    public static final int common_select_none = 0x7f020070;
    public static final int common_selector_background_progress = 0x7f020072;
    public static final int common_setting_btn_selector_new = 0x7f020074;
    /**
     * The switch thumb and track entries fill 0x7f020076 to 0x7f02007b; common_switch_thumb_button
     * at 0x7f020075 is declared above with the earlier group.
     */
    public static final int common_switch_thumb_off = 0x7f020076;
    public static final int common_switch_thumb_on = 0x7f020077;
    public static final int common_switch_track_off = 0x7f020078;
    public static final int common_switch_track_off_button = 0x7f020079;
    public static final int common_switch_track_on = 0x7f02007a;
    public static final int common_switch_track_on_button = 0x7f02007b;
    public static final int common_text_cursor_holo_light = 0x7f02007e;
    public static final int common_title_bar_background = 0x7f020081;
    public static final int common_title_bar_background_red_bottom = 0x7f020082;
    public static final int common_toolbar_roundbutton_add = 0x7f020083;
    public static final int common_toolbar_roundbutton_add_white = 0x7f020084;
    public static final int common_toolbar_roundbutton_disabled_bg = 0x7f020085;
    public static final int common_toolbar_roundbutton_normal_bg = 0x7f020086;
    public static final int common_toolbar_roundbutton_pressed_bg = 0x7f020087;
    public static final int common_toolbar_roundbutton_setup = 0x7f020088;
    public static final int common_toolbar_roundbutton_setup_white = 0x7f020089;
    public static final int common_toolbar_roundbutton_setup_white_with_notation = 0x7f02008a;
    /**
     * The content_ and indicator_ entries jump well past the common_ range, from 0x7f02008a to
     * 0x7f0200a6 and on to 0x7f020118.
     */
    public static final int content_accelerate_animation_bg_02 = 0x7f0200a6;
    public static final int content_accelerate_animation_bg_image = 0x7f0200a7;
    public static final int content_privacy_relevance_bg = 0x7f0200b9;
    public static final int indicator_code_lock_drag_direction_green_up = 0x7f020118;
    public static final int indicator_code_lock_drag_direction_red_up = 0x7f020119;
    public static final int indicator_code_lock_point_area_default_holo = 0x7f02011a;
    public static final int indicator_code_lock_point_area_green_holo = 0x7f02011b;
    public static final int indicator_code_lock_point_area_red_holo = 0x7f02011c;
    public static final int main_notification_barass_msg = 0x7f020124;
    public static final int main_notification_barass_phone = 0x7f020125;
    public static final int main_notification_normal_larg_icon = 0x7f020126;
    /**
     * Pairs by name with notification_bar_shutdown_button, declared earlier, and takes the value
     * one above it.
     */
    public static final int notification_bar_shutdown_button_pressed = 0x7f02013d;
    public static final int notification_bar_split_line_bg = 0x7f02013e;
    public static final int notification_bar_traffic_prgs_bg = 0x7f02013f;
    public static final int notification_bar_traffic_prgs_progress_bg = 0x7f020140;
    /**
     * notification_bg and stat_sys_security_normal have the highest values in this class and break
     * the rising order of this block.
     */
    public static final int notification_bg = 0x7f0203a7;
    public static final int stat_sys_security_normal = 0x7f02035f;

}
