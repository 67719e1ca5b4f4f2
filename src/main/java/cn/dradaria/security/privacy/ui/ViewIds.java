/*
 * Copies Android view ID resources into int constants, each field taking the value of the R.id
 * field with the same name. Code can then pass ViewIds.x to methods such as findViewById or
 * compare it with View.getId in click handlers. R is named without an import, so it is the R class
 * of this same package. The class has no methods or mutable state. Its only rule is that every
 * field name matches an id declared in the app's resources, or the build fails.
 */
package cn.dradaria.security.privacy.ui;

/**
 * An R.id value belongs to a name, not to one layout: every view declared with that id in any
 * layout carries this same value. A lookup by it returns the first matching view reached in the
 * hierarchy it runs on, so search from the root of the intended layout, not from a parent that
 * holds two layouts using the same id.
 */
public final class ViewIds{
	public static final int text_view=R.id.text_view;
	public static final int back=R.id.back;
	
	/**
	 * contacts_num and contacts_name here, and contact_number and contact_name below, are four
	 * different IDs even though they read alike. Looking up one of them in a layout that declares
	 * only the other returns null.
	 */
	public static final int contacts_num=R.id.contacts_num;
	public static final int contacts_name=R.id.contacts_name;
	public static final int contacts_list=R.id.contacts_list;
	
	public static final int contact_number=R.id.contact_number;
	public static final int contact_name=R.id.contact_name;
	
	public static final int title_container = R.id.title_container;
	public static final int file_icon = R.id.file_icon;
	public static final int select_checkbox = R.id.select_checkbox;
	public static final int selected_frame=R.id.selected_frame;
	public static final int file_play=R.id.file_play;
	
	public static final int gallery_image=R.id.gallery_image;
	public static final int pager = R.id.pager;
	
	/**
	 * pager above and viewpager here are separate IDs, and a layout that declares one will not
	 * answer a lookup for the other.
	 */
	public static final int viewpager = R.id.viewpager;
	public static final int left_top_button_layout = R.id.left_top_button_layout;
	public static final int position_indicator = R.id.position_indicator;
	public static final int layout_footer=R.id.layout_footer;
	public static final int delete_button=R.id.delete_button;
	public static final int decrypt_button=R.id.decrypt_button;
	public static final int edit_operation_container=R.id.edit_operation_container;
	public static final int delete_confirm_button = R.id.delete_confirm_button;
	public static final int gallery_rl = R.id.gallery_rl;
	public static final int layout_title = R.id.layout_title;
	public static final int dismiss = R.id.dismiss;
	public static final int choice = R.id.choice;
    /**
     * These short names are only the R.id values of those names. findViewById with any of them
     * returns null in a layout that declares no view with that id.
     */
    public static final int reveal = R.id.reveal;
    public static final int left = R.id.left;
    public static final int right = R.id.right;
    public static final int both = R.id.both;
    public static final int none = R.id.none;
    public static final int bold = R.id.bold;
    public static final int italic = R.id.italic;
    public static final int normal = R.id.normal;
    public static final int sans = R.id.sans;
    public static final int serif = R.id.serif;
    public static final int monospace = R.id.monospace;
    public static final int audio_icon = R.id.audio_icon;
	public static final int audio_select_checkbox = R.id.audio_select_checkbox;
	public static final int audioname = R.id.audioname;
	public static final int chang_psd = R.id.chang_psd;
	public static final int bottom_selectall = R.id.bottom_selectall;
	public static final int toolbar_button_checkbox=R.id.toolbar_button_checkbox;
	/**
	 * The spelling lisitem in common_lisitem_title differs from listitem on the next two lines.
	 * Each field must keep the exact spelling of its id in the resources, so changing the spelling
	 * in only one place breaks the build.
	 */
	public static final int common_lisitem_title=R.id.common_lisitem_title;
	public static final int common_listitem_checkbox=R.id.common_listitem_checkbox;
	public static final int common_listitem_content=R.id.common_listitem_content;
	public static final int privacy_title = R.id.privacy_title;
	/**
	 * The common_ and privacy_ variants of the confirm-check area, and of the multi-list item
	 * check below, are separate values. Code shared between the two layout families must look up
	 * the one that its own layout declares.
	 */
	public static final int common_select_and_confirm = R.id.common_select_and_confirm;
	public static final int common_confirm_check_layout_area = R.id.common_confirm_check_layout_area;
	public static final int privacy_confirm_check_layout_area = R.id.privacy_confirm_check_layout_area;
	public static final int common_contacts_list = R.id.common_contacts_list;
	public static final int common_contacts_add_name = R.id.common_contacts_add_name;
	public static final int common_contacts_add_num = R.id.common_contacts_add_num;
	public static final int common_multi_list_item_check = R.id.common_multi_list_item_check;
	public static final int privacy_multi_list_item_check = R.id.privacy_multi_list_item_check;
	public static final int common_single_contacts_add_name = R.id.common_single_contacts_add_name;
	public static final int common_single_contacts_add_num = R.id.common_single_contacts_add_num;
	public static final int common_group_title_top_placeholder = R.id.common_group_title_top_placeholder;
	public static final int common_group_title_headline = R.id.common_group_title_headline;
	public static final int common_sub_title_bottom_line = R.id.common_sub_title_bottom_line;
	public static final int contacts_add_name = R.id.contacts_add_name;
	public static final int contacts_add_num = R.id.contacts_add_num;
	public static final int audiolistView = R.id.audiolistView;
	
