/*
 * Holds a second table of named int constants, under view- and style-like names, for other code to
 * refer to by name; like the colour table, it computes nothing. Each field is a static final int
 * set from a literal, so callers inline the number and pick up a change only after recompiling.
 * Values run from 2131296256 to 2131296787. All of them are below the colour table's smallest,
 * 2131361792, so no constant here equals one there, and code that receives a number from either
 * table can tell which table it came from. Declaration order does not follow numeric order.
 */
package cn.dradaria.security.safeguard.remoteguard;

/**
 * The class is final and declares no constructor, so the compiler supplies a public no-argument
 * one. Only static fields exist, so the fields are read through the class name and no instance
 * holds state.
 */
public final class IdRes {

    /**
     * Declared first, but 2131296433 lies between common_select_and_confirm (2131296432) and
     * common_contacts_list (2131296434). Those two are declared further down.
     */
    public static final int common_all_items_check=2131296433;

    /**
     * This field and the 13 after it use 2131296745 to 2131296758. The numbers go on without a gap
     * through the urgent-contact, remotegard, illustrate and password fields down to Item_Checkbox
     * (2131296787), 43 numbers in all.
     */
    public static final int remoteguard_main_ui=2131296745;

    public static final int remoteguard_common_input_password=2131296746;

    public static final int remoteguard_common_inputpwd_backdelete=2131296747;

    public static final int remoteguard_guarding_image=2131296748;

    /**
     * guarding_hint is 2131296750 and rating, declared after it, is 2131296749, so the two are
     * swapped against numeric order.
     */
    public static final int remoteguard_guarding_hint=2131296750;

    public static final int remoteguard_rating=2131296749;

    public static final int remoteguard_option_listView=2131296751;

    public static final int remoteguard_listView=2131296752;

    public static final int remoteguard_intput_password_tile=2131296753;

    public static final int remoteguard_input_password=2131296754;

    public static final int remoteguard_password_setting_title=2131296755;

    public static final int remoteguard_password_strength_indicator=2131296756;

    public static final int remoteguard_input_password_again=2131296757;

    public static final int remoteguard_setting_urgent_contact_tile=2131296758;

    /**
     * 2131296432 is declared here, and confirm_check_layout_area (2131296431) comes next. Together
     * with the first field of the class and the contacts fields below, they fill 2131296431 to
     * 2131296439.
     */
    public static final int common_select_and_confirm=2131296432;

    public static final int common_confirm_check_layout_area=2131296431;

    public static final int common_contacts_list=2131296434;

    public static final int common_contacts_add_name=2131296435;

    public static final int common_contacts_add_num=2131296436;

    public static final int common_multi_list_item_check=2131296437;

    public static final int common_single_contacts_add_name=2131296438;

    public static final int common_single_contacts_add_num=2131296439;

    /**
     * pager (2131296467) and tabs (2131296468) follow the single-contacts fields numerically at
     * 2131296464 to 2131296466. tabs here is a different number from the other tabs-named field,
     * 2131296289, so code using one name gets a different value from code using the other.
     */
    public static final int pager=2131296467;

    public static final int tabs=2131296468;

    public static final int common_single_contacts_list=2131296465;

    public static final int common_single_contacts_list_title=2131296464;

    public static final int common_sub_title_headline=2131296466;

    /**
     * These fields run from 2131296269 upward, mostly one step per declaration, and end at
     * accountPreferences (2131296318). 2131296286 is taken by vselectedIcon, declared well below.
     * 2131296295 and 2131296297 are taken by secondaryProgress and edit, which are declared after
     * 2131296318.
     */
    public static final int nubia_res_background=2131296269;

    public static final int nubia_res_checkbox=2131296270;

    public static final int nubia_res_content=2131296271;

    public static final int nubia_res_empty=2131296272;

    public static final int nubia_res_hint=2131296273;

    public static final int nubia_res_icon=2131296274;

    public static final int nubia_res_icon1=2131296275;

