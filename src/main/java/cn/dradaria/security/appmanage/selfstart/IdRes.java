/*
 * Holds int id constants in the same literal static final form as the other resource classes, so
 * each is a compile-time constant copied into any class that reads it, and a changed value reaches
 * that class only after it is recompiled. The fields are grouped loosely and not in value order,
 * and short general names such as none, left and bold take the lowest values.
 */
package cn.dradaria.security.appmanage.selfstart;

public final class IdRes {

	/**
	 * These six ids are not contiguous: 0x7f090067 stands apart, and 0x7f09008e is skipped between
	 * app_name_textView and app_start_method_textView.
	 */
	public static final int app_listView=0x7f090067;
	public static final int app_icon_imageView=0x7f09008c;
	public static final int app_name_textView=0x7f09008d;
	public static final int app_start_method_textView=0x7f09008f;
	public static final int app_allow_btn=0x7f090090;
	public static final int toast_textView=0x7f090091;
    /**
     * both, right and left take 0x7f090001 to 0x7f090003, while none at 0x7f090000 and the style
     * names such as normal, bold and italic are declared further down.
     */
    public static final int both = 0x7f090001;
    public static final int bottom_btn = 0x7f090063;
    public static final int choice = 0x7f090006;
    
    /**
     * dismiss, 0x7f090005, sits between reveal at 0x7f090004 and choice at 0x7f090006, both
     * declared elsewhere in this class.
     */
    public static final int dismiss = 0x7f090005;
    public static final int common_lock_title=0x7f0900cb;
    /**
     * common_parttern_message and common_lisitem_title below are used as they stand; every source
     * reference must match the spelling.
     */
    public static final int common_parttern_message=0x7f0900cd;
    public static final int common_pattern_bottom_layout=0x7f0900ce;
    public static final int common_patternview=0x7f0900cc;
    public static final int common_pattern_container_layout=0x7f0900ca;
    /**
     * The three common_list entries run from 0x7f0900ac to 0x7f0900ae, but they are declared title
     * first, then checkbox, then content.
     */
    public static final int common_lisitem_title=0x7f0900ad;
    public static final int common_listitem_checkbox=0x7f0900ac;
    public static final int common_listitem_content=0x7f0900ae;
    public static final int common_confirm_check_layout_area=0x7f0900af;
    public static final int common_select_and_confirm=0x7f0900b0;
    public static final int toolbar_button_checkbox=0x7f0900aa;
    /**
     * The bottom-bar ids fill 0x7f090099 to 0x7f09009d, with the button layout and button declared
     * in reverse value order.
     */
    public static final int common_all_selected_checkbox_buttom=0x7f090099;
    public static final int common_bottom_msg_layout=0x7f09009c;
    public static final int common_bottom_btn = 0x7f09009b;
    public static final int common_bottom_btn_layout = 0x7f09009a;
    public static final int common_bottom_msg_text = 0x7f09009d;
    
    
    
    public static final int remoteguard_frame = 0x7f0900bb;
    public static final int common_sub_title_bottom_line = 0x7f0900ba;
    public static final int common_sub_title_headline = 0x7f0900d2;
    public static final int common_title_headline = 0x7f0900dd;
    public static final int main_notification_barass = 0x7f0900c1;
    public static final int notification_progress_text = 0x7f0900c9;
    /**
     * The style and alignment names in this run take values from 0x7f090000 to 0x7f09000c, listed
     * in no order.
     */
    public static final int monospace = 0x7f09000c;
    public static final int normal = 0x7f090007;
    public static final int none = 0x7f090000;
    public static final int pager = 0x7f0900d3;
    public static final int bold = 0x7f090008;
    public static final int serif = 0x7f09000b;
    public static final int left = 0x7f090003;
    public static final int sans=0x7f09000a;
    public static final int common_tab_cursor = 0x7f0900da;
    public static final int italic = 0x7f090009;
    public static final int right = 0x7f090002;

