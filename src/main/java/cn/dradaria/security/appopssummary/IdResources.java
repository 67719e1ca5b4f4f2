package cn.dradaria.security.appopssummary;

public final class IdResources {

    /**
     * The first app_ops_ fields are declared out of value order:
     * app_ops_application_detail_app_info holds 0x7f09006a, one below app_ops_app_icon.
     */
    public static final int app_ops_app_icon = 0x7f09006b;
    public static final int app_ops_application_detail_app_info = 0x7f09006a;
    public static final int app_ops_description = 0x7f09006c;
    public static final int app_ops_app_name = 0x7f09006d;
    public static final int app_ops_app_version = 0x7f09006e;
    public static final int authority_view = 0x7f090074;
    /**
     * The three bulk-mode identifiers take 0x7f090071 to 0x7f090073 in the order allowed, ask,
     * ignored. StringResources has same-named fields at 0x7f0c00f1 to 0x7f0c00f3, so the class
     * qualifier decides which is meant.
     */
    public static final int app_ops_op_all_allowed = 0x7f090071;
    public static final int app_ops_op_all_ask = 0x7f090072;
    public static final int app_ops_op_all_ignored = 0x7f090073;
    public static final int app_ops_app_indicator_icon = 0x7f090077;
    public static final int app_ops_app_prompt = 0x7f09006f;
    public static final int app_ops_app_control_switch = 0x7f090070;
    
    public static final int app_ops_authority_item_name = 0x7f090078;
    public static final int app_ops_op_view = 0x7f09007b;
    public static final int app_ops_op_mode_view = 0x7f09007d;
    public static final int app_ops_op_name = 0x7f09007e;
    public static final int app_ops_op_current_mode = 0x7f09007c;
    public static final int app_ops_app_summary_1 = 0x7f090075;
    public static final int app_ops_app_summary_2 = 0x7f090076;

    /**
     * The per-op mode identifiers repeat the allowed, ask, ignored order at 0x7f090080 to
     * 0x7f090082. app_ops_progress at 0x7f090083 closes the app_ops_ range.
     */
    public static final int app_ops_op_mode_allowed = 0x7f090080;
    public static final int app_ops_op_mode_ask = 0x7f090081;
    public static final int app_ops_op_mode_ignored = 0x7f090082;
    public static final int app_ops_op_summary = 0x7f09007f;
    public static final int app_ops_authority_item_prompt = 0x7f090079;
    /**
     * Shares its name with LayoutResources.app_ops_common_list_view (0x7f03000a) but holds a
     * different value, 0x7f09007a.
     */
    public static final int app_ops_common_list_view = 0x7f09007a;
    public static final int app_ops_progress = 0x7f090083;

    /**
     * These thirteen fields hold the lowest values, 0x7f090000 to 0x7f09000c, in declaration order
     * from none to monospace.
     */
    public static final int none = 0x7f090000;
    public static final int both = 0x7f090001;
    public static final int right = 0x7f090002;
    public static final int left = 0x7f090003;
    public static final int reveal = 0x7f090004;
    public static final int dismiss = 0x7f090005;
    public static final int choice = 0x7f090006;
    public static final int normal = 0x7f090007;
    public static final int bold = 0x7f090008;
    public static final int italic = 0x7f090009;
    public static final int sans = 0x7f09000a;
    public static final int serif = 0x7f09000b;
    public static final int monospace = 0x7f09000c;
    
/* -------------------Common-------------------*/
    public static final int bottom_btn = 0x7f090063;
    public static final int common_bottom_btn = 0x7f09009b;

    /** Group_Title 标签：条目头的小标题 */
    public static final int common_group_title_headline = 0x7f0900b9;
    public static final int common_group_title_top_placeholder = 0x7f0900b8;
    public static final int common_loading_message = 0x7f0900be;

    public static final int common_bottom_msg_layout = 0x7f09009c;
    public static final int common_bottom_msg_text = 0x7f09009d;
    public static final int common_bottom_toolbar_round_btn_layout = 0x7f09009e;
    public static final int common_bottom_toolbar_round_btn_shadow = 0x7f09009f;
    public static final int common_bottom_btn_layout = 0x7f09009a;
    public static final int common_bottom_toolbar_btns_container = 0x7f0900a0;
    /**
     * Each toolbar slot n takes three consecutive values: the container is 0x7f0900a1 + 3(n - 1),
     * the round button one more, and the name two more. For n = 2 that gives 0x7f0900a4,
     * 0x7f0900a5 and 0x7f0900a6.
     */
    public static final int common_bottom_toolbar_btn_container_1 = 0x7f0900a1;
    public static final int common_bottom_toolbar_round_btn_1 = 0x7f0900a2;
    public static final int common_bottom_toolbar_round_btn_1_name = 0x7f0900a3;
    public static final int common_bottom_toolbar_btn_container_2 = 0x7f0900a4;
    public static final int common_bottom_toolbar_round_btn_2 = 0x7f0900a5;
    public static final int common_bottom_toolbar_round_btn_2_name = 0x7f0900a6;
    public static final int common_bottom_toolbar_btn_container_3 = 0x7f0900a7;
    public static final int common_bottom_toolbar_round_btn_3 = 0x7f0900a8;
    public static final int common_bottom_toolbar_round_btn_3_name = 0x7f0900a9;

