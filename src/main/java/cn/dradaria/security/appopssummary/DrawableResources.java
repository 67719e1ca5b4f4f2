package cn.dradaria.security.appopssummary;

public final class DrawableResources {

    /**
     * 0x7f02006b here and 0x7f020054 on the next field show that value order does not follow
     * declaration order; a field's position in the class has no effect on its value.
     */
    public static final int common_plugin_notation = 0x7f02006b;
    public static final int common_empty_icon = 0x7f020054;
    public static final int common_list_icon_setup = 0x7f02005e;
    /** 条目背景-default */
    public static final int common_list_item_default = 0x7f020060;
    /** 条目背景-pressed */
    public static final int common_list_item_pressed = 0x7f020061;
    /** 单选框 */
    public static final int app_ops_btn_radio = 0x7f020004;
    /** 单选框 选中*/
    public static final int app_ops_btn_radio_checked = 0x7f020005;
    /** 单选框 默认*/
    public static final int app_ops_btn_radio_default = 0x7f020006;

    /**
     * Together with common_list_icon_setup (0x7f02005e) and common_list_icon_sweep (0x7f02005f),
     * this gives three consecutive values in name order: auto, setup, sweep.
     */
    public static final int common_list_icon_auto = 0x7f02005d;
    /**
     * Content sits one above its background, 0x7f02003a against 0x7f020039, the reverse of their
     * declaration order.
     */
    public static final int common_bottombar_round_btn_content = 0x7f02003a;
    public static final int common_bottombar_round_btn_bg = 0x7f020039;
    
    /** Privacy relevance*/
    public static final int content_privacy_relevance_bg = 0x7f0200b9;
    
    /**
     * The five arrow constants fill 0x7f02002a to 0x7f02002e in name order: down,
     * down_for_chioce_list, forward, goback, up.
     */
    public static final int common_arrow_forward = 0x7f02002c;
    public static final int common_arrow_up = 0x7f02002e;
    public static final int common_arrow_down = 0x7f02002a;
    public static final int common_arrow_down_for_chioce_list = 0x7f02002b;
    public static final int common_arrow_goback = 0x7f02002d;
    
    /** 通知栏 */
    public static final int stat_sys_security_normal = 0x7f02035f;
    /**
     * The notification_bar_ constants span 0x7f020138 to 0x7f020140 and main_notification_ spans
     * 0x7f020124 to 0x7f020126. stat_sys_security_normal and notification_bg lie far above, at
     * 0x7f02035f and 0x7f0203a7.
     */
    public static final int notification_bar_shutdown_button = 0x7f02013c;
    public static final int notification_bar_barass_phone_button_normal = 0x7f02013b;
    public static final int notification_bar_barass_msg_button_new_msg = 0x7f020138;
    public static final int notification_bar_barass_phone_button_new_msg = 0x7f02013a;
    public static final int notification_bar_barass_msg_button_normal = 0x7f020139;
    public static final int notification_bar_shutdown_button_pressed = 0x7f02013d;
    public static final int notification_bar_traffic_prgs_progress_bg = 0x7f020140;
    public static final int notification_bar_traffic_prgs_bg = 0x7f02013f;
    public static final int main_notification_normal_larg_icon = 0x7f020126;
    public static final int main_notification_barass_msg = 0x7f020124;
    public static final int main_notification_barass_phone = 0x7f020125;
    public static final int notification_bar_split_line_bg = 0x7f02013e;
    public static final int common_notification_close_button_bg = 0x7f020069;
    public static final int common_notification_traffic_progress_bg = 0x7f02006a;
    public static final int notification_bg = 0x7f0203a7;
    
    
    /** 程序管理 */
    public static final int app_ops_op_mode_background = 0x7f02000a;
    /**
     * app_ops_pressed holds 0x7f02000c, the top of the app_ops_ run that starts at app_ops_bg
     * (0x7f020003). No field here uses 0x7f020002.
     */
    public static final int app_ops_pressed = 0x7f02000c;
    public static final int app_ops_normal = 0x7f020007;
    public static final int app_ops_op_mode_ignored = 0x7f02000b;
    /**
     * Mode drawables rise in the order allowed, ask, background, ignored: 0x7f020008, 0x7f020009,
     * 0x7f02000a, 0x7f02000b. IdResources and StringResources reuse the same three mode names with
     * other values, so each reference must name its class.
     */
    public static final int app_ops_op_mode_allowed = 0x7f020008;
    public static final int app_ops_op_mode_ask = 0x7f020009;
    public static final int app_ops_bg = 0x7f020003;

