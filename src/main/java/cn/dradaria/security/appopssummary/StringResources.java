package cn.dradaria.security.appopssummary;

public final class StringResources {

    /** APP 程序名称 */
    public static final int app_name = 0x7f0c0020;

    /**
     * These four are declared in falling value order, 0x7f0c00e4 down to 0x7f0c00e1. The title and
     * two keys below do the same, 0x7f0c00ec down to 0x7f0c00ea.
     */
    public static final int app_ops_authority_app_summary = 0x7f0c00e4;
    public static final int app_ops_text_version = 0x7f0c00e3;
    public static final int app_ops_permission_summary = 0x7f0c00e2;
    public static final int app_ops_module = 0x7f0c00e1;

    public static final int app_ops_title = 0x7f0c00ec;
    public static final int app_ops_package_key = 0x7f0c00eb;
    public static final int app_ops_operation_key = 0x7f0c00ea;

    public static final int app_ops_dangerousApp_var = 0x7f0c00ed;

    /** app ops app version */
    public static final int app_ops_app_version = 0x7f0c00e5;

    /* 权限 */
    public static final int app_ops_op_mode_allowed = 0x7f0c00e6;
    /**
     * Modes run allowed, ask, ignored at 0x7f0c00e6 to 0x7f0c00e8. The bulk versions keep that
     * order at 0x7f0c00f1 to 0x7f0c00f3, after app_ops_op_bulk_operations at 0x7f0c00f0.
     */
    public static final int app_ops_op_mode_ask = 0x7f0c00e7;
    public static final int app_ops_op_mode_ignored = 0x7f0c00e8;
    public static final int app_ops_op_bulk_operations = 0x7f0c00f0;
    public static final int app_ops_op_all_allowed = 0x7f0c00f1;
    public static final int app_ops_op_all_ask = 0x7f0c00f2;
    public static final int app_ops_op_all_ignored = 0x7f0c00f3;
    public static final int app_ops_running = 0x7f0c00f4;
    public static final int app_ops_never_used = 0x7f0c00f5;
    /**
     * This monitor pair shares its names with two ColorResources fields that hold 0x7f0a0034 and
     * 0x7f0a0035.
     */
    public static final int app_ops_app_monitor_on = 0x7f0c00ee;
    public static final int app_ops_app_monitor_off = 0x7f0c00ef;
    public static final int app_ops_op_group_title = 0x7f0c00e9;


/* ---------------------Common-------------------------*/

    public static final int common_label_ok = 0x7f0c0000;

    public static final int common_label_cancle = 0x7f0c0001;

    public static final int common_input_pattern = 0x7f0c0002;

    public static final int common_pattern_cell_added = 0x7f0c0003;

    public static final int common_pattern_start = 0x7f0c0004;

    public static final int common_pattern_detected = 0x7f0c0005;

    public static final int common_pattern_cleared = 0x7f0c0006;

    public static final int common_pattern_recognized = 0x7f0c0007;

    public static final int common_pattern_recognized_once = 0x7f0c0008;

    public static final int common_pattern_too_simple = 0x7f0c0009;

    /**
     * Cancel is 0x7f0c000b and confirm is 0x7f0c000a, so the two are declared in reverse value
     * order.
     */
    public static final int common_pattern_cancel = 0x7f0c000b;

    public static final int common_pattern_confirm = 0x7f0c000a;

    public static final int common_pattern_inputold = 0x7f0c000c;

    public static final int common_pattern_inputoldagain = 0x7f0c000d;

    public static final int common_pattern_clearconfirm = 0x7f0c000e;

    public static final int common_pattern_verified = 0x7f0c000f;

    public static final int common_pattern_inputunlock = 0x7f0c0010;

    public static final int common_pattern_unlockfail = 0x7f0c0011;

    public static final int common_pattern_title_headline = 0x7f0c0012;

    /**
     * Three above common_pattern_redraw_failure (0x7f0c0013), which is declared after it; the two
     * buttons take 0x7f0c0014 and 0x7f0c0015 in between.
     */
    public static final int common_pattern_new_repaint = 0x7f0c0016;

    public static final int common_pattern_redraw_failure = 0x7f0c0013;

    public static final int common_button_next = 0x7f0c0014;

    public static final int common_button_done = 0x7f0c0015;

    public static final int common_btn_name_setup = 0x7f0c0017;

    public static final int common_contacts_add_phonebook = 0x7f0c0018;

    /**
     * Declared out of order: title 0x7f0c0019 comes before traffic_no_use 0x7f0c001a in value, and
     * today_use 0x7f0c001c comes before month_free and month_over.
     */
    public static final int common_notification_traffic_no_use = 0x7f0c001a;

    public static final int common_notification_security_title = 0x7f0c0019;

    public static final int common_module_harass_intercept_name = 0x7f0c001b;

    public static final int common_notification_month_free = 0x7f0c001d;

    public static final int common_notification_month_over = 0x7f0c001e;

    public static final int common_notification_today_use = 0x7f0c001c;

    public static final int common_async_load_tips = 0x7f0c001f;

}
