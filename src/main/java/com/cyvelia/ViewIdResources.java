/*
 * Maps 80 view names to fixed int values through public static final fields of a final class with
 * no methods. Together the values cover 2131296269 through 2131296348 with each number used
 * exactly once, so reusing any of them would make two names equal. Sixty fields are constant
 * variables; the other twenty are blank finals that the closing static block assigns, each exactly
 * once.
 */
package com.cyvelia;

public final class ViewIdResources {
    /**
     * Blank final, set in the static block: it cannot be a switch case label, and reading it first
     * runs that block. The three button fields receive 2131296299 to 2131296301 in order.
     */
    public static final int nubia_res_button1;
    public static final int nubia_res_button2;
    public static final int nubia_res_button3;
    /**
     * Values 2131296302 through 2131296318 follow declaration order here, except that the first
     * two are swapped: the extract area field takes 2131296302 and this one 2131296303.
     */
    public static final int nubia_res_candidatesArea = 2131296303;
    public static final int nubia_res_extractArea = 2131296302;
    public static final int nubia_res_inputArea = 2131296304;
    public static final int nubia_res_inputExtractEditText = 2131296305;
    public static final int nubia_res_selectAll = 2131296306;
    public static final int nubia_res_cut = 2131296307;
    public static final int nubia_res_copy = 2131296308;
    public static final int nubia_res_paste = 2131296309;
    public static final int nubia_res_copyUrl = 2131296310;
    public static final int nubia_res_selectTextMode = 2131296311;
    public static final int nubia_res_switchInputMethod = 2131296312;
    public static final int nubia_res_keyboardView = 2131296313;
    public static final int nubia_res_closeButton = 2131296314;
    public static final int nubia_res_startSelectingText = 2131296315;
    public static final int nubia_res_stopSelectingText = 2131296316;
    public static final int nubia_res_addToDictionary = 2131296317;
    public static final int nubia_res_accountPreferences = 2131296318;
    /**
     * The menu presenter and action bar fields fill 2131296323 to 2131296329, but not in
     * declaration order; the spinner field is declared first yet holds the highest value,
     * 2131296329.
     */
    public static final int nubia_res_action_bar_spinner = 2131296329;
    public static final int nubia_res_action_menu_divider = 2131296323;
    public static final int nubia_res_action_menu_presenter = 2131296326;
    public static final int nubia_res_icon_menu_presenter = 2131296324;
    public static final int nubia_res_list_menu_presenter = 2131296325;
    public static final int nubia_res_overflow_menu_presenter = 2131296327;
    public static final int nubia_res_popup_submenu_presenter = 2131296328;
    public static final int nubia_res_lock_screen = 2131296296;
    public static final int nubia_res_edit = 2131296297;
    public static final int nubia_res_widget_frame = 2131296298;


    /**
     * The lowest value in the class, 2131296269, opens this group. The gaps at 2131296273 to
     * 2131296276, 2131296281 and 2131296290 belong to fields declared further down, and
     * secondaryProgress takes 2131296295 out of declared order.
     */
    public static final int nubia_res_background = 2131296269;
    public static final int nubia_res_checkbox = 2131296270;
    public static final int nubia_res_content = 2131296271;
    public static final int nubia_res_empty = 2131296272;
    public static final int nubia_res_input = 2131296277;
    public static final int nubia_res_left_icon = 2131296278;
    public static final int nubia_res_list = 2131296279;
    public static final int nubia_res_menu = 2131296280;
    public static final int nubia_res_primary = 2131296282;
    public static final int nubia_res_progress = 2131296283;
    public static final int nubia_res_secondaryProgress = 2131296295;
    public static final int nubia_res_right_icon = 2131296284;
    public static final int nubia_res_summary = 2131296285;
    public static final int vselectedIcon = 2131296286;
    public static final int nubia_res_tabcontent = 2131296287;
    public static final int nubia_res_tabhost = 2131296288;
    public static final int nubia_res_tabs = 2131296289;
    public static final int nubia_res_text2 = 2131296291;
    public static final int nubia_res_title = 2131296292;
    public static final int nubia_res_title_container = 2131296293;
    public static final int nubia_res_toggle = 2131296294;


    /**
     * Blank and initialized fields mix from here to the message field. The static block gives most
     * blank ones values from 2131296333 to 2131296347, but icon, text1, custom and message get
     * 2131296274, 2131296290, 2131296320 and 2131296281.
     */
    public static final int nubia_res_buttonPanel;
    public static final int nubia_res_contentPanel;
    public static final int nubia_res_title_template;
    public static final int nubia_res_topPanel;
    public static final int nubia_res_icon;
    public static final int nubia_res_text1;
    public static final int nubia_res_alertTitle;
    public static final int nubia_res_titleDividerTop;
    public static final int nubia_res_custom;
    public static final int nubia_res_scrollView;
    public static final int nubia_res_customPanel;
    public static final int nubia_res_titleDivider;
    public static final int nubia_res_dialog_animate_view;
    public static final int nubia_res_pcenterPanel;
    public static final int nubia_res_parentPanel = 2131296332;
    public static final int nubia_res_animPanel = 2131296334;
    public static final int nubia_res_switchWidget = 2131296331;
    public static final int nubia_res_edittext_container = 2131296330;
    public static final int nubia_res_lettertext = 2131296348;
    public static final int nubia_res_leftSpacer;
    public static final int nubia_res_rightSpacer;
    public static final int nubia_res_select_dialog_listview = 2131296346;
    public static final int nubia_res_rowTypeId = 2131296322;
    public static final int nubia_res_fillInIntent = 2131296321;
    public static final int nubia_res_smallIcon = 2131296319;
    public static final int nubia_res_icon1 = 2131296275;
    public static final int nubia_res_hint = 2131296273;
    public static final int nubia_res_icon2 = 2131296276;
    public static final int nubia_res_message;

    static {
        // No assignment reads another field, so their order inside the block does not matter. The
        // first read of any of the twenty blank finals runs all of them.
        nubia_res_button1 = 2131296299;
        nubia_res_button2 = 2131296300;
        nubia_res_button3 = 2131296301;
        nubia_res_buttonPanel = 2131296343;
        nubia_res_contentPanel = 2131296340;
        nubia_res_title_template = 2131296337;
        nubia_res_topPanel = 2131296336;
        nubia_res_icon = 2131296274;
        nubia_res_text1 = 2131296290;
        nubia_res_alertTitle = 2131296338;
        nubia_res_titleDividerTop = 2131296347;
        nubia_res_custom = 2131296320;
        nubia_res_scrollView = 2131296341;
        nubia_res_customPanel = 2131296342;
        nubia_res_titleDivider = 2131296339;
        nubia_res_dialog_animate_view = 2131296333;
        nubia_res_pcenterPanel = 2131296335;
        nubia_res_leftSpacer = 2131296344;
        nubia_res_rightSpacer = 2131296345;
        nubia_res_message = 2131296281;
    }
}