    /**
     * From here the values mostly rise, though authority_view at 0x7f090074 and bottom_selectall
     * at 0x7f0900ab do not follow it.
     */
    public static final int authority_view = 0x7f090074;
    public static final int bottom_selectall = 0x7f0900ab;
    public static final int common_all_items_check = 0x7f0900b1;
    /**
     * Each of the three bottom toolbar buttons takes a run of three values: container, round
     * button, then name, for example 0x7f0900a1 to 0x7f0900a3 for the first.
     */
    public static final int common_bottom_toolbar_btn_container_1 = 0x7f0900a1;
    public static final int common_bottom_toolbar_btn_container_2 = 0x7f0900a4;
    public static final int common_bottom_toolbar_btn_container_3 = 0x7f0900a7;
    public static final int common_bottom_toolbar_btns_container = 0x7f0900a0;
    public static final int common_bottom_toolbar_round_btn_1 = 0x7f0900a2;
    public static final int common_bottom_toolbar_round_btn_1_name = 0x7f0900a3;
    public static final int common_bottom_toolbar_round_btn_2 = 0x7f0900a5;
    public static final int common_bottom_toolbar_round_btn_2_name = 0x7f0900a6;
    public static final int common_bottom_toolbar_round_btn_3 = 0x7f0900a8;
    public static final int common_bottom_toolbar_round_btn_3_name = 0x7f0900a9;
    public static final int common_bottom_toolbar_round_btn_layout = 0x7f09009e;
    public static final int common_bottom_toolbar_round_btn_shadow = 0x7f09009f;
    public static final int common_contacts_add_name = 0x7f0900b3;
    public static final int common_contacts_add_num = 0x7f0900b4;
    public static final int common_contacts_list = 0x7f0900b2;
    public static final int common_group_title_headline = 0x7f0900b9;
    public static final int common_group_title_top_placeholder = 0x7f0900b8;
    public static final int common_loading_message = 0x7f0900be;
    public static final int common_multi_list_item_check = 0x7f0900b5;
    public static final int common_pattern_repaint = 0x7f0900cf;
    public static final int common_single_contacts_add_name = 0x7f0900b6;
    public static final int common_single_contacts_add_num = 0x7f0900b7;
    public static final int common_single_contacts_list = 0x7f0900d1;
    public static final int common_single_contacts_list_title = 0x7f0900d0;
    /**
     * The five common_tab ids take consecutive values, 0x7f0900d5 to 0x7f0900d9.
     */
    public static final int common_tab_1 = 0x7f0900d5;
    public static final int common_tab_2 = 0x7f0900d6;
    public static final int common_tab_3 = 0x7f0900d7;
    public static final int common_tab_4 = 0x7f0900d8;
    public static final int common_tab_5 = 0x7f0900d9;
    public static final int common_title_go_back = 0x7f0900dc;
    public static final int common_title_go_back_view = 0x7f0900db;
    public static final int common_title_settings_image = 0x7f0900df;
    public static final int common_title_settings_view = 0x7f0900de;
    public static final int main_notification_traffic = 0x7f0900c7;
    public static final int notification_call = 0x7f0900c3;
    public static final int notification_call_img = 0x7f0900c2;
    public static final int notification_content_title = 0x7f0900c8;
    public static final int notification_divide_line_2 = 0x7f0900c6;
    public static final int notification_large_icon = 0x7f0900c0;
    public static final int notification_message = 0x7f0900c5;
    public static final int notification_message_img = 0x7f0900c4;
    public static final int remoteguard_loading_icon = 0x7f0900bd;
    public static final int remoteguard_loading_iv = 0x7f0900bc;
    /**
     * reveal, 0x7f090004, belongs with the low values declared earlier and breaks the rising order
     * of this block.
     */
    public static final int reveal = 0x7f090004;
    public static final int status_bar_latest_event_content = 0x7f0900bf;
    public static final int tabs = 0x7f0900d4;
}
