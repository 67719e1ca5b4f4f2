/*
 * Holds named int constants for view ids, looked up by field name, plus three row-index constants
 * at the end. As static final ints with constant values they are copied into using classes at
 * compile time, so they can serve as case labels in a switch on a view id. A changed value needs
 * those classes recompiled. Fields are in name order but their values are not sorted: related
 * views often share short consecutive runs, while names next to each other may lie far apart.
 */
package cn.dradaria.security.harassintercept;

/**
 * Final, with no declared constructor, so Java supplies a public no-argument one. Instances hold
 * nothing, since every member is static.
 */
public final class ViewResourceIds {
    public static final int add_sms_grabage_fragment = 2131296361;

    public static final int authority_view = 2131296372;

    /**
     * bold is 2131296264. It lies within a run from none at 2131296256 to monospace at 2131296268,
     * whose thirteen short-named fields are scattered through the name order.
     */
    public static final int bold = 2131296264;

    public static final int both = 2131296257;

    /**
     * bother_checkBox is 2131296558, away from bother_radiobutton and bother_textview. Those sit
     * at 2131296521 and 2131296520, just above mark_bother at 2131296519.
     */
    public static final int bother_checkBox = 2131296558;

    public static final int bother_radiobutton = 2131296521;

    public static final int bother_textview = 2131296520;

    public static final int bottom_btn = 2131296355;

    public static final int bottom_selectall = 2131296427;

    /**
     * button_call_back and button_more follow more_layout directly, at 2131296553 and 2131296554.
     */
    public static final int button_call_back = 2131296553;

    public static final int button_more = 2131296554;

    public static final int choice = 2131296262;

    public static final int common_all_items_check = 2131296433;

    public static final int common_all_selected_checkbox_buttom = 2131296409;

    public static final int common_bottom_btn = 2131296411;

    public static final int common_bottom_btn_layout = 2131296410;

    public static final int common_bottom_msg_layout = 2131296412;

    public static final int common_bottom_msg_text = 2131296413;

    /**
     * Container N is 2131296417 + 3 × (N − 1). Its round button is the container plus one, and the
     * button's name view is the container plus two. For N = 2 that gives 2131296420, 2131296421
     * and 2131296422.
     */
    public static final int common_bottom_toolbar_btn_container_1 = 2131296417;

    public static final int common_bottom_toolbar_btn_container_2 = 2131296420;

    public static final int common_bottom_toolbar_btn_container_3 = 2131296423;

    /**
     * The containers' parent is 2131296416, directly below container 1. The round-button layout
     * and its shadow sit just below it, at 2131296414 and 2131296415.
     */
    public static final int common_bottom_toolbar_btns_container = 2131296416;

    public static final int common_bottom_toolbar_round_btn_1 = 2131296418;

    public static final int common_bottom_toolbar_round_btn_1_name = 2131296419;

    public static final int common_bottom_toolbar_round_btn_2 = 2131296421;

    public static final int common_bottom_toolbar_round_btn_2_name = 2131296422;

    public static final int common_bottom_toolbar_round_btn_3 = 2131296424;

    public static final int common_bottom_toolbar_round_btn_3_name = 2131296425;

    public static final int common_bottom_toolbar_round_btn_layout = 2131296414;

    public static final int common_bottom_toolbar_round_btn_shadow = 2131296415;

    public static final int common_confirm_check_layout_area = 2131296431;

    public static final int common_contacts_add_name = 2131296435;

    public static final int common_contacts_add_num = 2131296436;

    public static final int common_contacts_list = 2131296434;

    public static final int common_group_title_headline = 2131296441;

    public static final int common_group_title_top_placeholder = 2131296440;

    public static final int common_lisitem_title = 2131296429;

    public static final int common_listitem_checkbox = 2131296428;

    public static final int common_listitem_content = 2131296430;

    public static final int common_loading_message = 2131296446;

    public static final int common_lock_title = 2131296459;

    public static final int common_multi_list_item_check = 2131296437;

    public static final int common_parttern_message = 2131296461;

    public static final int common_pattern_bottom_layout = 2131296462;

    public static final int common_pattern_container_layout = 2131296458;

    public static final int common_pattern_repaint = 2131296463;

    public static final int common_patternview = 2131296460;

    public static final int common_select_and_confirm = 2131296432;

    public static final int common_single_contacts_add_name = 2131296438;

    public static final int common_single_contacts_add_num = 2131296439;

    public static final int common_single_contacts_list = 2131296465;

    public static final int common_single_contacts_list_title = 2131296464;

    public static final int common_sub_title_bottom_line = 2131296442;

    public static final int common_sub_title_headline = 2131296466;

