/*
 * Gives view and resource id integers short names in one final class, so that common code can read
 * them as ResIds fields. The first group holds fixed hexadecimal literals. Every later field is an
 * alias copied from the R.id field of the same name. R resolves without an import, so it is the R
 * class of this same package. Nothing here is computed or changed at run time; callers only read
 * the constants.
 */
package cn.dradaria.security.common;

/**
 * The class is declared final but has no explicit constructor, so a default public constructor
 * still exists. Only static constants live here, so an instance would hold nothing.
 */
public final class ResIds {

	/**
	 * These thirteen values are literals rather than reads from R, so they keep these numbers
	 * whatever R contains. Each one is distinct, and together they run from 0x7f090000 to
	 * 0x7f09000c.
	 */
	public static final int none = 0x7f090000;
	public static final int both = 0x7f090001;
	public static final int right = 0x7f090002;
	public static final int left = 0x7f090003;
	public static final int reveal = 0x7f090004;
	public static final int dismiss = 0x7f090005;
	public static final int choice = 0x7f090006;
	public static final int normal = 0x7f090007;
	/**
	 * italic and bold are declared out of numeric order: italic holds 0x7f090009 and bold holds
	 * 0x7f090008. Only the values matter, so reordering these lines changes nothing, but swapping
	 * the literals would change what each name means.
	 */
	public static final int italic = 0x7f090009;
	public static final int bold = 0x7f090008;
	/**
	 * sans, serif and monospace carry on the sequence from 0x7f09000a to 0x7f09000c, directly
	 * after italic.
	 */
	public static final int sans = 0x7f09000a;
	public static final int serif = 0x7f09000b;
	public static final int monospace = 0x7f09000c;
	
	/**
	 * From here on, each field takes whatever value its R.id field has when ResIds is initialized.
	 * The compiler inlines that value into callers only if the R.id field is itself a constant
	 * expression.
	 */
	public static final int main_notification_barass = R.id.main_notification_barass;
	public static final int notification_large_icon = R.id.notification_large_icon;
	public static final int remoteguard_loading_iv = R.id.remoteguard_loading_iv;
	public static final int remoteguard_loading_icon = R.id.remoteguard_loading_icon;
	public static final int remoteguard_frame = R.id.remoteguard_frame;
	public static final int notification_divide_line_2 = R.id.notification_divide_line_2;
	public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
	public static final int main_notification_traffic = R.id.main_notification_traffic;
	public static final int notification_content_title = R.id.notification_content_title;
	public static final int notification_progress_text = R.id.notification_progress_text;
	public static final int common_pattern_container_layout = R.id.common_pattern_container_layout;
	public static final int common_patternview = R.id.common_patternview;
	/**
	 * Each alias repeats its R.id name letter for letter, including spellings such as
	 * common_parttern_message, common_lisitem_title and common_all_selected_checkbox_buttom. If a
	 * resource id is renamed, compilation fails here until the matching R.id reference is renamed
	 * too.
	 */
	public static final int common_parttern_message = R.id.common_parttern_message;
	public static final int common_pattern_bottom_layout = R.id.common_pattern_bottom_layout;
	public static final int common_pattern_repaint = R.id.common_pattern_repaint;
	public static final int common_single_contacts_list = R.id.common_single_contacts_list;
	public static final int pager = R.id.pager;
	public static final int tabs = R.id.tabs;

	/**
	 * Only five numbered tab ids are declared, common_tab_1 to common_tab_5, next to the single
	 * cursor id.
	 */
	public static final int common_tab_cursor = R.id.common_tab_cursor;
	public static final int common_tab_1 = R.id.common_tab_1;
	public static final int common_tab_2 = R.id.common_tab_2;
	public static final int common_tab_3 = R.id.common_tab_3;
	public static final int common_tab_4 = R.id.common_tab_4;
	public static final int common_tab_5 = R.id.common_tab_5;

	public static final int common_title_go_back = R.id.common_title_go_back;
	public static final int common_title_go_back_view = R.id.common_title_go_back_view;
	public static final int common_lock_title = R.id.common_lock_title;
	public static final int common_title_headline = R.id.common_title_headline;
	public static final int common_title_settings_image = R.id.common_title_settings_image;
	public static final int common_title_settings_view = R.id.common_title_settings_view;
	public static final int common_group_title_top_placeholder = R.id.common_group_title_top_placeholder;
	public static final int common_group_title_headline = R.id.common_group_title_headline;
	public static final int common_sub_title_bottom_line = R.id.common_sub_title_bottom_line;