    public static final int nubia_res_icon2=2131296276;

    public static final int nubia_res_input=2131296277;

    public static final int nubia_res_left_icon=2131296278;

    public static final int nubia_res_list=2131296279;

    public static final int nubia_res_menu=2131296280;

    public static final int nubia_res_message=2131296281;

    public static final int nubia_res_primary=2131296282;

    public static final int nubia_res_progress=2131296283;

    public static final int nubia_res_right_icon=2131296284;

    public static final int nubia_res_summary=2131296285;

    public static final int nubia_res_tabcontent=2131296287;

    public static final int nubia_res_tabhost=2131296288;

    public static final int nubia_res_tabs=2131296289;

    public static final int nubia_res_text1=2131296290;

    public static final int nubia_res_text2=2131296291;

    public static final int nubia_res_title=2131296292;

    public static final int nubia_res_title_container=2131296293;

    public static final int nubia_res_toggle=2131296294;

    public static final int nubia_res_lock_screen=2131296296;

    public static final int nubia_res_widget_frame=2131296298;

    public static final int nubia_res_button1=2131296299;

    public static final int nubia_res_button2=2131296300;

    public static final int nubia_res_button3=2131296301;

    /**
     * candidatesArea (2131296303) is declared before extractArea (2131296302), so these two are in
     * reverse numeric order.
     */
    public static final int nubia_res_candidatesArea=2131296303;

    public static final int nubia_res_extractArea=2131296302;

    public static final int nubia_res_inputArea=2131296304;

    public static final int nubia_res_inputExtractEditText=2131296305;

    public static final int nubia_res_selectAll=2131296306;

    public static final int nubia_res_cut=2131296307;

    public static final int nubia_res_copy=2131296308;

    public static final int nubia_res_paste=2131296309;

    public static final int nubia_res_copyUrl=2131296310;

    public static final int nubia_res_selectTextMode=2131296311;

    public static final int nubia_res_switchInputMethod=2131296312;

    public static final int nubia_res_keyboardView=2131296313;

    public static final int nubia_res_closeButton=2131296314;

    public static final int nubia_res_startSelectingText=2131296315;

    public static final int nubia_res_stopSelectingText=2131296316;

    public static final int nubia_res_addToDictionary=2131296317;

    public static final int nubia_res_accountPreferences=2131296318;

    public static final int nubia_res_edit=2131296297;

    public static final int nubia_res_secondaryProgress=2131296295;

    /**
     * The dialog and presenter fields that follow use 2131296319 to 2131296348 in mixed order.
     * animPanel (2131296334) comes before dialog_animate_view (2131296333), and smallIcon, the
     * lowest of the group at 2131296319, is declared near its end.
     */
    public static final int nubia_res_animPanel=2131296334;

    public static final int nubia_res_dialog_animate_view=2131296333;

    public static final int nubia_res_parentPanel=2131296332;

    public static final int nubia_res_topPanel=2131296336;

    public static final int nubia_res_pcenterPanel=2131296335;

    public static final int nubia_res_title_template=2131296337;

    public static final int nubia_res_alertTitle=2131296338;

    public static final int nubia_res_titleDivider=2131296339;

    public static final int nubia_res_contentPanel=2131296340;

    public static final int nubia_res_scrollView=2131296341;

    public static final int nubia_res_customPanel=2131296342;

    public static final int nubia_res_buttonPanel=2131296343;

    public static final int nubia_res_switchWidget=2131296331;

    public static final int nubia_res_edittext_container=2131296330;

    public static final int nubia_res_action_bar_spinner=2131296329;

    public static final int nubia_res_popup_submenu_presenter=2131296328;

    public static final int nubia_res_action_menu_presenter=2131296326;

    public static final int nubia_res_icon_menu_presenter=2131296324;

    public static final int nubia_res_list_menu_presenter=2131296325;

    public static final int nubia_res_action_menu_divider=2131296323;

