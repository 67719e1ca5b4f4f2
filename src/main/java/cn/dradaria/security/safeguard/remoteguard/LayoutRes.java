/*
 * Collects integer layout IDs as public static final fields of a class that cannot be subclassed.
 * The values form three runs with no repeats: 2130903064–2130903082, 2130903126–2130903149 and
 * 2130903190–2130903206. Within each run, the values rise in the same alphabetical order as the
 * field names. Fields with inline values are compile-time constants that are copied into
 * referencing classes when those classes compile. The remoteguard fields other than
 * remoteguard_password_find_dialog are assigned in the static block instead, so they are read at
 * run time and the first access initializes this class.
 */
package cn.dradaria.security.safeguard.remoteguard;

/**
 * 此类用于获取相关布局文件组件ID
 */
public final class LayoutRes {

    /**
     * The 19 common layout fields take every value from 2130903064 to 2130903082, so inserting one
     * in alphabetical order would mean shifting the values that follow it.
     */
    public static final int common_all_select_box = 2130903064;
    public static final int common_bottom_btn = 2130903065;
    public static final int common_bottom_message = 2130903066;
    public static final int common_bottom_toolbar_round_btn = 2130903067;
    public static final int common_bottom_toolbar_select_all = 2130903068;
    public static final int common_checkbox_list_item = 2130903069;
    public static final int common_confirm_check_button = 2130903070;
    public static final int common_contacts_add_from_phonebook_fragment = 2130903071;
    public static final int common_contacts_list_item = 2130903072;
    public static final int common_contacts_single_list_item = 2130903073;
    public static final int common_group_title = 2130903074;
    public static final int common_loading = 2130903075;
    public static final int common_notification_remote_view = 2130903076;
    public static final int common_pattern_fragment = 2130903077;
    public static final int common_single_contacts_add_from_phonebook = 2130903078;
    public static final int common_sub_title = 2130903079;
    public static final int common_tab_host = 2130903080;
    public static final int common_tabs_view = 2130903081;
    public static final int common_title_single_layer = 2130903082;
    /**
     * The 24 nubia_res fields run without gaps from 2130903126 to 2130903149, and no field in this
     * class uses the 43 values 2130903083 through 2130903125 between the two runs.
     */
    public static final int nubia_res_alert_dialog = 2130903126;
    public static final int nubia_res_keyboard_key_preview = 2130903127;
    public static final int nubia_res_keyboard_popup_keyboard = 2130903128;
    public static final int nubia_res_letterdialog = 2130903129;
    public static final int nubia_res_preference = 2130903130;
    public static final int nubia_res_preference_category_holo = 2130903131;
    public static final int nubia_res_preference_child_holo = 2130903132;
    public static final int nubia_res_preference_dialog_edittext = 2130903133;
    public static final int nubia_res_preference_holo = 2130903134;
    public static final int nubia_res_preference_information_holo = 2130903135;
    public static final int nubia_res_preference_widget_arrow = 2130903136;
    public static final int nubia_res_preference_widget_checkbox = 2130903137;
    public static final int nubia_res_preference_widget_switch = 2130903138;
    public static final int nubia_res_select_dialog = 2130903139;
    public static final int nubia_res_select_dialog_item = 2130903140;
    public static final int nubia_res_select_dialog_multichoice = 2130903141;
    public static final int nubia_res_select_dialog_singlechoice = 2130903142;
    public static final int nubia_res_simple_dropdown_hint = 2130903143;
    public static final int nubia_res_simple_dropdown_item_1line = 2130903144;
    public static final int nubia_res_text_edit_no_paste_window = 2130903145;
    public static final int nubia_res_text_edit_paste_window = 2130903146;
    public static final int nubia_res_text_edit_side_no_paste_window = 2130903147;
    public static final int nubia_res_text_edit_side_paste_window = 2130903148;
    public static final int nubia_res_text_edit_suggestion_item = 2130903149;
    /**
     * A blank final like this is not a constant variable, so it cannot serve as a switch case
     * label, and the compiler rejects the class unless the static block assigns each one exactly
     * once.
     */
    public static final int remoteguard_activity_remote_guard;
    public static final int remoteguard_editview_withbackdel;
    public static final int remoteguard_fragment_antitheft_guarding;
    public static final int remoteguard_fragment_antitheft_guideline;
    public static final int remoteguard_fragment_antitheft_setting;
    public static final int remoteguard_fragment_inputpassword;
    public static final int remoteguard_fragment_password_setting;
    public static final int remoteguard_fragment_update_urgent_contact;
    public static final int remoteguard_fragment_urgent_information_sms;
    public static final int remoteguard_listitem_option;
    public static final int remoteguard_manoeuvre_illustrate;
    public static final int remoteguard_manoeuvre_illustrate_footerview;
    public static final int remoteguard_manoeuvre_illustrate_item;
    /**
     * This field is initialized inline, unlike its remoteguard neighbours, so it is a compile-time
     * constant; its value 2130903203 fills the slot between remoteguard_manoeuvre_illustrate_item
     * at 2130903202 and remoteguard_screenlock at 2130903204.
     */
    public static final int remoteguard_password_find_dialog = 2130903203;
    public static final int remoteguard_screenlock;
    public static final int remoteguard_self_exposure_dialog;
    public static final int remoteguard_setting_item_1;

    static {
        // The block runs once, at class initialization. The values it sets are read from the
        // fields at run time, so changing one here reaches callers without recompiling them,
        // whereas an inline constant is copied into its callers.
        remoteguard_activity_remote_guard = 2130903190;
        remoteguard_editview_withbackdel = 2130903191;
        remoteguard_fragment_antitheft_guarding = 2130903192;
        remoteguard_fragment_antitheft_guideline = 2130903193;
        remoteguard_fragment_antitheft_setting = 2130903194;
        remoteguard_fragment_inputpassword = 2130903195;
        remoteguard_fragment_password_setting = 2130903196;
        remoteguard_fragment_update_urgent_contact = 2130903197;
        remoteguard_fragment_urgent_information_sms = 2130903198;
        remoteguard_listitem_option = 2130903199;
        remoteguard_manoeuvre_illustrate = 2130903200;
        remoteguard_manoeuvre_illustrate_footerview = 2130903201;
        remoteguard_manoeuvre_illustrate_item = 2130903202;
        remoteguard_screenlock = 2130903204;
        remoteguard_self_exposure_dialog = 2130903205;
        remoteguard_setting_item_1 = 2130903206;
    }
}