	public static final int common_bottom_msg_layout = R.id.common_bottom_msg_layout;
	public static final int common_bottom_msg_text = R.id.common_bottom_msg_text;
	public static final int common_bottom_toolbar_btns_container = R.id.common_bottom_toolbar_btns_container;
	public static final int common_bottom_toolbar_round_btn_shadow = R.id.common_bottom_toolbar_round_btn_shadow;
	public static final int common_bottom_toolbar_round_btn_layout = R.id.common_bottom_toolbar_round_btn_layout;
	/**
	 * Each of the three bottom toolbar buttons has a container id, a round button id and a name
	 * id, numbered 1 to 3. A fourth button would need all three aliases added.
	 */
	public static final int common_bottom_toolbar_btn_container_1 = R.id.common_bottom_toolbar_btn_container_1;
	public static final int common_bottom_toolbar_round_btn_1 = R.id.common_bottom_toolbar_round_btn_1;
	public static final int common_bottom_toolbar_round_btn_1_name = R.id.common_bottom_toolbar_round_btn_1_name;
	public static final int common_bottom_toolbar_btn_container_2 = R.id.common_bottom_toolbar_btn_container_2;
	public static final int common_bottom_toolbar_round_btn_2 = R.id.common_bottom_toolbar_round_btn_2;
	public static final int common_bottom_toolbar_round_btn_2_name = R.id.common_bottom_toolbar_round_btn_2_name;
	public static final int common_bottom_toolbar_btn_container_3 = R.id.common_bottom_toolbar_btn_container_3;
	public static final int common_bottom_toolbar_round_btn_3 = R.id.common_bottom_toolbar_round_btn_3;
	public static final int common_bottom_toolbar_round_btn_3_name = R.id.common_bottom_toolbar_round_btn_3_name;
	
	public static final int toolbar_button_checkbox = R.id.toolbar_button_checkbox;
	public static final int common_all_selected_checkbox_buttom = R.id.common_all_selected_checkbox_buttom;
	public static final int common_bottom_btn_layout = R.id.common_bottom_btn_layout;
	public static final int common_bottom_btn = R.id.common_bottom_btn;
	public static final int common_loading_message = R.id.common_loading_message;
	public static final int common_single_contacts_list_title = R.id.common_single_contacts_list_title;
	public static final int common_sub_title_headline = R.id.common_sub_title_headline;
	public static final int common_select_and_confirm = R.id.common_select_and_confirm;
	public static final int common_listitem_checkbox = R.id.common_listitem_checkbox;
	public static final int common_lisitem_title = R.id.common_lisitem_title;
	public static final int common_listitem_content = R.id.common_listitem_content;
	public static final int authority_view = R.id.authority_view;
	public static final int common_confirm_check_layout_area = R.id.common_confirm_check_layout_area;
	public static final int common_all_items_check = R.id.common_all_items_check;
	public static final int common_contacts_list = R.id.common_contacts_list;
	public static final int common_contacts_add_name = R.id.common_contacts_add_name;
	public static final int common_contacts_add_num = R.id.common_contacts_add_num;
	public static final int common_multi_list_item_check = R.id.common_multi_list_item_check;
	public static final int common_single_contacts_add_name = R.id.common_single_contacts_add_name;
	public static final int common_single_contacts_add_num = R.id.common_single_contacts_add_num;
	public static final int bottom_btn = R.id.bottom_btn;

	/**
	 * The call and message entries each come as a pair: an image id plus a plain id.
	 */
	public static final int notification_call_img = R.id.notification_call_img;
	public static final int notification_call = R.id.notification_call;
	public static final int notification_message_img = R.id.notification_message_img;
	public static final int notification_message = R.id.notification_message;

	/**
	 * bottom_selectall, common_all_selected_checkbox_buttom and common_all_items_check are aliases
	 * of three different R.id fields.
	 */
	public static final int bottom_selectall = R.id.bottom_selectall;
}