    /** 全选控件 */
    public static final int common_select_and_confirm = 0x7f0900b0;
    /**
     * The select-all group is spread out: checkbox button 0x7f090099, toolbar checkbox 0x7f0900aa,
     * bottom_selectall 0x7f0900ab, check area 0x7f0900af, select-and-confirm 0x7f0900b0.
     */
    public static final int common_confirm_check_layout_area = 0x7f0900af;
    public static final int common_all_selected_checkbox_buttom = 0x7f090099;
    public static final int bottom_selectall = 0x7f0900ab;
    public static final int toolbar_button_checkbox = 0x7f0900aa;

    /** 列表控件 */
    public static final int common_listitem_checkbox = 0x7f0900ac;
    public static final int common_lisitem_title = 0x7f0900ad;
    public static final int common_listitem_content = 0x7f0900ae;
    public static final int common_all_items_check = 0x7f0900b1;
    /** 联系人条目姓名 */
    public static final int common_contacts_add_name = 0x7f0900b3;
    /** 联系人条目号码 */
    public static final int common_contacts_add_num = 0x7f0900b4;
    public static final int common_contacts_list = 0x7f0900b2;
    public static final int common_multi_list_item_check = 0x7f0900b5;


    /**
     * The pattern fields fill 0x7f0900ca to 0x7f0900cf in the order container, lock title, pattern
     * view, message, bottom layout, repaint, which is not their declaration order.
     */
    public static final int common_pattern_container_layout = 0x7f0900ca;
    public static final int common_parttern_message = 0x7f0900cd;
    public static final int common_pattern_bottom_layout = 0x7f0900ce;
    public static final int common_pattern_repaint = 0x7f0900cf;
    public static final int common_lock_title = 0x7f0900cb;
    public static final int common_patternview = 0x7f0900cc;

    public static final int common_single_contacts_add_name = 0x7f0900b6;
    public static final int common_single_contacts_add_num = 0x7f0900b7;
    public static final int common_sub_title_bottom_line = 0x7f0900ba;
    public static final int common_single_contacts_list_title = 0x7f0900d0;
    public static final int common_single_contacts_list = 0x7f0900d1;

    public static final int common_sub_title_headline = 0x7f0900d2;

    public static final int remoteguard_frame = 0x7f0900bb;
    public static final int remoteguard_loading_iv = 0x7f0900bc;
    public static final int remoteguard_loading_icon = 0x7f0900bd;

    /** 通知栏 */
    public static final int status_bar_latest_event_content = 0x7f0900bf;
    /**
     * The notification fields from status_bar_latest_event_content through
     * notification_progress_text fill 0x7f0900bf to 0x7f0900c9 in declaration order. Each image
     * sits one below its text.
     */
    public static final int notification_large_icon = 0x7f0900c0;
    public static final int main_notification_barass = 0x7f0900c1;
    public static final int notification_call_img = 0x7f0900c2;
    public static final int notification_call = 0x7f0900c3;
    public static final int notification_message_img = 0x7f0900c4;
    public static final int notification_message = 0x7f0900c5;
    public static final int notification_divide_line_2 = 0x7f0900c6;
    public static final int main_notification_traffic = 0x7f0900c7;
    public static final int notification_content_title = 0x7f0900c8;
    public static final int notification_progress_text = 0x7f0900c9;

    /** common_title_single_layer */
    public static final int common_title_settings_view = 0x7f0900de;
    public static final int common_title_headline = 0x7f0900dd;
    public static final int common_title_settings_image = 0x7f0900df;
    public static final int pager = 0x7f0900d3;
    /**
     * Tab k is 0x7f0900d4 + k, so common_tab_3 is 0x7f0900d7. tabs (0x7f0900d4) sits just below
     * tab 1, and pager (0x7f0900d3) just below that.
     */
    public static final int common_tab_1 = 0x7f0900d5;
    public static final int common_tab_2 = 0x7f0900d6;
    public static final int common_tab_3 = 0x7f0900d7;
    public static final int common_tab_4 = 0x7f0900d8;
    public static final int common_tab_5 = 0x7f0900d9;
    public static final int common_tab_cursor = 0x7f0900da;
    public static final int tabs = 0x7f0900d4;
    public static final int common_title_go_back = 0x7f0900dc;
    public static final int common_title_go_back_view = 0x7f0900db;
}
