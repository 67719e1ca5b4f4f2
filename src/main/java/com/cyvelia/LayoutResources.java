/*
 * Maps 24 layout names to fixed int values through public static final fields of a final class
 * that has no methods. The values run unbroken from 2130903126 to 2130903149 with each used once,
 * but declaration order does not follow them.
 */
package com.cyvelia;

public final class LayoutResources {
    public static final int nubia_res_keyboard_key_preview = 2130903127;
    public static final int nubia_res_keyboard_popup_keyboard = 2130903128;
    public static final int nubia_res_letterdialog = 2130903129;
    public static final int nubia_res_preference = 2130903130;
    public static final int nubia_res_preference_category_holo = 2130903131;
    public static final int nubia_res_preference_information_holo = 2130903135;
    public static final int nubia_res_preference_dialog_edittext = 2130903133;
    public static final int nubia_res_preference_widget_arrow = 2130903136;
    public static final int nubia_res_preference_widget_switch = 2130903138;
    public static final int nubia_res_preference_widget_checkbox = 2130903137;

    public static final int nubia_res_preference_holo = 2130903134;
    public static final int nubia_res_preference_child_holo = 2130903132;


    /**
     * Unlike the initialized fields, this field and the next four are blank finals, so they are
     * not constant variables. They cannot be switch case labels, and the first read of any of them
     * runs the static block. Each must be assigned there exactly once or the class does not
     * compile.
     */
    public static final int nubia_res_alert_dialog;
    public static final int nubia_res_select_dialog;
    public static final int nubia_res_select_dialog_item;

    public static final int nubia_res_select_dialog_multichoice;
    public static final int nubia_res_select_dialog_singlechoice;
    public static final int nubia_res_simple_dropdown_item_1line = 2130903144;
    public static final int nubia_res_text_edit_no_paste_window = 2130903145;
    public static final int nubia_res_text_edit_paste_window = 2130903146;
    public static final int nubia_res_text_edit_side_no_paste_window = 2130903147;
    public static final int nubia_res_text_edit_side_paste_window = 2130903148;
    public static final int nubia_res_text_edit_suggestion_item  = 2130903149;
    public static final int nubia_res_simple_dropdown_hint = 2130903143;

    static {
        nubia_res_alert_dialog = 2130903126;
        nubia_res_select_dialog = 2130903139;
        nubia_res_select_dialog_item = 2130903140;
        nubia_res_select_dialog_multichoice = 2130903141;
        nubia_res_select_dialog_singlechoice = 2130903142;
    }
}
