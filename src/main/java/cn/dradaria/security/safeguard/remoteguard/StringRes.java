/*
 * Collects integer string IDs as public static final fields, grouped by name prefix, in a class
 * that cannot be subclassed. The values form two gap-free runs plus one outlier:
 * 2131492864–2131492895 for the common fields, 2131493178–2131493274 for every other field, and
 * 2131493375 for remoteguard_command_not_executed alone. Unlike the layout IDs, numeric order
 * within a run does not follow the alphabetical order of the fields. Inline values are
 * compile-time constants copied into callers, while the fields assigned in the static block are
 * read at run time and trigger this class's initialization on first access.
 */
package cn.dradaria.security.safeguard.remoteguard;

/**
 * 此类用于获取相关字符串资源ID
 */
public final class StringRes {

    /**
     * The 32 common fields use every value from 2131492864 to 2131492895. For example,
     * common_label_ok holds the lowest value, 2131492864, and this field holds the highest, so
     * numeric order here follows no alphabetical rule.
     */
    public static final int common_async_load_tips = 2131492895;
    /**
     * Blank finals like this one get their values only in the static block, which makes them
     * unusable as switch case labels. The compiler demands exactly one assignment for each of
     * them.
     */
    public static final int common_btn_name_setup;
    public static final int common_button_done;
    public static final int common_button_next;
    public static final int common_contacts_add_phonebook = 2131492888;
    public static final int common_input_pattern = 2131492866;
    public static final int common_label_cancle = 2131492865;
    public static final int common_label_ok = 2131492864;
    public static final int common_module_harass_intercept_name = 2131492891;
    public static final int common_notification_month_free = 2131492893;
    public static final int common_notification_month_over = 2131492894;
    public static final int common_notification_security_title = 2131492889;
    public static final int common_notification_today_use = 2131492892;
    public static final int common_notification_traffic_no_use = 2131492890;
    public static final int common_pattern_cancel = 2131492875;
    public static final int common_pattern_cell_added = 2131492867;
    public static final int common_pattern_clearconfirm = 2131492878;
    public static final int common_pattern_cleared = 2131492870;
    public static final int common_pattern_confirm = 2131492874;
    public static final int common_pattern_detected = 2131492869;
    public static final int common_pattern_inputold = 2131492876;
    public static final int common_pattern_inputoldagain = 2131492877;
    public static final int common_pattern_inputunlock = 2131492880;
    public static final int common_pattern_new_repaint = 2131492886;
    public static final int common_pattern_recognized = 2131492871;
    public static final int common_pattern_recognized_once = 2131492872;
    public static final int common_pattern_redraw_failure = 2131492883;
    public static final int common_pattern_start = 2131492868;
    public static final int common_pattern_title_headline = 2131492882;
    public static final int common_pattern_too_simple = 2131492873;
    public static final int common_pattern_unlockfail = 2131492881;
    public static final int common_pattern_verified = 2131492879;
    /**
     * Its value 2131493190 sits inside the remoteguard run, between remote_guard_name at
     * 2131493189 and passwd_title at 2131493191, so the unprefixed fields share numbering with the
     * remoteguard group.
     */
    public static final int input_telnumber = 2131493190;
    /**
     * The 11 nubia_res fields occupy 2131493178 to 2131493188 with no gaps. The 282 values from
     * 2131492896 up to 2131493177 lie between this run and the common run and belong to no field
     * here.
     */
    public static final int nubia_res_action_menu_overflow_description = 2131493181;
    public static final int nubia_res_app_name = 2131493178;
    public static final int nubia_res_cancel = 2131493185;
    public static final int nubia_res_candidates_style = 2131493183;
    public static final int nubia_res_capital_off = 2131493180;
    public static final int nubia_res_capital_on = 2131493179;
    public static final int nubia_res_media_route_button_content_description = 2131493182;
    public static final int nubia_res_no = 2131493187;
    public static final int nubia_res_ok = 2131493184;
    public static final int nubia_res_paste = 2131493188;
    public static final int nubia_res_yes = 2131493186;
    /**
     * This value, 2131493274, is one above remoteguard_urgent_contacts_list_text at 2131493273;
     * only remoteguard_command_not_executed, placed after the other areas' strings, is higher.
     */
    public static final int ok = 2131493274;
    public static final int passwd_title = 2131493191;
    public static final int phone_lock = 2131493192;
    public static final int remote_guard_name;
    public static final int remoteguard_acknown_your_name_by_sendsms;
    public static final int remoteguard_add_friend_number;
    public static final int remoteguard_cleardata = 2131493203;
    public static final int remoteguard_cleardata_illustrate = 2131493268;
    /**
     * The alarm, lock and wipe executed fields and remoteguard_command_find_password take the
     * consecutive values 2131493269 to 2131493272, all assigned in the static block.
     */
    public static final int remoteguard_command_alarm_executed;
    public static final int remoteguard_command_find_password;
    public static final int remoteguard_command_illustrate_summary = 2131493256;
    public static final int remoteguard_command_illustrate_title = 2131493254;
    public static final int remoteguard_command_illustrate_title_postfix = 2131493255;
    public static final int remoteguard_command_lock_executed;
    /**
     * The gap below this value spans the 100 numbers 2131493275 through 2131493374, and no field
     * in this class uses any of them.
     */
    public static final int remoteguard_command_not_executed = 2131493375;
    public static final int remoteguard_command_wipe_executed;
    public static final int remoteguard_find_mobile_by_sendsms;
    public static final int remoteguard_find_password = 2131493243;
    public static final int remoteguard_find_password_prompt = 2131493244;
    public static final int remoteguard_finish = 2131493199;
    public static final int remoteguard_get_it;
    public static final int remoteguard_has_not_simcard;
    public static final int remoteguard_howtodo_when_mobile_lost = 2131493204;
    public static final int remoteguard_illustrate_content = 2131493264;
    public static final int remoteguard_illustrate_prefix = 2131493263;
    public static final int remoteguard_illustrate_suffix = 2131493265;
    public static final int remoteguard_immediateopen;
    public static final int remoteguard_input_antitheft_hint = 2131493208;
    public static final int remoteguard_input_antitheft_password = 2131493205;
    public static final int remoteguard_input_antitheft_shutdown = 2131493209;
    public static final int remoteguard_input_password_error;
    public static final int remoteguard_manoeuvre_summary;
    public static final int remoteguard_manoeuvre_title;
    public static final int remoteguard_manoeuvre_try_label = 2131493258;
    public static final int remoteguard_manoeuvre_try_now = 2131493257;
    public static final int remoteguard_manoeuvre_trying;
    public static final int remoteguard_mobile_locationfailed = 2131493231;
    public static final int remoteguard_mobile_locationvar = 2131493230;
    public static final int remoteguard_mobilelocation = 2131493201;
    public static final int remoteguard_mobilelocation_illustrate = 2131493266;
    public static final int remoteguard_mobilelock = 2131493202;
    public static final int remoteguard_mobilelock_illustrate = 2131493267;
    public static final int remoteguard_openantitheft;
    public static final int remoteguard_opened;
    public static final int remoteguard_openning;
    public static final int remoteguard_password_inconsistent;
    public static final int remoteguard_password_prefix;
    public static final int remoteguard_password_sended = 2131493245;
    /**
     * The three strength levels hold the consecutive values 2131493236, 2131493237 and 2131493238.
     * Nothing here maps a strength number to an ID, so code should name each field rather than add
     * an offset to level1.
     */
    public static final int remoteguard_password_strength_level1;
    public static final int remoteguard_password_strength_level2;
    public static final int remoteguard_password_strength_level3;
    public static final int remoteguard_pls_input_less_than_16_password;
    public static final int remoteguard_pls_input_new_password;
    public static final int remoteguard_pls_input_old_password;
    public static final int remoteguard_pls_input_password_again;
    public static final int remoteguard_prompt_lock = 2131493247;
    public static final int remoteguard_prompt_unlokc = 2131493248;
    public static final int remoteguard_return_to_niudun = 2131493193;
    public static final int remoteguard_safe_phone;
    public static final int remoteguard_safe_pwdchange;
    public static final int remoteguard_self_exposure_content = 2131493250;
    public static final int remoteguard_self_exposure_stop = 2131493251;
    public static final int remoteguard_self_exposure_title = 2131493249;
    public static final int remoteguard_sent_sms_to_urgent_contact_opt = 2131493215;
    public static final int remoteguard_set_urgent_contact = 2131493224;
    /**
     * The settingguidecontent fields interleave. 1c, 3r, 3l and 3m take 2131493219 to 2131493222
     * in that order, 3i is 2131493241, and remoteguardsettingguidecontent3h, spelled without the
     * underscore, is 2131493217.
     */
    public static final int remoteguard_settingguidecontent1c;
    public static final int remoteguard_settingguidecontent3i;
    public static final int remoteguard_settingguidecontent3l;
    public static final int remoteguard_settingguidecontent3m;
    public static final int remoteguard_settingguidecontent3r = 2131493220;
    public static final int remoteguard_sim1_send_sms_to_urgent_contact = 2131493206;
    public static final int remoteguard_sim2_send_sms_to_urgent_contact = 2131493207;
    public static final int remoteguard_sms_remote_control_command_executed_suffix = 2131493262;
    public static final int remoteguard_sms_remote_control_commands_introduction;
    public static final int remoteguard_sms_remote_launch = 2131493260;
    public static final int remoteguard_sms_usefor_tisp1 = 2131493223;
    public static final int remoteguard_title_of_setting_password = 2131493213;
    public static final int remoteguard_title_setup;
    public static final int remoteguard_unopen;
    public static final int remoteguard_update_urgent_contact0 = 2131493216;
    public static final int remoteguard_update_urgent_contact_success_sms;
    /**
     * The 86 values 2131493189 through 2131493274 are each used by exactly one field:
     * remote_guard_name, the four unprefixed fields, and every remoteguard field except
     * remoteguard_command_not_executed. At 2131493273, this field is second only to ok within that
     * run.
     */
    public static final int remoteguard_urgent_contacts_list_text = 2131493273;
    public static final int remoteguard_urgent_number_function_description = 2131493234;
    public static final int remoteguard_wizard_description = 2131493211;
    public static final int remoteguard_wizard_description_new = 2131493212;
    public static final int remoteguardsettingguidecontent3h = 2131493217;