	public static final int authority_view = R.id.authority_view;
	public static final int remoteguard_frame = R.id.remoteguard_frame;
	public static final int remoteguard_loading_iv = R.id.remoteguard_loading_iv;
	public static final int remoteguard_loading_icon = R.id.remoteguard_loading_icon;
	public static final int common_all_selected_checkbox_buttom = R.id.common_all_selected_checkbox_buttom;
	public static final int common_all_items_check = R.id.common_all_items_check;
	
	public static final int contacts_select_tab = R.id.contacts_select_tab;
	public static final int photo_select_title = R.id.photo_select_title;
	public static final int common_bottom_btn_layout = R.id.common_bottom_btn_layout;
	/**
	 * This has the same name as LayoutIds.common_bottom_btn but comes from R.id rather than
	 * R.layout, so the two ints differ. This one finds a view; the other inflates a layout.
	 */
	public static final int common_bottom_btn = R.id.common_bottom_btn;
	
	/**
	 * The toolbar IDs come as three numbered sets, each a container, a round button and a name
	 * label with the same suffix. Code that walks the slots by number must pick each field
	 * directly, because nothing guarantees the values are consecutive, so container_1 plus one
	 * need not be container_2.
	 */
	public static final int common_bottom_toolbar_round_btn_layout = R.id.common_bottom_toolbar_round_btn_layout;
	public static final int common_bottom_toolbar_round_btn_shadow = R.id.common_bottom_toolbar_round_btn_shadow;
	public static final int common_bottom_toolbar_btns_container = R.id.common_bottom_toolbar_btns_container;
	public static final int common_bottom_toolbar_btn_container_1 = R.id.common_bottom_toolbar_btn_container_1;
	public static final int common_bottom_toolbar_round_btn_1 = R.id.common_bottom_toolbar_round_btn_1;
	public static final int common_bottom_toolbar_round_btn_1_name = R.id.common_bottom_toolbar_round_btn_1_name;
	public static final int common_bottom_toolbar_btn_container_2 = R.id.common_bottom_toolbar_btn_container_2;
	public static final int common_bottom_toolbar_round_btn_2 = R.id.common_bottom_toolbar_round_btn_2;
	public static final int common_bottom_toolbar_round_btn_2_name = R.id.common_bottom_toolbar_round_btn_2_name;
	public static final int common_bottom_toolbar_btn_container_3 = R.id.common_bottom_toolbar_btn_container_3;
	public static final int common_bottom_toolbar_round_btn_3 = R.id.common_bottom_toolbar_round_btn_3;
	public static final int common_bottom_toolbar_round_btn_3_name = R.id.common_bottom_toolbar_round_btn_3_name;