    /**
     * common_tab_N equals 2131296468 + N for N from 1 to 5, so N = 5 gives 2131296473.
     * common_tab_cursor follows at 2131296474, and the base value 2131296468 itself belongs to
     * tabs, with pager one below.
     */
    public static final int common_tab_1 = 2131296469;

    public static final int common_tab_2 = 2131296470;

    public static final int common_tab_3 = 2131296471;

    public static final int common_tab_4 = 2131296472;

    public static final int common_tab_5 = 2131296473;

    public static final int common_tab_cursor = 2131296474;

    /**
     * Each title view is one below the view it holds: go_back_view 2131296475 below go_back
     * 2131296476, and settings_view 2131296478 below settings_image 2131296479. The headline sits
     * between them at 2131296477.
     */
    public static final int common_title_go_back = 2131296476;

    public static final int common_title_go_back_view = 2131296475;

    public static final int common_title_headline = 2131296477;

    public static final int common_title_settings_image = 2131296479;

    public static final int common_title_settings_view = 2131296478;

    public static final int delete_item = 2131296584;

    public static final int description = 2131296551;

    /**
     * dialpad is 2131296529, the value just below one at 2131296530.
     */
    public static final int dialpad = 2131296529;

    public static final int dismiss = 2131296261;

    public static final int eight = 2131296537;

    public static final int five = 2131296534;

    public static final int four = 2131296533;

    public static final int harass_add_marker_cancel = 2131296499;

    public static final int harass_add_marker_edit = 2131296498;

    public static final int harass_add_marker_ok = 2131296500;

    public static final int harass_blank_fragment = 2131296504;

    public static final int harass_call_show_check = 2131296515;

    public static final int harass_call_show_icon = 2131296509;

    public static final int harass_call_show_mark_add_blacklist = 2131296516;

    public static final int harass_call_show_mark_button = 2131296518;

    public static final int harass_call_show_mark_close = 2131296512;

    public static final int harass_call_show_mark_list = 2131296513;

    public static final int harass_call_show_mark_number = 2131296510;

    public static final int harass_call_show_mark_number_desc = 2131296511;

    public static final int harass_call_show_mark_save_button = 2131296517;

    /**
     * The four harass_call_show_marked fields take 2131296505 to 2131296508 in the order close,
     * icon, desc, number, which is not their name order. The harass_call_show fields continue
     * without a gap up to mark_button at 2131296518.
     */
    public static final int harass_call_show_marked_close = 2131296505;

    public static final int harass_call_show_marked_desc = 2131296507;

    public static final int harass_call_show_marked_icon = 2131296506;

    public static final int harass_call_show_marked_number = 2131296508;

    public static final int harass_call_show_oper = 2131296514;

    /**
     * The common list and its item views are consecutive from 2131296522: list, icon, title,
     * forward, prompt.
     */
    public static final int harass_common_list = 2131296522;

    public static final int harass_common_list_item_forward = 2131296525;

    public static final int harass_common_list_item_icon = 2131296523;

    public static final int harass_common_list_item_prompt = 2131296526;

    public static final int harass_common_list_item_title = 2131296524;

    public static final int harass_dail_reset = 2131296539;

    public static final int harass_dail_submit = 2131296541;

    public static final int harass_delete_button = 2131296557;

    public static final int harass_dialog_item1 = 2131296528;

    public static final int harass_digits = 2131296556;

    public static final int harass_digits_container = 2131296555;

    /**
     * As with the no-records pair, 2131296543 and 2131296544, the outer empty-prompt view is one
     * below its text view: 2131296502 and 2131296503.
     */
    public static final int harass_empty_prompt = 2131296503;

    public static final int harass_empty_prompt_view = 2131296502;

    public static final int harass_harass_mark_list = 2131296559;

    public static final int harass_intercept_call_no_records = 2131296544;

    public static final int harass_intercept_call_no_records_view = 2131296543;

    public static final int harass_intercept_switch = 2131296566;

    /**
     * The marker number, the tips and settings title/summary views, the intercept switch and
     * harass_rule form one run, 2131296560 to 2131296567.
     */
    public static final int harass_marker_number = 2131296560;

    public static final int harass_pop_title = 2131296527;

    public static final int harass_rule = 2131296567;

    public static final int harass_settings_summary = 2131296565;

    public static final int harass_settings_title = 2131296564;

    public static final int harass_stranger_tips_summary = 2131296562;

    public static final int harass_stranger_tips_switch = 2131296563;

    public static final int harass_tips_title = 2131296561;

    /**
     * The intercept fields form three groups of four: black from 2131296568, stranger from
     * 2131296572 and all from 2131296576. Each group runs in the order text, incoming, status,
     * then the bare control, so the group at base B holds B to B + 3. For the all group that is
     * intecept_all_text 2131296576 through intercept_all 2131296579.
     */
    public static final int intecept_all_status = 2131296578;

    public static final int intecept_all_text = 2131296576;