    /** 底部栏 */
    public static final int common_bottombar_btn_bg = 0x7f020038;
    public static final int common_bottom_msg_bg = 0x7f020035;
    public static final int common_bottom_tool_bar = 0x7f020036;
    public static final int common_bottom_tool_bar_shadow = 0x7f020037;
    
    public static final int common_toolbar_roundbutton_setup_white = 0x7f020089;
    public static final int common_toolbar_roundbutton_setup_white_with_notation = 0x7f02008a;
    public static final int common_toolbar_roundbutton_setup = 0x7f020088;

    /**
     * With content_privacy_relevance_bg at 0x7f0200b9, these two are the only values here between
     * the common_ run, which ends at 0x7f02008c, and the indicator constants, which start at
     * 0x7f020118.
     */
    public static final int content_accelerate_animation_bg_02 = 0x7f0200a6;
    public static final int content_accelerate_animation_bg_image = 0x7f0200a7;

    public static final int common_setting_btn_selector = 0x7f020073;
    
    /** 分割线 */
    public static final int common_divide_line_horizontal = 0x7f02004e;

    /** 返回按钮 */
    public static final int common_title_back_pressed = 0x7f02007f;

    public static final int common_contact_list_selector = 0x7f020046;

    public static final int common_list_icon_sweep = 0x7f02005f;
    public static final int common_toolbar_roundbutton_add = 0x7f020083;
    public static final int common_toolbar_roundbutton_add_white = 0x7f020084;
    public static final int common_indicator_protected = 0x7f020059;
    public static final int common_indicator_null = 0x7f020058;
    public static final int common_btn_normal = 0x7f02003d;
    public static final int common_btn_preesed = 0x7f02003e;

    /** 外接开关 */
    public static final int common_switch_track_off_button = 0x7f020079;
    /**
     * Track values interleave: off 0x7f020078, off_button 0x7f020079, on 0x7f02007a, on_button
     * 0x7f02007b. So on_button is off_button plus two.
     */
    public static final int common_switch_track_on_button = 0x7f02007b;

    /** 内嵌开关 */
    public static final int common_switch_thumb_on = 0x7f020077;
    public static final int common_switch_thumb_off = 0x7f020076;
    public static final int common_switch_thumb_button = 0x7f020075;
    public static final int common_switch_track_off = 0x7f020078;
    public static final int common_switch_track_on = 0x7f02007a;

    /** bottom button background selector */
    public static final int common_blue_btn_focused = 0x7f020030;
    /**
     * The blue button constants fill 0x7f02002f to 0x7f020034. The lowest value belongs to
     * common_blue_btn_disabed, which is declared last in the group.
     */
    public static final int common_blue_btn_normal = 0x7f020031;
    public static final int common_blue_btn_preesed = 0x7f020032;
    public static final int common_blue_btn_disabed = 0x7f02002f;
    public static final int common_blue_btn_selector = 0x7f020033;
    public static final int common_blue_btn_text_selector = 0x7f020034;
    public static final int common_setting_btn_selector_new = 0x7f020074;

    /** 控制开关 */
    public static final int common_controler_switcher_off = 0x7f020047;
    public static final int common_controler_switcher_on = 0x7f020048;

    public static final int common_depthsecurity_normal = 0x7f020049;
    public static final int common_depthsecurity_pressed = 0x7f02004a;

    /** 加载环 */
    public static final int common_loading_rotation_circle = 0x7f020063;
    public static final int common_loading_central_icon = 0x7f020062;
    public static final int common_progress_bar_spinner_holo_large = 0x7f02006c;

    public static final int common_feedback_btn_selector = 0x7f020055;
    /** 反馈按钮 */
    public static final int common_feedback_normal = 0x7f020056;
    public static final int common_feedback_pressed = 0x7f020057;

    public static final int common_title_bar_background = 0x7f020081;
    public static final int common_title_bar_background_red_bottom = 0x7f020082;

    public static final int common_tab_cursor = 0x7f02007c;
    public static final int common_tab_separator = 0x7f02007d;

