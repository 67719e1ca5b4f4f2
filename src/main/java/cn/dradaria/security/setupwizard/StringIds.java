/*
 * Holds string resource identifiers as integer constants that can be passed to Android APIs taking
 * a string id. FinishClickListener passes setup_wizard_toast to Toast.makeText when the agreement
 * box is unchecked. No other constant here is referenced in the shown code. The constants are
 * listed alphabetically by name rather than by value, so the numbers do not rise down the list:
 * app_name, for instance, is one below action_settings. Changing a value makes any code using it
 * look up a different string at run time.
 */
package cn.dradaria.security.setupwizard;

public final class StringIds {
	public static final int action_settings = 2131492897;
	public static final int app_name = 2131492896;
	public static final int common_async_load_tips = 2131492895;
	public static final int common_btn_name_setup = 2131492887;
	public static final int common_button_done = 2131492885;
	public static final int common_button_next = 2131492884;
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
	public static final int hello_world = 2131492898;
	public static final int setup_wizard_app_name = 2131492902;
	public static final int setup_wizard_app_version = 2131492903;
	public static final int setup_wizard_finish = 2131492899;
	public static final int setup_wizard_nubia_agreement_title = 2131492901;
	public static final int setup_wizard_prefix = 2131492900;
	/**
	 * Like the layout id, this is assigned in the static block below, so code using it reads the
	 * field at run time and does not copy the value in.
	 */
	public static final int setup_wizard_toast;

	static {
		setup_wizard_toast = 2131492904;
	}
}