    public static final int intercept_all = 2131296579;

    public static final int intercept_all_incoming = 2131296577;

    public static final int intercept_black = 2131296571;

    public static final int intercept_black_incoming = 2131296569;

    public static final int intercept_black_status = 2131296570;

    public static final int intercept_black_text = 2131296568;

    public static final int intercept_stranger = 2131296575;

    public static final int intercept_stranger_incoming = 2131296573;

    public static final int intercept_stranger_status = 2131296574;

    public static final int intercept_stranger_text = 2131296572;

    public static final int italic = 2131296265;

    public static final int left = 2131296259;

    public static final int list_item_layout = 2131296545;

    public static final int main_notification_barass = 2131296449;

    public static final int main_notification_traffic = 2131296455;

    public static final int mark_bother = 2131296519;

    public static final int monospace = 2131296268;

    public static final int more = 2131296586;

    public static final int more_layout = 2131296552;

    /**
     * The four more_operate_dialog views run 2131296628 to 2131296631 in the order title,
     * call_back, add_in_blacklist, delete_record.
     */
    public static final int more_operate_dialog_add_in_blacklist = 2131296630;

    public static final int more_operate_dialog_call_back = 2131296629;

    public static final int more_operate_dialog_delete_record = 2131296631;

    public static final int more_operate_dialog_title = 2131296628;

    public static final int mylist = 2131296542;

    public static final int nine = 2131296538;

    public static final int none = 2131296256;

    public static final int normal = 2131296263;

    /**
     * The notification views run from notification_large_icon at 2131296448 to
     * notification_progress_text at 2131296457, with main_notification_barass at 2131296449 and
     * main_notification_traffic at 2131296455 inside the run. Each _img view is one below its text
     * view.
     */
    public static final int notification_call = 2131296451;

    public static final int notification_call_img = 2131296450;

    public static final int notification_content_title = 2131296456;

    public static final int notification_divide_line_2 = 2131296454;

    public static final int notification_large_icon = 2131296448;

    public static final int notification_message = 2131296453;

    public static final int notification_message_img = 2131296452;

    public static final int notification_progress_text = 2131296457;

    /**
     * one to nine are consecutive, so digit D from 1 to 9 is one + (D − 1); D = 8 gives
     * 2131296537, the value of eight. zero does not continue this run: it is 2131296540, between
     * harass_dail_reset at 2131296539 and harass_dail_submit at 2131296541.
     */
    public static final int one = 2131296530;

    public static final int operation = 2131296583;

    public static final int pager = 2131296467;

    /**
     * The list row views run from list_item_layout at 2131296545 to bother_checkBox at 2131296558.
     * In order they are layout, top_place_holder, state, phone_number, timestamp,
     * phone_number_belong_to, description, more_layout, the two buttons, the digits container,
     * digits, delete button and checkbox.
     */
    public static final int phone_number = 2131296548;

    public static final int phone_number_belong_to = 2131296550;

    public static final int record_list = 2131296501;

    /**
     * remoteguard_frame, remoteguard_loading_iv and remoteguard_loading_icon take 2131296443 to
     * 2131296445, with common_loading_message next at 2131296446.
     */
    public static final int remoteguard_frame = 2131296443;

    public static final int remoteguard_loading_icon = 2131296445;

    public static final int remoteguard_loading_iv = 2131296444;

    public static final int report = 2131296585;

    public static final int reveal = 2131296260;

    public static final int right = 2131296258;

    public static final int sans = 2131296266;

    public static final int serif = 2131296267;

    public static final int seven = 2131296536;

    public static final int six = 2131296535;

    /**
     * The SMS row views run from sms_number at 2131296580 through sms_content,
     * sms_delete_checkbox, operation, delete_item and report to more at 2131296586.
     */
    public static final int sms_content = 2131296581;

    public static final int sms_delete_checkbox = 2131296582;

    public static final int sms_number = 2131296580;

    public static final int state = 2131296547;

    public static final int status_bar_latest_event_content = 2131296447;

    public static final int tabs = 2131296468;

    public static final int three = 2131296532;

    public static final int timestamp = 2131296549;

    public static final int toolbar_button_checkbox = 2131296426;

    public static final int top_place_holder = 2131296546;

    public static final int two = 2131296531;

    public static final int zero = 2131296540;

    /**
     * Not resources: InterceptManagerFragment gives each manager row its index as view id, so the
     * rows for marker categories, blacklist and settings are 0, 1 and 2.
     */
    public static final int harass_sms_intercept = 0;

    /**
     * These three indices sit far below every view id above, the smallest of which is none at
     * 2131296256. A single comparison against an id therefore cannot take a row index for one of
     * those view ids.
     */
    public static final int harass_intercept_record = 1;

    public static final int harass_intercept_settings = 2;
}
