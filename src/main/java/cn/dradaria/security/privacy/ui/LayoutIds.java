/*
 * Copies Android layout resource IDs into int constants, each field taking the value of the
 * R.layout field with the same name, so other code can name a layout through LayoutIds. Because R
 * is named without an import, it resolves to the R class in this same package, and these fields
 * follow whatever resources that class was generated from. There is no behavior, shared state or
 * call order to keep. Each value is fixed once the class is initialized.
 */
package cn.dradaria.security.privacy.ui;

/**
 * Holds only static constants. A field's right-hand side must name an existing R.layout member
 * exactly, so renaming or deleting a layout file means editing the matching line here, or the
 * build fails.
 */
public final class LayoutIds{
	/**
	 * Each value is an opaque ID assigned by the resource build, not an index or count. Pass and
	 * compare it as is, with no arithmetic. Don't store it across builds, because resource IDs can
	 * change from one build to the next.
	 */
	public static final int compose_message=R.layout.compose_message;
	
	public static final int privacy_photo_in_album_select_fragment = R.layout.privacy_photo_in_album_select_fragment;


	/**
	 * Field order and the blank lines carry no meaning, because every value is looked up by name.
	 * Moving a line changes nothing.
	 */
	public static final int audio_item = R.layout.audio_item;
	public static final int common_bottom_toolbar_round_btn = R.layout.common_bottom_toolbar_round_btn;
	/**
	 * ViewIds also has a field named common_bottom_btn, but that one is an R.id value for a view
	 * inside a layout, while this one names a whole layout to inflate. The two ints differ, so
	 * passing one where the other is expected still compiles but refers to a different resource.
	 */
	public static final int common_bottom_btn = R.layout.common_bottom_btn;
	 public static final int message_list_item = R.layout.message_list_item;
	public static final int common_bottom_toolbar_select_all = R.layout.common_bottom_toolbar_select_all;
	public static final int common_notification_remote_view = R.layout.common_notification_remote_view;
	public static final int common_bottom_message = R.layout.common_bottom_message;
	public static final int common_checkbox_list_item = R.layout.common_checkbox_list_item;
	public static final int common_all_select_box = R.layout.common_all_select_box;
	public static final int common_loading = R.layout.common_loading;
	public static final int layout_filesafe_gallery_dual = R.layout.layout_filesafe_gallery_dual;
	public static final int privacy_file_edit_fragment = R.layout.privacy_file_edit_fragment;
	public static final int gallery_item_filesafe_view_image_video = R.layout.gallery_item_filesafe_view_image_video;
	public static final int common_confirm_check_button = R.layout.common_confirm_check_button;		
	public static final int common_contacts_add_from_phonebook_fragment = R.layout.common_contacts_add_from_phonebook_fragment;
	public static final int common_contacts_list_item = R.layout.common_contacts_list_item;
	public static final int common_single_contacts_add_from_phonebook = R.layout.common_single_contacts_add_from_phonebook;
	public static final int privacy_add_button = R.layout.privacy_add_button;
	public static final int privacy_edit_button = R.layout.privacy_edit_button;
	public static final int common_pattern_fragment = R.layout.common_pattern_fragment;
	
	public static final int common_contacts_single_list_item = R.layout.common_contacts_single_list_item;
	
	public static final int common_sub_title = R.layout.common_sub_title;
	public static final int common_tab_host = R.layout.common_tab_host;
	public static final int common_title_single_layer = R.layout.common_title_single_layer;
	public static final int common_group_title = R.layout.common_group_title;
	public static final int common_tabs_view = R.layout.common_tabs_view;

	/**
	 * privacy_calllog_list is also a ViewIds name, as are privacy_contacts_list,
	 * privacy_message_list and privacy_photo_grid further down. Use this class only where a
	 * layout, not a view, is meant.
	 */
	public static final int privacy_calllog_list = R.layout.privacy_calllog_list;
	public static final int privacy_calllog_list_item = R.layout.privacy_calllog_list_item;
	public static final int privacy_audio_select_fragment = R.layout.privacy_audio_select_fragment;
	public static final int privacy_contacts_add_from_phone_book_list_item = R.layout.privacy_contacts_add_from_phone_book_list_item;
	public static final int privacy_contacts_fragment = R.layout.privacy_contacts_fragment;
	public static final int privacy_contacts_edit_list_item = R.layout.privacy_contacts_edit_list_item;
	public static final int privacy_all_select_box = R.layout.privacy_all_select_box;
	public static final int privacy_settings = R.layout.privacy_settings;
	public static final int privacy_audio_fragment = R.layout.privacy_audio_fragment;
	public static final int privacy_image_fragment = R.layout.privacy_image_fragment;
	public static final int privacy_file_list_fragment = R.layout.privacy_file_list_fragment;
	public static final int privacy_file_list_item = R.layout.privacy_file_list_item;
	public static final int privacy_contacts_list = R.layout.privacy_contacts_list;
	public static final int privacy_contacts_list_item = R.layout.privacy_contacts_list_item;
	public static final int privacy_file_multi_list_item = R.layout.privacy_file_multi_list_item;
	public static final int privacy_confirm_check_button = R.layout.privacy_confirm_check_button;
	public static final int privacy_contacts_tab = R.layout.privacy_contacts_tab;
	public static final int privacy_contacts_add_fragment = R.layout.privacy_contacts_add_fragment;
	public static final int privacy_contacts_edit_fragment = R.layout.privacy_contacts_edit_fragment;
	public static final int privacy_contacts_add_from_phonebook_fragment = R.layout.privacy_contacts_add_from_phonebook_fragment;
	public static final int privacy_main_menu_fragment = R.layout.privacy_main_menu_fragment;
	public static final int privacy_main_activity = R.layout.privacy_main_activity;
	public static final int privacy_main_menu_grid = R.layout.privacy_main_menu_grid;
	public static final int privacy_main_menu_grid_item = R.layout.privacy_main_menu_grid_item;
	public static final int privacy_main_menu_title = R.layout.privacy_main_menu_title;
	public static final int privacy_message_list = R.layout.privacy_message_list;
	public static final int privacy_video_select_fragment = R.layout.privacy_video_select_fragment;
	public static final int privacy_photo_select_tab = R.layout.privacy_photo_select_tab;
	public static final int privacy_photo_select_fragment = R.layout.privacy_photo_select_fragment;
	public static final int privacy_photo_select_grid_item = R.layout.privacy_photo_select_grid_item;
	public static final int privacy_contacts_add_new_contact_fragment = R.layout.privacy_contacts_add_new_contact_fragment;
	public static final int privacy_photo_grid = R.layout.privacy_photo_grid;
	public static final int privacy_photo_album_grid_item = R.layout.privacy_photo_album_grid_item;
	public static final int privacy_restore_dialog = R.layout.privacy_restore_dialog;
	public static final int privacy_sd_file_browser = R.layout.privacy_sd_file_browser;
	public static final int privacy_sd_file_browser_item = R.layout.privacy_sd_file_browser_item;
	/**
	 * A new layout is added as one more line in this same form. The field only compiles once
	 * R.layout has a member of that exact name.
	 */
	public static final int grid_item_filesafe_encrypt_image_video = R.layout.grid_item_filesafe_encrypt_image_video;
}