	public static final int photo_album_select_grid = R.id.photo_album_select_grid;
	public static final int photo_album_select_title = R.id.photo_album_select_title;
	public static final int photo_album_select_button = R.id.photo_album_select_button;
	public static final int itemview = R.id.itemview;
	
	public static final int common_parttern_message = R.id.common_parttern_message;
	public static final int imagegridview = R.id.imagegridview;
	public static final int bottom_btn = R.id.bottom_btn;
	
	public static final int main_list = R.id.main_list;
	public static final int file_path = R.id.file_path;
	
	public static final int privacymainui = R.id.privacymainui;
	public static final int tabs = R.id.tabs;
	
	/**
	 * Views in a layout shown through RemoteViews, as a notification layout is, are reached by ID
	 * through RemoteViews setters such as setTextViewText or setImageViewResource, not through
	 * findViewById. That is because they are inflated in the process that displays them.
	 */
	public static final int main_notification_traffic = R.id.main_notification_traffic;
	
	public static final int notification_call = R.id.notification_call;
	public static final int notification_call_img = R.id.notification_call_img;
	public static final int notification_divide_line_2 = R.id.notification_divide_line_2;
	public static final int notification_message = R.id.notification_message;
	public static final int notification_message_img = R.id.notification_message_img;
	public static final int notification_large_icon = R.id.notification_large_icon;
	
	public static final int main_notification_barass = R.id.main_notification_barass;
	
	public static final int notification_progress_text= R.id.notification_progress_text;
	public static final int notification_content_title = R.id.notification_content_title;
	
	/**
	 * These common_pattern_ fields sit alongside common_parttern_message above. Each field follows
	 * its id spelling in the resources exactly, so search for the exact spelling when tracing a
	 * view.
	 */
	public static final int common_pattern_bottom_layout=R.id.common_pattern_bottom_layout;
	public static final int common_pattern_repaint=R.id.common_pattern_repaint;
	public static final int common_title_go_back=R.id.common_title_go_back;
	public static final int common_title_settings_view=R.id.common_title_settings_view;
	public static final int common_title_settings_image=R.id.common_title_settings_image;
	public static final int common_title_headline=R.id.common_title_headline;
	public static final int common_sub_title_headline=R.id.common_sub_title_headline;
	public static final int common_single_contacts_list_title=R.id.common_single_contacts_list_title;
	public static final int common_single_contacts_list=R.id.common_single_contacts_list;
	public static final int common_tab_cursor=R.id.common_tab_cursor;
	/**
	 * common_title_go_back_view and common_title_go_back above are two different IDs, so a click
	 * listener set on one does not fire for taps handled by the other view.
	 */
	public static final int common_title_go_back_view=R.id.common_title_go_back_view;
	/**
	 * The five tab IDs, like the toolbar slots, are not guaranteed to be consecutive. Map a tab
	 * index to its ID with an explicit array such as {common_tab_1, …, common_tab_5} rather than
	 * adding the index to common_tab_1.
	 */
	public static final int common_tab_1=R.id.common_tab_1;
	public static final int common_tab_2=R.id.common_tab_2;
	public static final int common_tab_3=R.id.common_tab_3;
	public static final int common_tab_4=R.id.common_tab_4;
	public static final int common_tab_5=R.id.common_tab_5;
	public static final int common_bottom_msg_layout=R.id.common_bottom_msg_layout;
	public static final int common_bottom_msg_text=R.id.common_bottom_msg_text;
	public static final int common_loading_message=R.id.common_loading_message;