    public static final int nubia_res_rowTypeId=2131296322;

    public static final int nubia_res_fillInIntent=2131296321;

    public static final int nubia_res_custom=2131296320;

    public static final int nubia_res_smallIcon=2131296319;

    public static final int nubia_res_overflow_menu_presenter=2131296327;

    public static final int nubia_res_lettertext=2131296348;

    public static final int nubia_res_leftSpacer=2131296344;

    public static final int nubia_res_rightSpacer=2131296345;

    public static final int nubia_res_select_dialog_listview=2131296346;

    public static final int nubia_res_titleDividerTop=2131296347;

    /**
     * These short names use the lowest numbers, 2131296256 to 2131296268, but in no numeric order:
     * sans is 2131296266, while none, the smallest value, is declared further down.
     */
    public static final int sans=2131296266;

    public static final int serif=2131296267;

    public static final int monospace=2131296268;

    public static final int normal=2131296263;

    public static final int dismiss=2131296261;

    public static final int reveal=2131296260;

    public static final int choice=2131296262;

    public static final int bold=2131296264;

    public static final int italic=2131296265;

    /**
     * 2131296286 fills the single gap in the run used by the prefixed fields above.
     */
    public static final int vselectedIcon=2131296286;

    public static final int none=2131296256;

    public static final int authority_view=2131296372;

    public static final int bottom_btn=2131296355;

    public static final int both=2131296257;

    public static final int right=2131296258;

    public static final int left=2131296259;

    /**
     * bottom_selectall is 2131296427, and toolbar_button_checkbox, declared next, is 2131296426,
     * one lower.
     */
    public static final int bottom_selectall=2131296427;

    public static final int toolbar_button_checkbox=2131296426;

    /**
     * The common bottom fields that follow use 2131296409 to 2131296425. The round-button fields
     * step by one per declaration from 2131296418 to 2131296425.
     */
    public static final int common_bottom_msg_text=2131296413;

    public static final int common_bottom_msg_layout=2131296412;

    public static final int common_all_selected_checkbox_buttom=2131296409;

    public static final int common_bottom_btn=2131296411;

    public static final int common_bottom_btn_layout=2131296410;

    public static final int common_bottom_toolbar_round_btn_layout=2131296414;

    public static final int common_bottom_toolbar_round_btn_shadow=2131296415;

    public static final int common_bottom_toolbar_btns_container=2131296416;

    public static final int common_bottom_toolbar_btn_container_1=2131296417;

    public static final int common_bottom_toolbar_btn_container_2=2131296420;

    public static final int common_bottom_toolbar_btn_container_3=2131296423;

    public static final int common_bottom_toolbar_round_btn_1=2131296418;

    public static final int common_bottom_toolbar_round_btn_1_name=2131296419;

    public static final int common_bottom_toolbar_round_btn_2=2131296421;

    public static final int common_bottom_toolbar_round_btn_2_name=2131296422;

    public static final int common_bottom_toolbar_round_btn_3=2131296424;

    public static final int common_bottom_toolbar_round_btn_3_name=2131296425;

    public static final int common_lisitem_title=2131296429;

    public static final int common_listitem_checkbox=2131296428;

    public static final int common_listitem_content=2131296430;

    public static final int common_group_title_top_placeholder=2131296440;

    public static final int common_group_title_headline=2131296441;

    public static final int common_sub_title_bottom_line=2131296442;

    public static final int remoteguard_frame=2131296443;

    public static final int remoteguard_loading_iv=2131296444;

    public static final int remoteguard_loading_icon=2131296445;

    public static final int common_loading_message=2131296446;

    /**
     * From here to notification_progress_text, each declaration is one above the one before, from
     * 2131296447 to 2131296457.
     */
    public static final int status_bar_latest_event_content=2131296447;

    public static final int notification_large_icon=2131296448;

    public static final int main_notification_barass=2131296449;

    public static final int notification_call_img=2131296450;

    public static final int notification_call=2131296451;