    static {
        // The block runs once at class initialization and must assign every blank final above
        // exactly once. The order of the assignments does not matter, since none of them reads
        // another field. Values set here, such as remote_guard_name at 2131493189, are fetched at
        // run time, whereas an inline constant like common_label_ok is copied into callers when
        // they compile.
        common_btn_name_setup = 2131492887;
        common_button_done = 2131492885;
        common_button_next = 2131492884;
        remote_guard_name = 2131493189;
        remoteguard_acknown_your_name_by_sendsms = 2131493240;
        remoteguard_add_friend_number = 2131493232;
        remoteguard_command_alarm_executed = 2131493269;
        remoteguard_command_find_password = 2131493272;
        remoteguard_command_lock_executed = 2131493270;
        remoteguard_command_wipe_executed = 2131493271;
        remoteguard_find_mobile_by_sendsms = 2131493233;
        remoteguard_get_it = 2131493200;
        remoteguard_has_not_simcard = 2131493227;
        remoteguard_immediateopen = 2131493194;
        remoteguard_input_password_error = 2131493210;
        remoteguard_manoeuvre_summary = 2131493253;
        remoteguard_manoeuvre_title = 2131493252;
        remoteguard_manoeuvre_trying = 2131493259;
        remoteguard_openantitheft = 2131493196;
        remoteguard_opened = 2131493228;
        remoteguard_openning = 2131493195;
        remoteguard_password_inconsistent = 2131493235;
        remoteguard_password_prefix = 2131493246;
        remoteguard_password_strength_level1 = 2131493236;
        remoteguard_password_strength_level2 = 2131493237;
        remoteguard_password_strength_level3 = 2131493238;
        remoteguard_pls_input_less_than_16_password = 2131493197;
        remoteguard_pls_input_new_password = 2131493226;
        remoteguard_pls_input_old_password = 2131493242;
        remoteguard_pls_input_password_again = 2131493198;
        remoteguard_safe_phone = 2131493225;
        remoteguard_safe_pwdchange = 2131493218;
        remoteguard_settingguidecontent1c = 2131493219;
        remoteguard_settingguidecontent3i = 2131493241;
        remoteguard_settingguidecontent3l = 2131493221;
        remoteguard_settingguidecontent3m = 2131493222;
        remoteguard_sms_remote_control_commands_introduction = 2131493261;
        remoteguard_title_setup = 2131493214;
        remoteguard_unopen = 2131493229;
        // This last assignment, 2131493239, sits between remoteguard_password_strength_level3 at
        // 2131493238 and remoteguard_acknown_your_name_by_sendsms at 2131493240.
        remoteguard_update_urgent_contact_success_sms = 2131493239;
    }
}
