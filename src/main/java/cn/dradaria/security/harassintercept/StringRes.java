/*
 * Maps each user-visible text name to a fixed int identifier, in a final class of public static
 * final int fields with no methods or state. All values share the upper bits 0x7f0c and form two
 * gap-free runs with no value repeated: 0x7f0c0000–0x7f0c0020 (33 names) and 0x7f0c019b–0x7f0c01fe
 * (100 names). Fields are grouped by name, not sorted by value. As compile-time constants they are
 * inlined into callers, which need recompiling after any change.
 */
package cn.dradaria.security.harassintercept;

public final class StringRes {
    /**
     * Holds 0x7f0c0020, the top of the lower run; the common_ entries below fill the rest of that
     * run, 0x7f0c0000 to 0x7f0c001f.
     */
    public static final int app_name=0x7f0c0020;
    /**
     * These eight callshow_ entries occupy 0x7f0c01eb through 0x7f0c01f2 in the order bother, ad,
     * house, other, increase, input_new, exist, delete_marker, which differs from the order of
     * this listing.
     */
    public static final int callshow_delete_marker=0x7f0c01f2;
    public static final int callshow_marker_ad=0x7f0c01ec;
    public static final int callshow_marker_bother=0x7f0c01eb;
    public static final int callshow_marker_exist=0x7f0c01f1;
    public static final int callshow_marker_house=0x7f0c01ed;
    public static final int callshow_marker_increase=0x7f0c01ef;
    public static final int callshow_marker_input_new=0x7f0c01f0;
    public static final int callshow_marker_other=0x7f0c01ee;
    public static final int common_async_load_tips=0x7f0c001f;
    public static final int common_btn_name_setup=0x7f0c0017;
    public static final int common_button_done=0x7f0c0015;
    public static final int common_button_next=0x7f0c0014;
    public static final int common_contacts_add_phonebook=0x7f0c0018;
    public static final int common_input_pattern=0x7f0c0002;
    /**
     * A separate constant from common_pattern_cancel further down: this one is 0x7f0c0001, that
     * one 0x7f0c000b.
     */
    public static final int common_label_cancle=0x7f0c0001;
    public static final int common_label_ok=0x7f0c0000;
    /**
     * Not the same constant as module_harass_intercept_name near the end of the class; this value
     * is 0x7f0c001b, that one 0x7f0c019b.
     */
    public static final int common_module_harass_intercept_name=0x7f0c001b;
    public static final int common_notification_month_free=0x7f0c001d;
    public static final int common_notification_month_over=0x7f0c001e;
    public static final int common_notification_security_title=0x7f0c0019;
    public static final int common_notification_traffic_no_use=0x7f0c001a;
    public static final int common_notification_today_use=0x7f0c001c;
    /**
     * The common_pattern_ values follow a different order from this listing: cell_added is
     * 0x7f0c0003 and start 0x7f0c0004, while confirm is 0x7f0c000a and cancel 0x7f0c000b.
     */
    public static final int common_pattern_cancel=0x7f0c000b;
    public static final int common_pattern_cell_added=0x7f0c0003;
    public static final int common_pattern_clearconfirm=0x7f0c000e;
    public static final int common_pattern_cleared=0x7f0c0006;
    public static final int common_pattern_confirm=0x7f0c000a;
    public static final int common_pattern_detected=0x7f0c0005;
    public static final int common_pattern_inputold=0x7f0c000c;
    public static final int common_pattern_inputoldagain=0x7f0c000d;
    public static final int common_pattern_inputunlock=0x7f0c0010;
    public static final int common_pattern_new_repaint=0x7f0c0016;
    public static final int common_pattern_recognized=0x7f0c0007;
    public static final int common_pattern_recognized_once=0x7f0c0008;
    public static final int common_pattern_redraw_failure=0x7f0c0013;
    public static final int common_pattern_start=0x7f0c0004;
    public static final int common_pattern_title_headline=0x7f0c0012;
    public static final int common_pattern_too_simple=0x7f0c0009;
    public static final int common_pattern_unlockfail=0x7f0c0011;
    public static final int common_pattern_verified=0x7f0c000f;
    /**
     * The harass_call_show_ group spans 0x7f0c01e6 to 0x7f0c01ea and starts at save_number, which
     * appears last among them here.
     */
    public static final int harass_call_show_mark=0x7f0c01e7;
    public static final int harass_call_show_mark_add_black_list=0x7f0c01ea;
    public static final int harass_call_show_mark_close=0x7f0c01e8;
    public static final int harass_call_show_mark_save_number=0x7f0c01e6;
    public static final int harass_call_show_not_show=0x7f0c01e9;
    /**
     * The three *_empty_lable entries are numbered recent 0x7f0c01f9, contacts 0x7f0c01fa, sms
     * 0x7f0c01fb.
     */
    public static final int harass_contacts_empty_lable=0x7f0c01fa;
    public static final int harass_dail_reset=0x7f0c01e3;
    public static final int harass_description_delete_button=0x7f0c01e2;
    public static final int harass_digits_editText_hint=0x7f0c01e4;
    /**
     * The three harass_fragment_ entries take key 0x7f0c01fc, title 0x7f0c01fd and marker_type
     * 0x7f0c01fe, the highest value in the class.
     */
    public static final int harass_fragment_key=0x7f0c01fc;
    public static final int harass_fragment_marker_type=0x7f0c01fe;
    public static final int harass_fragment_title=0x7f0c01fd;
    /**
     * Digits one through nine hold 0x7f0c01d8 to 0x7f0c01e0, so for n from 1 to 9 the value equals
     * 0x7f0c01d7 + n (seven: 0x7f0c01d7 + 7 = 0x7f0c01de). Zero breaks that sum: it is 0x7f0c01e1,
     * which is 0x7f0c01d7 + 10, not 0x7f0c01d7.
     */
    public static final int harass_image_button_eight=0x7f0c01df;
    public static final int harass_image_button_five=0x7f0c01dc;
    public static final int harass_image_button_four=0x7f0c01db;
    public static final int harass_image_button_nine=0x7f0c01e0;
    public static final int harass_image_button_one=0x7f0c01d8;
    public static final int harass_image_button_seven=0x7f0c01de;
    public static final int harass_image_button_six=0x7f0c01dd;
    public static final int harass_image_button_three=0x7f0c01da;
    public static final int harass_image_button_two=0x7f0c01d9;
    public static final int harass_image_button_zero=0x7f0c01e1;
    /**
     * Numbered among the harassintercept_ values: 0x7f0c01c3 sits between
     * harassintercept_add_from_sms (0x7f0c01c2) and harassintercept_no_sms_history (0x7f0c01c4).
     */
    public static final int harass_intercept_call_log_empty=0x7f0c01c3;
    public static final int harass_intercept_manager=0x7f0c01f3;
    public static final int harass_marker_category_empty=0x7f0c01f4;
    public static final int harass_marker_delete_number=0x7f0c01f5;
    public static final int harass_phone_number_mark_number_desc=0x7f0c01e5;
    public static final int harass_recent_empty_lable=0x7f0c01f9;
    public static final int harass_settings=0x7f0c01f6;
    /**
     * Here on is 0x7f0c01f7 and off is 0x7f0c01f8, but the prompt_strange_call pair below puts off
     * at 0x7f0c01bb before on at 0x7f0c01bc. Going from off to on is -1 for one pair and +1 for
     * the other, so no single offset fits both.
     */
    public static final int harass_settings_off=0x7f0c01f8;
    public static final int harass_settings_on=0x7f0c01f7;
    public static final int harass_sms_empty_lable=0x7f0c01fb;
    /**
     * The harassintercept_ entries, together with harass_intercept_call_log_empty and the main_
     * and intercept_ entries, fill 0x7f0c019d through 0x7f0c01d7 without gaps.
     */
    public static final int harassintercept_add=0x7f0c01c6;
    public static final int harassintercept_add_blacklist=0x7f0c01c9;
    public static final int harassintercept_add_blacklist_more=0x7f0c01cb;
    public static final int harassintercept_add_blacklist_one=0x7f0c01ca;
    public static final int harassintercept_add_blacklist_sucess=0x7f0c01ce;
    public static final int harassintercept_add_from_sms=0x7f0c01c2;
    public static final int harassintercept_add_repeat=0x7f0c01cc;
    public static final int harassintercept_back_sms_inbox=0x7f0c01a3;
    public static final int harassintercept_blacklist_add_from_others=0x7f0c01ac;
    public static final int harassintercept_blacklist_add_manual=0x7f0c01ad;
    public static final int harassintercept_blacklist_ringtone=0x7f0c01c1;
    public static final int harassintercept_blacklist_settings_add_from_call_history=0x7f0c01aa;
    public static final int harassintercept_blacklist_settings_add_from_sms_list=0x7f0c01ab;
    public static final int harassintercept_blacklist_settings_categroy_check_blacklist=0x7f0c01a9;
    public static final int harassintercept_call=0x7f0c01b4;
    public static final int harassintercept_del_sucess=0x7f0c01b1;
    public static final int harassintercept_delete_all_records=0x7f0c01a1;
    public static final int harassintercept_delete_blacklist=0x7f0c01cd;
    public static final int harassintercept_delete_blacklist_toast=0x7f0c01be;
    public static final int harassintercept_empty_blacklist=0x7f0c01bf;
    public static final int harassintercept_label_black_list=0x7f0c019f;
    public static final int harassintercept_label_call=0x7f0c019e;
    public static final int harassintercept_label_call_back=0x7f0c01a2;
    public static final int harassintercept_label_delete=0x7f0c01a5;
    public static final int harassintercept_label_more=0x7f0c01a4;
    public static final int harassintercept_label_sms=0x7f0c019d;
    public static final int harassintercept_label_todo=0x7f0c01af;
    public static final int harassintercept_label_white_list=0x7f0c01a0;
    public static final int harassintercept_marker_you_number=0x7f0c01d1;
    public static final int harassintercept_more_operate_dialog_add_in_blacklist=0x7f0c01a6;
    public static final int harassintercept_more_operate_dialog_delete_item=0x7f0c01a7;
    public static final int harassintercept_more_operate_dialog_title=0x7f0c01a8;
    public static final int harassintercept_no_blacklist=0x7f0c01c5;
    public static final int harassintercept_no_records=0x7f0c01b3;
    public static final int harassintercept_no_sms_history=0x7f0c01c4;
    public static final int harassintercept_phone_number=0x7f0c01ae;
    public static final int harassintercept_please_add_phone_number=0x7f0c01c8;
    public static final int harassintercept_prompt_strange_call_off=0x7f0c01bb;
    public static final int harassintercept_prompt_strange_call_on=0x7f0c01bc;
    public static final int harassintercept_report=0x7f0c01b0;
    public static final int harassintercept_ringtone_one_time=0x7f0c01c0;
    public static final int harassintercept_selcet_mode_text=0x7f0c01bd;
    public static final int harassintercept_select_contact=0x7f0c01c7;
    public static final int harassintercept_settings_intercept_way_summary1=0x7f0c01b6;
    public static final int harassintercept_settings_intercept_way_summary2=0x7f0c01b7;
    public static final int harassintercept_settings_intercept_way_title=0x7f0c01b5;
    public static final int harassintercept_settings_prompt_strange_call=0x7f0c01ba;
    public static final int harassintercept_settings_white_list=0x7f0c01b8;
    public static final int harassintercept_settings_white_list_summary=0x7f0c01b9;
    public static final int harassintercept_unsupport=0x7f0c01b2;
    /**
     * The six intercept_ entries take 0x7f0c01d2 to 0x7f0c01d7 in the order all, black, stranger,
     * rule, incoming, stranger_tips, just below the first digit button at 0x7f0c01d8.
     */
    public static final int intercept_all=0x7f0c01d2;
    public static final int intercept_black=0x7f0c01d3;
    public static final int intercept_incoming=0x7f0c01d6;
    public static final int intercept_rule=0x7f0c01d5;
    public static final int intercept_stranger=0x7f0c01d4;
    public static final int intercept_stranger_tips=0x7f0c01d7;
    /**
     * main_notify_default_text (0x7f0c01cf) comes before this value numerically, though it is
     * listed after it.
     */
    public static final int main_nettraffic_traffic_service_stop=0x7f0c01d0;
    public static final int main_notify_default_text=0x7f0c01cf;
    /**
     * The two module_ entries hold the lowest values of the upper run, 0x7f0c019b for the name and
     * 0x7f0c019c for the description; no value in this class lies between 0x7f0c0021 and
     * 0x7f0c019a.
     */
    public static final int module_harass_intercept_desc=0x7f0c019c;
    public static final int module_harass_intercept_name=0x7f0c019b;
}