    /**
     * Disabled (0x7f020085) comes before normal (0x7f020086) and pressed (0x7f020087) in value,
     * even though it is declared last.
     */
    public static final int common_toolbar_roundbutton_normal_bg = 0x7f020086;
    public static final int common_toolbar_roundbutton_pressed_bg = 0x7f020087;
    public static final int common_toolbar_roundbutton_disabled_bg = 0x7f020085;

    /** 拦截控制 */
    public static final int common_intercept_normal = 0x7f02005a;
    public static final int common_intercept_pressed = 0x7f02005b;
    public static final int common_usage_normal = 0x7f02008b;
    public static final int common_usage_pressed = 0x7f02008c;

    /**
     * The planet is declared first but takes 0x7f020045, one past common_cleanup3 at 0x7f020044.
     */
    public static final int common_cleanup_planet = 0x7f020045;
    public static final int common_cleanup1 = 0x7f020042;
    public static final int common_cleanup2 = 0x7f020043;
    public static final int common_cleanup3 = 0x7f020044;

    /**
     * Values go call 0x7f020066, contact 0x7f020067, msg 0x7f020068, so the declared order call,
     * msg, contact differs from value order.
     */
    public static final int common_no_call_icon = 0x7f020066;
    public static final int common_no_msg_icon = 0x7f020068;
    public static final int common_no_contact_icon = 0x7f020067;
    public static final int common_nbsecurity_ic_launcher = 0x7f020065;

    /** 环形进度条 */
    public static final int common_res_spinner_76_inner_holo = 0x7f02006d;
    public static final int common_res_spinner_76_outer_holo = 0x7f02006e;

    public static final int common_text_cursor_holo_light = 0x7f02007e;
    /**
     * The three point-area indicators run default 0x7f02011a, green 0x7f02011b, red 0x7f02011c.
     * They sit directly above the two drag-direction arrows at 0x7f020118 and 0x7f020119.
     */
    public static final int indicator_code_lock_point_area_red_holo = 0x7f02011c;
    public static final int indicator_code_lock_point_area_green_holo = 0x7f02011b;
    public static final int indicator_code_lock_point_area_default_holo = 0x7f02011a;

    public static final int indicator_code_lock_drag_direction_red_up = 0x7f020119;
    public static final int indicator_code_lock_drag_direction_green_up = 0x7f020118;

    public static final int common_btn_code_lock_default_holo = 0x7f02003b;
    public static final int common_btn_code_lock_touched_holo = 0x7f02003c;

    /**
     * These two hold the lowest values in the class, 0x7f020000 and 0x7f020001.
     */
    public static final int accidentprevention_normal = 0x7f020000;
    public static final int accidentprevention_pressed = 0x7f020001;

    /**
     * Icon n has normal value 0x7f020128 + 2(n - 1), and its pressed value is one more. For n = 3
     * that gives 0x7f02012c and 0x7f02012d, as declared.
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
     * Value order is focus 0x7f02004b, normal 0x7f02004c, press 0x7f02004d, which reverses the
     * declared order of press and focus.
     */
    public static final int common_dial_delete_press = 0x7f02004d;
    public static final int common_dial_delete_focus = 0x7f02004b;
    public static final int common_dial_delete_normal = 0x7f02004c;

    public static final int common_checkbox_btn_selector = 0x7f020041;
    public static final int common_checkbox_btn_press = 0x7f020040;
    public static final int common_checkbox_btn_normal = 0x7f02003f;
    public static final int common_all_checkbox_btn_selector = 0x7f020029;

    public static final int common_title_back_zone_background = 0x7f020080;
    public static final int common_light = 0x7f02005c;

    public static final int common_mask = 0x7f020064;

    /**
     * The five edit-text constants fill 0x7f02004f to 0x7f020053, with bg lowest and normal
     * highest.
     */
    public static final int common_edittext_normal = 0x7f020053;
    public static final int common_edittext_focus = 0x7f020052;
    public static final int common_edittext_disable_focus = 0x7f020051;
    public static final int common_edittext_disable = 0x7f020050;
    public static final int common_edittext_bg = 0x7f02004f;
    /** 底部ToolBar 全选 按钮 */
    public static final int common_select_none = 0x7f020070;
    /**
     * select_all (0x7f02006f) is one below common_select_none, which is declared above it. The two
     * selector backgrounds follow at 0x7f020071 and 0x7f020072.
     */
    public static final int common_select_all = 0x7f02006f;
    public static final int common_selector_background = 0x7f020071;
    public static final int common_selector_background_progress = 0x7f020072;
}
