/*
 * Holds the string resource ids used by this package as plain int constants, grouped into
 * app-level, shared common and settings entries. The values are written out by hand rather than
 * taken from a generated R class, so each must equal the id the packaged resources give that
 * string; a wrong value makes getString or setText show another string or throw
 * Resources.NotFoundException.
 */
package cn.dradaria.security.settings;

/**
 * Only static constants live here, referenced as StringIds.name wherever a resource id is
 * expected.
 */
public final class StringIds {
    public static final int app_name = 0x7f0c0020;
    public static final int action_settings = 0x7f0c0021;
    public static final int hello_world = 0x7f0c0022;


    /**
     * Shared strings for common labels, the pattern lock prompts, the main notification texts and
     * the async load tip.
     */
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
    public static final int common_pattern_confirm = 0x7f0c000a;
    public static final int common_pattern_cancel = 0x7f0c000b;
    public static final int common_pattern_inputold = 0x7f0c000c;
    public static final int common_pattern_inputoldagain = 0x7f0c000d;
    public static final int common_pattern_clearconfirm = 0x7f0c000e;
    public static final int common_pattern_verified = 0x7f0c000f;
    public static final int common_pattern_inputunlock = 0x7f0c0010;
    public static final int common_pattern_unlockfail = 0x7f0c0011;
    public static final int common_pattern_title_headline = 0x7f0c0012;
    public static final int common_pattern_redraw_failure = 0x7f0c0013;
    public static final int common_button_next = 0x7f0c0014;
    public static final int common_button_done = 0x7f0c0015;
    public static final int common_pattern_new_repaint = 0x7f0c0016;
    public static final int common_btn_name_setup = 0x7f0c0017;
    public static final int common_contacts_add_phonebook = 0x7f0c0018;
    public static final int common_notification_security_title = 0x7f0c0019;
    public static final int common_notification_traffic_no_use = 0x7f0c001a;
    public static final int common_module_harass_intercept_name = 0x7f0c001b;
    /**
     * Declaration order need not follow the id values; month_free and month_over are listed before
     * today_use here, and each constant stands alone.
     */
    public static final int common_notification_month_free = 0x7f0c001d;
    public static final int common_notification_month_over = 0x7f0c001e;
    public static final int common_notification_today_use = 0x7f0c001c;
    public static final int common_async_load_tips = 0x7f0c001f;
    
    
    //setting
    public static final int settings_string = 0x7f0c0070;
    
    /**
     * Settings entries; SettingsFragment reads settings_string for the title, settings_info_text
     * for the about heading, and the version, detect and not-found strings for the about section.
     */
    public static final int settings_switch_professional_name = 0x7f0c0071;
    public static final int settings_copyright_text = 0x7f0c0073;
    public static final int settings_info_text = 0x7f0c0072;
    public static final int settings_version_detect = 0x7f0c0074;
    public static final int settings_version = 0x7f0c0075;
    public static final int settings_version_not_found = 0x7f0c0076;
    public static final int settings_about_hint_title = 0x7f0c0078;
    public static final int settings_about_hint_message = 0x7f0c0077;
    public static final int settings_about_confirm = 0x7f0c0079;
    public static final int settings_about_connect_error = 0x7f0c007a;
    /**
     * Label for the notification switch row, passed to SwitchItemView.setSwitchName.
     */
    public static final int settings_notification = 0x7f0c007b;
    public static final int settings_about_version_already_new = 0x7f0c007c;
    public static final int settings_download_software_faile = 0x7f0c007d;
    public static final int settings_update_dialog_title = 0x7f0c007e;
    public static final int settings_update_dialog_not_now = 0x7f0c007f;
    public static final int settings_update_dialog_now = 0x7f0c0080;
    public static final int settings_update_dialog_new_version = 0x7f0c0081;
    public static final int settings_update_dialog_version_size = 0x7f0c0082;
    public static final int settings_update_dialog_version_update = 0x7f0c0083;
    public static final int settings_exit_nubia = 0x7f0c0084;
    /**
     * Negative and positive button labels shared by the exit and uninstall confirmation dialogs.
     */
    public static final int settings_cancle = 0x7f0c0086;
    public static final int settings_confirm = 0x7f0c0085;
    public static final int settings_nubia_exit_msg = 0x7f0c0087;
    public static final int settings_nubia_update = 0x7f0c0088;
    public static final int settings_nubia_version_latest= 0x7f0c0089;
    public static final int settings_uninstall_nubia=0x7f0c008a;
    /**
     * Spinner message shown by showUninstallProgress while the uninstall request is pending.
     */
    public static final int settings_uninstalling=0x7f0c008b;
    public static final int settings_nubia_uninstall_msg=0x7f0c008c;
    /**
     * Replaces the detect button text when the stored new-version flag is true.
     */
    public static final int settings_detect_new_version_tip=0x7f0c008e;
    /**
     * Toast text UninstallConfirmListener shows when neither a root service nor an su binary is
     * available.
     */
    public static final int settings_root_need = 0x7f0c008d;
}
