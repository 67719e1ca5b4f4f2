/*
 * Holds the int ids of string resources as static final fields, all set in one static initializer.
 * Callers hand them to Context.getString to obtain text, as SdFileBrowserFragment does with
 * privacy_progress_encrypt. Because the fields are blank finals rather than constant expressions,
 * their values are read at run time instead of being copied into calling classes, and they cannot
 * be used as switch case labels.
 */
package cn.dradaria.security.privacy.ui;

/**
 * Silences the compiler's unused-member warnings across this class.
 */
@SuppressWarnings("unused")
public final class ResString {

    static {
        // Each field is assigned here exactly once. Java allows these assignments ahead of the
        // declarations because a simple name on the left of an assignment is exempt from the
        // forward-reference rule. A blank final that is left unassigned, or assigned twice, fails
        // to compile, so adding an id takes both a declaration below and one assignment in this
        // block.
        common_label_ok = 2131492864;
        common_label_cancle = 2131492865;
        common_input_pattern = 2131492866;
        common_pattern_cell_added = 2131492867;
        common_pattern_start = 2131492868;
        common_pattern_detected = 2131492869;
        common_pattern_cleared = 2131492870;
        common_pattern_recognized = 2131492871;
        common_pattern_recognized_once = 2131492872;
        common_pattern_too_simple = 2131492873;
        common_pattern_confirm = 2131492874;
        common_pattern_cancel = 2131492875;
        common_pattern_inputold = 2131492876;
        common_pattern_inputoldagain = 2131492877;
        common_pattern_clearconfirm = 2131492878;
        common_pattern_verified = 2131492879;
        common_pattern_inputunlock = 2131492880;
        common_pattern_unlockfail = 2131492881;
        common_pattern_title_headline = 2131492882;
        common_pattern_redraw_failure = 2131492883;
        common_button_next = 2131492884;
        common_button_done = 2131492885;
        common_pattern_new_repaint = 2131492886;
        // The statement order here need not follow the value order; each assignment stands alone,
        // so reordering the lines changes nothing.
        common_contacts_add_phonebook = 2131492888;
        common_btn_name_setup = 2131492887;
        common_notification_security_title = 2131492889;
        common_notification_traffic_no_use = 2131492890;
        common_module_harass_intercept_name = 2131492891;
        common_notification_today_use = 2131492892;
        common_notification_month_free = 2131492893;
        common_notification_month_over = 2131492894;
        common_async_load_tips = 2131492895;
        action_settings = 2131492897;
        // The privacy_ ids follow the common_ ones; as above, their lines are not sorted by value.
        privacy_module_name = 2131493112;
        privacy_settings = 2131493113;
        privacy_image = 2131493114;
        privacy_file = 2131493115;
        privacy_contact = 2131493117;
        privacy_vido = 2131493116;
        privacy_audio = 2131493118;
        privacy_app_name = 2131493110;
        privacy_main_app_name = 2131493111;
        privacy_add = 2131493119;
        privacy_edit = 2131493120;
        privacy_password_modify = 2131493123;
        privacy_choose_file = 2131493124;
        privacy_back_text = 2131493125;
        privacy_delete = 2131493126;
        privacy_decryption = 2131493127;
        privacy_private_image = 2131493128;
        privacy_file_title = 2131493121;
        privacy_password_setting = 2131493122;
        privacy_photo_title = 2131493129;
        privacy_private_video = 2131493130;
        privacy_select_photo = 2131493131;
        privacy_photo_camera = 2131493132;
        privacy_photo_album = 2131493133;
        privacy_loading_photo_album = 2131493135;
        privacy_load_photo_camera = 2131493134;
        privacy_delete_confirm = 2131493136;
        privacy_private_audio = 2131493139;
        privacy_loading = 2131493138;
        privacy_select_video = 2131493137;
        privacy_select_audio = 2131493140;
        privacy_decrypting_audio = 2131493141;
        privacy_photoview_last = 2131493142;
        privacy_photoview_first = 2131493143;
        privacy_smshint = 2131493144;
        privacy_smsmenutitle = 2131493145;
        privacy_contacts = 2131493146;
        privacy_meaasge = 2131493148;
        privacy_callhistory = 2131493147;
        privacy_contacts_add_new = 2131493149;
        privacy_contacts_add_phonebook = 2131493150;
        privacy_contacts_name = 2131493151;
        privacy_contacts_number = 2131493152;
        privacy_contacts_title = 2131493153;
        privacy_no_sdcard = 2131493154;
        privacy_no_sdcard_toast = 2131493155;
        privacy_call_incoming = 2131493156;
        privacy_call_outgoing = 2131493157;
        privacy_call_missed = 2131493158;
        privacy_audio_not_play = 2131493159;
        privacy_file_not_open = 2131493160;
        privacy_item_img_key = 2131493161;
        privacy_item_name_key = 2131493162;
        privacy_contacts_none = 2131493163;
        privacy_message_none = 2131493164;
        privacy_calllog_none = 2131493165;
        privacy_photo_none = 2131493166;
        privacy_vido_none = 2131493167;
        privacy_audio_none = 2131493168;
        privacy_document_none = 2131493169;
        privacy_progress_encrypt = 2131493170;
        privacy_procress_restore = 2131493171;
        privacy_restore_notification_text = 2131493172;
        privacy_restore_confirm_text = 2131493173;
        privacy_restore_cancel_text = 2131493174;
        privacy_restore_notification_details = 2131493175;
        privacy_restore_notification_text_title = 2131493176;
        privacy_no_file_toast = 2131493177;
    };