	public static final int privacy_title_bar = R.id.privacy_title_bar;
	public static final int privacy_composemessageprogress = R.id.privacy_composemessageprogress;
	public static final int privacy_contact_name = R.id.privacy_contact_name;
	public static final int privacy_contact_img = R.id.privacy_contact_img;

	public static final int privacy_smsdiabtn = R.id.privacy_smsdiabtn;
	public static final int privacy_smslist = R.id.privacy_smslist;
	public static final int privacy_sendsmsbtn = R.id.privacy_sendsmsbtn;
	public static final int privacy_smsendittext = R.id.privacy_smsendittext;
	public static final int privacy_photo_album_first_img = R.id.privacy_photo_album_first_img;
	public static final int privacy_photo_album_name = R.id.privacy_photo_album_name;
	public static final int privacy_photo_album_image = R.id.privacy_photo_album_image;
	public static final int privacy_photo_album_imge_count = R.id.privacy_photo_album_imge_count;
	/**
	 * privacy_photo_grid, privacy_calllog_list, privacy_contacts_list and privacy_message_list are
	 * also LayoutIds names. Here each is an R.id value for a view, not a layout to inflate.
	 */
	public static final int privacy_photo_grid = R.id.privacy_photo_grid;

    public static final int smsdate=R.id.smsdate;


	public static final int privacy_add=R.id.privacy_add;
	public static final int privacy_audio_multi_list = R.id.privacy_audio_multi_list;
	/**
	 * The audio, document and image screens each have their own _no_content and _no_text pair. Any
	 * routine that toggles an empty state for several screens must be handed the pair for the
	 * screen it is showing.
	 */
	public static final int privacy_audio_no_content = R.id.privacy_audio_no_content;
	public static final int privacy_audio_no_text = R.id.privacy_audio_no_text;
	public static final int privacy_audio_title = R.id.privacy_audio_title;
	public static final int privacy_calllog_list = R.id.privacy_calllog_list;
	public static final int privacy_calllog_no_content = R.id.privacy_calllog_no_content;
	public static final int privacy_calllog_type_name = R.id.privacy_calllog_type_name;
	public static final int privacy_calllog_type_image = R.id.privacy_calllog_type_image;
	public static final int privacy_calllog_date_time = R.id.privacy_calllog_date_time;
	public static final int privacy_confirm = R.id.privacy_confirm;
	public static final int privacy_contacts_list = R.id.privacy_contacts_list;
	public static final int privacy_contacts_no_content = R.id.privacy_contacts_no_content;
	public static final int privacy_contacts_message = R.id.privacy_contacts_message;
	public static final int privacy_contacts_call = R.id.privacy_contacts_call;
	public static final int privacy_multi_list = R.id.privacy_multi_list;
	public static final int privacy_document_no_content = R.id.privacy_document_no_content;
	public static final int privacy_document_no_text = R.id.privacy_document_no_text;
	public static final int privacy_document_title = R.id.privacy_document_title;
	public static final int privacy_list = R.id.privacy_list;
	public static final int privacy_list_item_img = R.id.privacy_list_item_img;
	public static final int privacy_list_item_string = R.id.privacy_list_item_string;
	public static final int privacy_multi_list_item_img = R.id.privacy_multi_list_item_img;
	public static final int privacy_multi_list_item_text = R.id.privacy_multi_list_item_text;
	public static final int privacy_image_no_content = R.id.privacy_image_no_content;
	public static final int privacy_image_no_text = R.id.privacy_image_no_text;
	public static final int privacy_image_title = R.id.privacy_image_title;
	public static final int privacy_main_menu_top = R.id.privacy_main_menu_top;
	public static final int privacy_back_btn = R.id.privacy_back_btn;
	public static final int privacy_grid_view = R.id.privacy_grid_view;
	public static final int privacy_item_img = R.id.privacy_item_img;
	public static final int privacy_item_name = R.id.privacy_item_name;
	public static final int privacy_message_no_content = R.id.privacy_message_no_content;
	public static final int privacy_message_list = R.id.privacy_message_list;
	public static final int privacy_photo_album_grid_list = R.id.privacy_photo_album_grid_list;
	public static final int privacy_table_photo_camera = R.id.privacy_table_photo_camera;
	public static final int privacy_table_photo_album = R.id.privacy_table_photo_album;
	public static final int privacy_table_contacts = R.id.privacy_table_contacts;
	public static final int privacy_table_callhistory = R.id.privacy_table_callhistory;
	public static final int privacy_table_message = R.id.privacy_table_message;
	/**
	 * If these views sit in a dialog's layout, look them up through the dialog or its content
	 * view. Dialog.findViewById searches the dialog's own window, not the activity's layout.
	 */
	public static final int privacy_restore_confirm = R.id.privacy_restore_confirm;
	public static final int privacy_restore_cancel = R.id.privacy_restore_cancel;
	public static final int privacy_restore_text_title = R.id.privacy_restore_text_title;
	public static final int privacy_restore_text_content = R.id.privacy_restore_text_content;
	public static final int privacy_sd_browser_file_icon = R.id.privacy_sd_browser_file_icon;
	public static final int privacy_sd_browser_choose_item = R.id.privacy_sd_browser_choose_item;
	public static final int privacy_sd_browser_file_name = R.id.privacy_sd_browser_file_name;
	public static final int privacy_photo_select_img = R.id.privacy_photo_select_img;
	public static final int privacy_photo_select_img_check_box = R.id.privacy_photo_select_img_check_box;
	public static final int photo_select_tab = R.id.photo_select_tab;
	public static final int contacts_add_phonebook = R.id.contacts_add_phonebook;
	public static final int contacts_add_new = R.id.contacts_add_new;
	public static final int contacts_edit_button = R.id.contacts_edit_button;
	public static final int privacy_contacts_edit_list = R.id.privacy_contacts_edit_list;
	/**
	 * second_line is declared before first_line, which shows that field order is free. Nothing
	 * reads these constants by position.
	 */
	public static final int second_line = R.id.second_line;
	public static final int first_line = R.id.first_line;
	public static final int contacts_add_button = R.id.contacts_add_button;
	public static final int privacy_contacts_add_new = R.id.privacy_contacts_add_new;
	public static final int privacy_contacts_add_phonebook = R.id.privacy_contacts_add_phonebook;
	public static final int privacy_image_button = R.id.privacy_image_button;
	public static final int image_edit_button = R.id.image_edit_button;
	public static final int image_add_button = R.id.image_add_button;
	public static final int privacy_audio_button = R.id.privacy_audio_button;
	public static final int privacy_document_button = R.id.privacy_document_button;
	
