/*
 * Maps each layout name to a fixed int identifier, as public static final fields of a final class
 * with no methods and no state. Every initializer is a constant expression, so Java copies these
 * values into any class that reads them, and callers see a changed value only after they are
 * recompiled. All values share the upper bits 0x7f03; only the low 16 bits tell them apart.
 */
package cn.dradaria.security.harassintercept;

public final class Layout {
    /**
     * Entries from here through common_title_single_layer take the consecutive values 0x7f030018
     * to 0x7f03002a (19 names). Being constants, these fields can serve as switch case labels, and
     * a switch holding two equal labels fails to compile, so keep every value in the class
     * distinct.
     */
    public static final int common_all_select_box=0x7f030018;
    public static final int common_bottom_btn=0x7f030019;
    public static final int common_bottom_message=0x7f03001a;
    public static final int common_bottom_toolbar_round_btn=0x7f03001b;
    public static final int common_bottom_toolbar_select_all=0x7f03001c;
    public static final int common_checkbox_list_item=0x7f03001d;
    public static final int common_confirm_check_button=0x7f03001e;
    public static final int common_contacts_add_from_phonebook_fragment=0x7f03001f;
    public static final int common_contacts_list_item=0x7f030020;
    public static final int common_contacts_single_list_item=0x7f030021;
    public static final int common_group_title=0x7f030022;
    public static final int common_loading=0x7f030023;
    public static final int common_notification_remote_view=0x7f030024;
    public static final int common_pattern_fragment=0x7f030025;
    public static final int common_single_contacts_add_from_phonebook=0x7f030026;
    public static final int common_sub_title=0x7f030027;
    public static final int common_tab_host=0x7f030028;
    public static final int common_tabs_view=0x7f030029;
    public static final int common_title_single_layer=0x7f03002a;
    /**
     * Listed out of numeric order: 0x7f030003 is lower than every common_ entry above it.
     */
    public static final int add_sms_grabage_activity=0x7f030003;
    /**
     * The harass_ entries run without gaps from 0x7f030030 to 0x7f030046 (23 names); no value here
     * falls between 0x7f03002b and 0x7f03002f.
     */
    public static final int harass_add_marker_edittext=0x7f030030;
    public static final int harass_blacklist_manager=0x7f030031;
    public static final int harass_blank_activity=0x7f030032;
    public static final int harass_blank_framelayout=0x7f030033;
    public static final int harass_call_show_marked=0x7f030034;
    public static final int harass_call_show_unmark=0x7f030035;
    public static final int harass_call_show_unmark_list_item=0x7f030036;
    public static final int harass_category_list=0x7f030037;
    public static final int harass_common_list=0x7f030038;
    public static final int harass_common_list_item=0x7f030039;
    public static final int harass_dialog=0x7f03003a;
    public static final int harass_dialpad=0x7f03003b;
    public static final int harass_intercept_incoming_call_records=0x7f03003c;
    public static final int harass_intercept_incoming_call_records_item=0x7f03003d;
    public static final int harass_intercept_manager=0x7f03003e;
    public static final int harass_manually_add_blacklist=0x7f03003f;
    public static final int harass_mark_list_item=0x7f030040;
    public static final int harass_mark_options=0x7f030041;
    public static final int harass_marker_manager=0x7f030042;
    public static final int harass_marker_number_item=0x7f030043;
    public static final int harass_settings=0x7f030044;
    public static final int harass_sms_list=0x7f030045;
    public static final int harass_sms_list_item=0x7f030046;
    /**
     * Highest value in the class; nothing here uses 0x7f030047 through 0x7f030052.
     */
    public static final int more_operate_dialog=0x7f030053;
}
