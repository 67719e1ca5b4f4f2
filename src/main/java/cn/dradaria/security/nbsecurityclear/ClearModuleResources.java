/*
 * Gives fixed int values names, grouped by prefix (appmanage, common, selfstart, greenspace and a
 * set of names without a shared prefix), for other code to refer to instead of raw numbers. Every
 * value lies between 0x7f0c0000 and 0x7f0c006f, and no two constants share a value, so each value
 * maps back to exactly one name. Each field is a compile-time constant, which Java copies into
 * every class that reads it, so a changed value reaches those classes only once they are rebuilt.
 */
package cn.dradaria.security.nbsecurityclear;

/**
 * The class has only static final fields and no declared constructor, and being final it cannot be
 * extended, so an instance would carry no state of its own.
 */
public final class ClearModuleResources {
	/**
	 * The appmanage group spans 0x7f0c0029 to 0x7f0c0039, but the values follow no declaration
	 * order: appmanage_no_add (0x7f0c0030) is declared after appmanage_already_added (0x7f0c0031),
	 * so never infer a value from its neighbour.
	 */
	public static final int appmanage_already_added = 0x7f0c0031;
	public static final int appmanage_no_add = 0x7f0c0030;
	public static final int appmanage_white_app_text = 0x7f0c0032;
	public static final int appmanage_add_to_white_list = 0x7f0c0033;
	public static final int appmanage_app_name = 0x7f0c002f;
 
	public static final int appmanage_text_message = 0x7f0c002e;
 
	public static final int appmanage_add_whitelist = 0x7f0c0035;
	public static final int appmanage_whitelist = 0x7f0c0034;
	 
	public static final int appmanage_cancel_whitelist = 0x7f0c0036;
	public static final int appmanage_remove = 0x7f0c0037;
	public static final int appmanage_backgroundappvar = 0x7f0c0038;
	public static final int appmanage_loading = 0x7f0c0039;

	/**
	 * These five fill 0x7f0c0029 to 0x7f0c002d, the low end of the appmanage range, even though
	 * they are declared last in the group.
	 */
	public static final int appmanage_process_manage_cancel = 0x7f0c002a;
	public static final int appmanage_process_manage_name = 0x7f0c0029;
	public static final int appmanage_bkgapp_countvar = 0x7f0c002b;
	public static final int appmanage_process_manage_start_btn = 0x7f0c002c;
	public static final int appmanage_text_percent = 0x7f0c002d;

	/**
	 * 通用资源（公共文字）
	 */
	public static final int common_label_ok = 0x7f0c0000;
	/**
	 * The common group covers every value from 0x7f0c0000 to 0x7f0c001f, each used once.
	 */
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

	public static final int common_pattern_inputold=0x7f0c000c;
	public static final int common_pattern_inputoldagain=0x7f0c000d;
	public static final int common_pattern_clearconfirm=0x7f0c000e;
	public static final int common_pattern_verified = 0x7f0c000f;
	public static final int common_pattern_inputunlock = 0x7f0c0010;

	public static final int common_pattern_unlockfail = 0x7f0c0011;
	public static final int common_pattern_title_headline = 0x7f0c0012;

	public static final int common_pattern_redraw_failure = 0x7f0c0013;
	/**
	 * common_button_done (0x7f0c0015) is declared before common_button_next (0x7f0c0014); callers
	 * receive the values, so the order of declaration has no effect.
	 */
	public static final int common_button_done = 0x7f0c0015;
	public static final int common_button_next = 0x7f0c0014;
	public static final int common_pattern_new_repaint = 0x7f0c0016;

	public static final int common_btn_name_setup = 0x7f0c0017;
	public static final int common_contacts_add_phonebook = 0x7f0c0018;
	public static final int common_notification_security_title = 0x7f0c0019;
	public static final int common_notification_traffic_no_use = 0x7f0c001a;
	public static final int common_module_harass_intercept_name = 0x7f0c001b;
	public static final int common_notification_today_use = 0x7f0c001c;
	public static final int common_notification_month_free = 0x7f0c001d;
	public static final int common_notification_month_over = 0x7f0c001e;
	public static final int common_async_load_tips=0x7f0c001f;

