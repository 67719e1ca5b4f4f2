package cn.dradaria.security.appopssummary;

public final class LayoutResources {

    /**
     * Declaration order is not value order: group_title is 0x7f030022, while common_all_select_box
     * further down holds the run's lowest value, 0x7f030018.
     */
    public static final int common_group_title = 0x7f030022;
    public static final int common_tab_host = 0x7f030028;
    public static final int common_title_single_layer = 0x7f03002a;
    public static final int common_tabs_view = 0x7f030029;
    /**
     * Shares its name with IdResources.common_bottom_btn (0x7f09009b) but holds a different value.
     */
    public static final int common_bottom_btn = 0x7f030019;
    public static final int common_bottom_toolbar_round_btn = 0x7f03001b;
    
    public static final int common_checkbox_list_item = 0x7f03001d;

    public static final int common_bottom_toolbar_select_all = 0x7f03001c;
    public static final int common_bottom_message = 0x7f03001a;

    public static final int common_all_select_box = 0x7f030018;
    public static final int common_sub_title = 0x7f030027;

    /** 联系人条目布局文件 */
    public static final int common_contacts_list_item = 0x7f030020;
    /** 联系人Fragment布局文件 */
    public static final int common_contacts_add_from_phonebook_fragment = 0x7f03001f;
    public static final int common_contacts_single_list_item = 0x7f030021;
    public static final int common_single_contacts_add_from_phonebook = 0x7f030026;

    public static final int common_pattern_fragment = 0x7f030025;

    public static final int common_confirm_check_button = 0x7f03001e;
    public static final int common_loading = 0x7f030023;
    public static final int common_notification_remote_view = 0x7f030024;

/* ----------------App_Ops-------------------*/
    public static final int app_ops_common_list_view = 0x7f03000a;
    public static final int app_ops_op_mode = 0x7f03000e;
    public static final int app_ops_application_item = 0x7f030007;
    public static final int app_ops_group_by_op_item = 0x7f03000b;
    public static final int app_ops_item = 0x7f03000c;
    public static final int app_ops_authority = 0x7f030008;
    public static final int app_ops_authority_item = 0x7f030009;
    public static final int app_ops_op_item = 0x7f03000d;
    public static final int app_ops_app_group_by_op_pop_window = 0x7f030006;
    public static final int app_ops_app_group_by_op = 0x7f030005;
    public static final int app_ops_app_detail = 0x7f030004;
    public static final int app_ops_pager_application = 0x7f03000f;
    public static final int app_ops_progress_dialog = 0x7f030010;
}
