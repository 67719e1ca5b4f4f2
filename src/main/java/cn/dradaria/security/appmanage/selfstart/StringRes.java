/*
 * Holds int string constants as literal static final fields, so each is a compile-time constant
 * copied into readers. SelfStartActivityModule reads two of them: selfstart_name as the report
 * title and selfstart_selfstartvar as the summary format string. Values are not kept in
 * declaration order.
 */
package cn.dradaria.security.appmanage.selfstart;

public final class StringRes {

	public static final int selfstart_loading=0x7f0c0040;
	/**
	 * Stored as the report's titleRes by SelfStartActivityModule.fillReport.
	 */
	public static final int selfstart_name=0x7f0c003d;
	 public static final int selfstart_root_dialog_cancel = 0x7f0c0043;
	 public static final int selfstart_root_dialog_content = 0x7f0c0042;
	 public static final int selfstart_root_dialog_title = 0x7f0c0041;
	 public static final int selfstart_root_need = 0x7f0c003c;
	/**
	 * Used by buildSummary as a String.format pattern with one argument, the count of allowed
	 * startup apps, so the string must take exactly that one value.
	 */
	public static final int selfstart_selfstartvar = 0x7f0c003e;
	public static final int selfstart_start_background = 0x7f0c003b;
	public static final int selfstart_start_powerup = 0x7f0c003a;
    /**
     * The two powerup_all entries, 0x7f0c0045 and 0x7f0c0044, are the highest values in the
     * selfstart_ group and are declared in reverse order.
     */
    public static final int selfstart_start_powerup_all_start = 0x7f0c0045;
    public static final int selfstart_start_powerup_all_forbidden = 0x7f0c0044;
	public static final int selfstart_summary=0x7f0c003f;
   
    /**
     * The common_ strings from here on take values below the selfstart_ group, from 0x7f0c0000 up
     * to 0x7f0c001f.
     */
    public static final int common_btn_name_setup = 0x7f0c0017;
    public static final int common_contacts_add_phonebook = 0x7f0c0018;
    public static final int common_module_harass_intercept_name = 0x7f0c001b;
    
    public static final int common_notification_month_free = 0x7f0c001d;
    public static final int common_notification_month_over = 0x7f0c001e;
    public static final int common_notification_security_title = 0x7f0c0019;
    public static final int common_notification_today_use = 0x7f0c001c;
    public static final int common_notification_traffic_no_use = 0x7f0c001a;
    public static final int common_async_load_tips = 0x7f0c001f;
    public static final int common_button_done = 0x7f0c0015;
    public static final int common_button_next = 0x7f0c0014;
    /**
     * common_label_cancle is used as it stands; each source reference must match this spelling.
     */
    public static final int common_label_cancle = 0x7f0c0001;
    public static final int common_label_ok = 0x7f0c0000;
    /**
     * The common_pattern entries are listed out of value order, for example 0x7f0c000b before
     * 0x7f0c0003.
     */
    public static final int common_pattern_cancel = 0x7f0c000b;
    public static final int common_pattern_cell_added = 0x7f0c0003;
    public static final int common_pattern_cleared = 0x7f0c0006;
    public static final int common_pattern_clearconfirm = 0x7f0c000e;    
    public static final int common_pattern_confirm =0x7f0c000a;
    public static final int common_input_pattern = 0x7f0c0002;
    public static final int common_pattern_detected = 0x7f0c0005;
    public static final int common_pattern_inputold = 0x7f0c000c;
    public static final int common_pattern_inputoldagain = 0x7f0c000d;
    public static final int common_pattern_inputunlock = 0x7f0c0010;
    public static final int common_pattern_new_repaint = 0x7f0c0016;
    public static final int common_pattern_recognized=0x7f0c0007;
    public static final int common_pattern_recognized_once = 0x7f0c0008;
    public static final int common_pattern_redraw_failure = 0x7f0c0013;
    public static final int common_pattern_start = 0x7f0c0004;
    public static final int common_pattern_title_headline = 0x7f0c0012;
    public static final int common_pattern_too_simple = 0x7f0c0009;
    public static final int common_pattern_unlockfail = 0x7f0c0011;
    public static final int common_pattern_verified = 0x7f0c000f;
}