	/**
	 * 开机自启页面
	 */
	//开机自启页面名称
	public static final int selfstart_name=0x7f0c003d;
	/**
	 * The selfstart group occupies 0x7f0c003a to 0x7f0c0045, directly after the last appmanage
	 * value, and is also declared out of numeric order.
	 */
	public static final int selfstart_selfstartvar=0x7f0c003e;
	public static final int selfstart_summary=0x7f0c003f;
	public static final int selfstart_root_need=0x7f0c003c;


	public static final int selfstart_start_powerup=0x7f0c003a;
	public static final int selfstart_start_background=0x7f0c003b;
	//正在加载
	public static final int selfstart_loading=0x7f0c0040;
	public static final int selfstart_root_dialog_title=0x7f0c0041;
	public static final int selfstart_root_dialog_content=0x7f0c0042;
	public static final int selfstart_start_powerup_all_forbidden=0x7f0c0044;
	public static final int selfstart_start_powerup_all_start=0x7f0c0045;
	/**
	 * selfstart_root_dialog_cancel (0x7f0c0043) lies numerically between the dialog content value
	 * and the two powerup values declared above it.
	 */
	public static final int selfstart_root_dialog_cancel=0x7f0c0043;



	/************************************一键清理******************************/
	public static final int scaning = 0x7f0c006b;
	/**
	 * These names, together with the three detail names below, fill 0x7f0c0064 to 0x7f0c006f.
	 */
	public static final int onekey_clear = 0x7f0c0064;
	public static final int self_start = 0x7f0c0066;
	public static final int manual_clear = 0x7f0c006f;
	public static final int space_clear = 0x7f0c0067;
	public static final int memory_opt = 0x7f0c0065;
	public static final int clear_optimal = 0x7f0c006e;

	public static final int clearing = 0x7f0c006c;
	public static final int wait_clear = 0x7f0c006d;

	/*=== 一键清理详细界面 ===*/
	public static final int selfstart_detail = 0x7f0c0069;
	public static final int memory_detail = 0x7f0c0068;
	public static final int space_detail = 0x7f0c006a;
	


	/**
	 * The greenspace group runs from 0x7f0c0046 to 0x7f0c0063, between the selfstart range and the
	 * range below it; greenspace_one_key_clean (0x7f0c0049) is declared first but holds the fourth
	 * value.
	 */
	public static final int greenspace_one_key_clean = 0x7f0c0049;
	public static final int greenspace_app_name = 0x7f0c0046;
	public static final int greenspace_module_name = 0x7f0c0047;
	public static final int greenspace_return_to_niudun = 0x7f0c0048;
	public static final int greenspace_scan_item_temp_files = 0x7f0c004a;
	public static final int greenspace_scan_item_temp_piture = 0x7f0c004b;
	public static final int greenspace_scan_item_software_logs = 0x7f0c004c;
	public static final int greenspace_scan_item_unusable_files = 0x7f0c004d;
	public static final int greenspace_scan_item_empty_folders = 0x7f0c004e;
	public static final int greenspace_broken_apk = 0x7f0c004f;
	public static final int greenspace_expand = 0x7f0c0050;
	public static final int greenspace_unexpand = 0x7f0c0051;
	public static final int greenspace_never_cleaned = 0x7f0c0052;
	public static final int greenspace_cache_internet = 0x7f0c0053;
	public static final int greenspace_cache_chat = 0x7f0c0054;
	public static final int greenspace_cache_media = 0x7f0c0055;
	public static final int greenspace_cache_map = 0x7f0c0056;
	public static final int greenspace_cache_other = 0x7f0c0057;
	public static final int greenspace_all_rubbish_files = 0x7f0c0058;
	public static final int greenspace_cache_files = 0x7f0c0059;
	public static final int greenspace_space_scan = 0x7f0c005a;
	public static final int greenspace_is_scanning = 0x7f0c005b;
	public static final int greenspace_scan_finished = 0x7f0c005c;
	public static final int greenspace_is_cleaning = 0x7f0c005d;
	public static final int greenspace_clean_finished = 0x7f0c005e;
	public static final int greenspace_root_clear_guide_desc = 0x7f0c005f;
	public static final int greenspace_appcachevar = 0x7f0c0060;
	public static final int greenspace_quit_progress = 0x7f0c0061;
	public static final int greenspace_clean_processing = 0x7f0c0062;
	public static final int greenspace_scan_processing = 0x7f0c0063;
}