	public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
	
	/**
	 * An R.id value is also what a menu item declared with that id returns from
	 * MenuItem.getItemId, so one constant can serve both view lookups and menu selection checks.
	 */
	public static final int action_settings = R.id.action_settings;
	public static final int common_lock_title = R.id.common_lock_title;
	public static final int common_patternview = R.id.common_patternview;
	public static final int privacy_title_back = R.id.privacy_title_back;
	public static final int privacy_title_setting = R.id.privacy_title_setting;
	public static final int fragment_title = R.id.fragment_title;
	public static final int video_select_title = R.id.video_select_title;
	public static final int privacy_check = R.id.privacy_check;
	public static final int privacy_checkbox_buttom = R.id.privacy_checkbox_buttom;
	public static final int privacy_delete = R.id.privacy_delete;
	public static final int privacy_decryption = R.id.privacy_decryption;
	public static final int privacy_setting_btn = R.id.privacy_setting_btn;
	public static final int privacy_photo_check = R.id.privacy_photo_check;
	public static final int privacy_space_setting= R.id.privacy_space_setting;
	
	/**
	 * A new view ID is added as one more line in this form after the id is declared in a layout or
	 * ids resource. The field only compiles once R.id has a member of that exact name.
	 */
	public static final int common_pattern_container_layout = R.id.common_pattern_container_layout;
}