    /**
     * The declarations are sorted by name, unlike the assignments above, so a field is found here
     * by name and its value in the static block.
     */
    public static final int action_settings;

    public static final int common_async_load_tips;

    public static final int common_btn_name_setup;

    public static final int common_button_done;

    public static final int common_button_next;

    public static final int common_contacts_add_phonebook;

    public static final int common_input_pattern;

    public static final int common_label_cancle;

    public static final int common_label_ok;

    public static final int common_module_harass_intercept_name;

    public static final int common_notification_month_free;

    public static final int common_notification_month_over;

    public static final int common_notification_security_title;

    public static final int common_notification_today_use;

    public static final int common_notification_traffic_no_use;

    public static final int common_pattern_cancel;

    public static final int common_pattern_cell_added;

    public static final int common_pattern_clearconfirm;

    public static final int common_pattern_cleared;

    public static final int common_pattern_confirm;

    public static final int common_pattern_detected;

    public static final int common_pattern_inputold;

    public static final int common_pattern_inputoldagain;

    public static final int common_pattern_inputunlock;

    public static final int common_pattern_new_repaint;

    public static final int common_pattern_recognized;

    public static final int common_pattern_recognized_once;

    public static final int common_pattern_redraw_failure;

    public static final int common_pattern_start;

    public static final int common_pattern_title_headline;

    public static final int common_pattern_too_simple;

    public static final int common_pattern_unlockfail;

    public static final int common_pattern_verified;

    public static final int privacy_add;

    public static final int privacy_app_name;

    public static final int privacy_audio;

    public static final int privacy_audio_none;

    public static final int privacy_audio_not_play;

    public static final int privacy_back_text;

    public static final int privacy_call_incoming;

    public static final int privacy_call_missed;

    public static final int privacy_call_outgoing;

    public static final int privacy_callhistory;

    public static final int privacy_calllog_none;

    public static final int privacy_choose_file;

    public static final int privacy_contact;

    public static final int privacy_contacts;

    public static final int privacy_contacts_add_new;

    public static final int privacy_contacts_add_phonebook;

    public static final int privacy_contacts_name;

    public static final int privacy_contacts_none;

    public static final int privacy_contacts_number;

    public static final int privacy_contacts_title;

    public static final int privacy_decrypting_audio;

    public static final int privacy_decryption;

    public static final int privacy_delete;

    public static final int privacy_delete_confirm;

    public static final int privacy_document_none;

    public static final int privacy_edit;

    public static final int privacy_file;

    public static final int privacy_file_not_open;

    public static final int privacy_file_title;

    public static final int privacy_image;

    public static final int privacy_item_img_key;

    public static final int privacy_item_name_key;

    public static final int privacy_load_photo_camera;

    public static final int privacy_loading;

    public static final int privacy_loading_photo_album;

    public static final int privacy_main_app_name;

    public static final int privacy_meaasge;

    public static final int privacy_message_none;

    public static final int privacy_module_name;

    public static final int privacy_no_file_toast;

    public static final int privacy_no_sdcard;

    public static final int privacy_no_sdcard_toast;

    public static final int privacy_password_modify;

    public static final int privacy_password_setting;

    public static final int privacy_photo_album;

    public static final int privacy_photo_camera;

    public static final int privacy_photo_none;

    public static final int privacy_photo_title;

    public static final int privacy_photoview_first;

    public static final int privacy_photoview_last;

    public static final int privacy_private_audio;

    public static final int privacy_private_image;

    public static final int privacy_private_video;

    public static final int privacy_procress_restore;

    /**
     * Read by SdFileBrowserFragment.encryptSelected as the message text for the encryption
     * progress dialog.
     */
    public static final int privacy_progress_encrypt;

    public static final int privacy_restore_cancel_text;

    public static final int privacy_restore_confirm_text;

    public static final int privacy_restore_notification_details;

    public static final int privacy_restore_notification_text;

    public static final int privacy_restore_notification_text_title;

    public static final int privacy_select_audio;

    public static final int privacy_select_photo;

    public static final int privacy_select_video;

    public static final int privacy_settings;

    public static final int privacy_smshint;

    public static final int privacy_smsmenutitle;

    public static final int privacy_vido;

    public static final int privacy_vido_none;
}