    public static final int notification_message_img=2131296452;

    public static final int notification_message=2131296453;

    public static final int notification_divide_line_2=2131296454;

    public static final int main_notification_traffic=2131296455;

    public static final int notification_content_title=2131296456;

    public static final int notification_progress_text=2131296457;

    /**
     * The pattern fields use 2131296458 to 2131296463. common_lock_title (2131296459) is declared
     * before the container layout (2131296458), which holds the lowest of the group.
     */
    public static final int common_lock_title=2131296459;

    public static final int common_pattern_container_layout=2131296458;

    public static final int common_parttern_message=2131296461;

    public static final int common_patternview=2131296460;

    public static final int common_pattern_bottom_layout=2131296462;

    public static final int common_pattern_repaint=2131296463;

    /**
     * The title fields use 2131296475 to 2131296479, and the headline, declared first, holds the
     * middle value, 2131296477.
     */
    public static final int common_title_headline=2131296477;

    public static final int common_title_go_back_view=2131296475;

    public static final int common_title_settings_view=2131296478;

    public static final int common_title_settings_image=2131296479;

    public static final int common_title_go_back=2131296476;

    /**
     * The five tab fields step by one from 2131296469 to 2131296473, and the cursor takes
     * 2131296474.
     */
    public static final int common_tab_1=2131296469;

    public static final int common_tab_2=2131296470;

    public static final int common_tab_3=2131296471;

    public static final int common_tab_4=2131296472;

    public static final int common_tab_5=2131296473;

    public static final int common_tab_cursor=2131296474;

    /**
     * This group is declared in descending order after the first two: the sim buttons are
     * 2131296764 and 2131296765, followed by the radio group (2131296763), the check (2131296762)
     * and its view (2131296761).
     */
    public static final int remoteguard_button_sim1_send_sms_to_urgent_contact=2131296764;

    public static final int remoteguard_button_sim2_send_sms_to_urgent_contact=2131296765;

    public static final int remoteguard_radiogroup_sim_send_sms_to_urgent_contact=2131296763;

    public static final int remoteguard_check_send_sms_to_urgent_contact=2131296762;

    public static final int remoteguard_check_send_sms_to_urgent_contact_view=2131296761;

    public static final int remoteguard_urgent_contact_number=2131296759;

    public static final int remoteguard_urgent_select_contact_list=2131296760;

    public static final int remoteguard_your_name=2131296766;

    /**
     * The four remotegard fields use 2131296767 to 2131296770. The image field, declared first,
     * holds the highest of them.
     */
    public static final int remotegard_item_image=2131296770;

    public static final int remotegard_name_textView=2131296768;

    public static final int remotegard_subname_textView=2131296769;

    public static final int remotegard_imageView=2131296767;

    public static final int command_illustrate_title=2131296771;

    public static final int command_illustrate_title_postfix=2131296772;

    public static final int command_illustrate_list_view=2131296773;

    public static final int illustrate_image=2131296774;

    public static final int illustrate_text=2131296775;

    /**
     * These fields take 2131296776 to 2131296784. password_check (2131296784) is declared after
     * password_sended (2131296783).
     */
    public static final int remoteguard_send_password_cancle=2131296776;

    public static final int remoteguard_send_password_ok=2131296777;

    public static final int remoteguard_screenlock_input_password=2131296778;

    public static final int remoteguard_screenlock_backdelete=2131296779;

    public static final int remoteguard_password_error_hint=2131296780;

    public static final int remoteguard_find_password=2131296781;

    public static final int remoteguard_find_password_view=2131296782;

    public static final int remoteguard_password_check=2131296784;

    public static final int remoteguard_password_sended=2131296783;

    public static final int setting_item_name=2131296785;

    public static final int Item_Checkbox=2131296787;

    /**
     * The last field is 2131296786, one below Item_Checkbox (2131296787), which holds the largest
     * value in the class.
     */
    public static final int Item_image=2131296786;

}
