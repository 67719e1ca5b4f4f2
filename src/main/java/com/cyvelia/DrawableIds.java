/*
 * Gathers 437 named int constants in one final class that has no methods and no state beyond these
 * values. The first 419 declarations form one run with no gaps: it climbs by exactly one per line
 * from 0x7f020141 to 0x7f0202e3, with names in alphabetical order. The last 18 are declared in no
 * numeric order. One of them is 0x7f0200ba, and the other seventeen fill 0x7f0203a8 through
 * 0x7f0203b8 once each. No two constants share a value, so each works as a distinct key or case
 * label, and other classes copy each value in when they are compiled.
 */
package com.cyvelia;

/**
 * Declared final so it cannot be subclassed. Every member is a public static final int, so callers
 * read ClassName.field without creating an instance. Every initializer is a literal, so the Java
 * compiler treats each field as a compile-time constant and copies its value into every class that
 * refers to it. Editing a number here therefore reaches other classes only after they are
 * recompiled. Those same rules let any of these names appear as a case label in a switch over an
 * int.
 */
public final class DrawableIds {
	/**
	 * Start of the ascending run. 0x7f020141 is 2130837825 in decimal: 0x7f020000 is 2130837504,
	 * plus 0x141, which is 321. That is below Integer.MAX_VALUE, and no constant here exceeds
	 * 0x7f0203b8, so every value in the class is a positive int and sign never affects
	 * comparisons. Each line after this one, up to the end of the run, adds exactly one. A
	 * constant's value is therefore 0x7f020141 plus its distance in lines from here.
	 */
	public static final int nubia_res_ab_bottom_solid_inverse_holo=0x7f020141;
	public static final int nubia_res_ab_bottom_solid_light_holo=0x7f020142;
	public static final int nubia_res_ab_bottom_transparent_dark_holo=0x7f020143;
	public static final int nubia_res_ab_bottom_transparent_light_holo=0x7f020144;
	public static final int nubia_res_ab_share_pack_holo_dark=0x7f020145;
	public static final int nubia_res_ab_share_pack_holo_light=0x7f020146;
	public static final int nubia_res_ab_solid_dark_holo=0x7f020147;
	public static final int nubia_res_ab_solid_light_holo=0x7f020148;
	public static final int nubia_res_ab_solid_shadow_holo=0x7f020149;
	public static final int nubia_res_ab_stacked_solid_dark_holo=0x7f02014a;
	public static final int nubia_res_ab_stacked_solid_light_holo=0x7f02014b;
	public static final int nubia_res_ab_stacked_transparent_dark_holo=0x7f02014c;
	public static final int nubia_res_ab_stacked_transparent_light_holo=0x7f02014d;
	public static final int nubia_res_ab_transparent_dark_holo=0x7f02014e;
	public static final int nubia_res_ab_transparent_light_holo=0x7f02014f;
	/**
	 * Worked check of the one-per-line rule: this declaration is fifteen entries after the first,
	 * and 0x7f020141 + 15 gives 0x7f020150, the value written here.
	 */
	public static final int nubia_res_action_bar_background=0x7f020150;
	public static final int nubia_res_action_bar_divider=0x7f020151;
	public static final int nubia_res_activated_background_holo_light=0x7f020152;
	public static final int nubia_res_activity_title_bar=0x7f020153;
	public static final int nubia_res_background_cache_hint_selector_holo_light=0x7f020154;
	public static final int nubia_res_background_holo_light=0x7f020155;
	public static final int nubia_res_bottom_bar=0x7f020156;
	public static final int nubia_res_btn_cab_done_default_holo_light=0x7f020157;
	public static final int nubia_res_btn_cab_done_focused_holo_light=0x7f020158;
	public static final int nubia_res_btn_cab_done_holo_light=0x7f020159;
	public static final int nubia_res_btn_cab_done_pressed_holo_light=0x7f02015a;
	/**
	 * Twenty-six entries past the start, so 0x141 + 0x1a = 0x15b, matching this literal. Inserting
	 * a new name earlier in the run would push this and every later value up by one, and code
	 * compiled against the old numbers would keep them.
	 */
	public static final int nubia_res_btn_check_buttonless_off=0x7f02015b;
	public static final int nubia_res_btn_check_buttonless_on=0x7f02015c;
	public static final int nubia_res_btn_check_holo_light=0x7f02015d;
	public static final int nubia_res_btn_check_off_disabled_focused_holo_light=0x7f02015e;
	public static final int nubia_res_btn_check_off_disabled_holo_light=0x7f02015f;
	public static final int nubia_res_btn_check_off_focused_holo_light=0x7f020160;
	public static final int nubia_res_btn_check_off_holo_light=0x7f020161;
	public static final int nubia_res_btn_check_off_pressed_holo_light=0x7f020162;
	public static final int nubia_res_btn_check_on_disabled_focused_holo_light=0x7f020163;
	public static final int nubia_res_btn_check_on_disabled_holo_light=0x7f020164;
	public static final int nubia_res_btn_check_on_focused_holo_light=0x7f020165;
	public static final int nubia_res_btn_check_on_holo_light=0x7f020166;
	public static final int nubia_res_btn_check_on_pressed_holo_light=0x7f020167;
	/**
	 * Thirty-nine entries in: 0x141 + 0x27 = 0x168. The next three names share this prefix and
	 * take 0x169, 0x16a and 0x16b in turn.
	 */
	public static final int nubia_res_btn_close=0x7f020168;
	public static final int nubia_res_btn_close_normal=0x7f020169;
	public static final int nubia_res_btn_close_pressed=0x7f02016a;
	public static final int nubia_res_btn_close_selected=0x7f02016b;
	/**
	 * The group sharing this prefix spans 0x16c through 0x17d, eighteen consecutive values. Names
	 * sort as text here, so one with "_holo_dark" comes before its "_holo_light" partner, and each
	 * such partner pair differs by exactly one.
	 */
	public static final int nubia_res_btn_default=0x7f02016c;
	public static final int nubia_res_btn_default_disabled_focused_holo_dark=0x7f02016d;
	public static final int nubia_res_btn_default_disabled_focused_holo_light=0x7f02016e;
	public static final int nubia_res_btn_default_disabled_holo_dark=0x7f02016f;
	public static final int nubia_res_btn_default_disabled_holo_light=0x7f020170;
	public static final int nubia_res_btn_default_focused_holo_dark=0x7f020171;
	public static final int nubia_res_btn_default_focused_holo_light=0x7f020172;
	public static final int nubia_res_btn_default_holo_dark=0x7f020173;
	public static final int nubia_res_btn_default_holo_light=0x7f020174;
	public static final int nubia_res_btn_default_normal=0x7f020175;
	public static final int nubia_res_btn_default_normal_disable=0x7f020176;
	public static final int nubia_res_btn_default_normal_disable_focused=0x7f020177;
	public static final int nubia_res_btn_default_normal_holo_dark=0x7f020178;
	public static final int nubia_res_btn_default_normal_holo_light=0x7f020179;
	public static final int nubia_res_btn_default_pressed=0x7f02017a;
	public static final int nubia_res_btn_default_pressed_holo_dark=0x7f02017b;
	public static final int nubia_res_btn_default_pressed_holo_light=0x7f02017c;
	public static final int nubia_res_btn_default_selected=0x7f02017d;
	/**
	 * Sixty-one entries past the start: 0x141 + 0x3d = 0x17e. The six names with this prefix take
	 * 0x17e to 0x183 in alphabetical order.
	 */
	public static final int nubia_res_btn_dropdown=0x7f02017e;
	public static final int nubia_res_btn_dropdown_disabled=0x7f02017f;
	public static final int nubia_res_btn_dropdown_disabled_focused=0x7f020180;
	public static final int nubia_res_btn_dropdown_normal=0x7f020181;
	public static final int nubia_res_btn_dropdown_pressed=0x7f020182;
	public static final int nubia_res_btn_dropdown_selected=0x7f020183;
	public static final int nubia_res_btn_group_disabled_holo_light=0x7f020184;
	public static final int nubia_res_btn_group_holo_light=0x7f020185;
	public static final int nubia_res_btn_group_normal_holo_light=0x7f020186;
	/**
	 * The seven names with this prefix run from 0x187 to 0x18d. Each "_off" name sits directly
	 * below its "_on" partner, because "off" sorts before "on" as text.
	 */
	public static final int nubia_res_btn_keyboard_key=0x7f020187;
	public static final int nubia_res_btn_keyboard_key_normal=0x7f020188;
	public static final int nubia_res_btn_keyboard_key_normal_off=0x7f020189;
	public static final int nubia_res_btn_keyboard_key_normal_on=0x7f02018a;
	public static final int nubia_res_btn_keyboard_key_pressed=0x7f02018b;
	public static final int nubia_res_btn_keyboard_key_pressed_off=0x7f02018c;
	public static final int nubia_res_btn_keyboard_key_pressed_on=0x7f02018d;
	/**
	 * Seventy-seven entries in: 0x141 + 0x4d = 0x18e. The radio group ends at 0x198, eleven values
	 * later, with each "_off" variant below every "_on" variant.
	 */
	public static final int nubia_res_btn_radio_holo_light=0x7f02018e;
	public static final int nubia_res_btn_radio_off_disabled_focused_holo_light=0x7f02018f;
	public static final int nubia_res_btn_radio_off_disabled_holo_light=0x7f020190;
	public static final int nubia_res_btn_radio_off_focused_holo_light=0x7f020191;
	public static final int nubia_res_btn_radio_off_holo_light=0x7f020192;
	public static final int nubia_res_btn_radio_off_pressed_holo_light=0x7f020193;
	public static final int nubia_res_btn_radio_on_disabled_focused_holo_light=0x7f020194;
	public static final int nubia_res_btn_radio_on_disabled_holo_light=0x7f020195;
	public static final int nubia_res_btn_radio_on_focused_holo_light=0x7f020196;
	public static final int nubia_res_btn_radio_on_holo_light=0x7f020197;
	public static final int nubia_res_btn_radio_on_pressed_holo_light=0x7f020198;
	/**
	 * The star-rating group spans 0x199 to 0x1a4, twelve values. Its order follows text sorting of
	 * the suffixes, not any numeric meaning of them.
	 */
	public static final int nubia_res_btn_rating_star_off_focused_holo_light=0x7f020199;
	public static final int nubia_res_btn_rating_star_off_normal=0x7f02019a;
	public static final int nubia_res_btn_rating_star_off_normal_holo_light=0x7f02019b;
	public static final int nubia_res_btn_rating_star_off_pressed=0x7f02019c;
	public static final int nubia_res_btn_rating_star_off_pressed_holo_light=0x7f02019d;
	public static final int nubia_res_btn_rating_star_off_selected=0x7f02019e;
	public static final int nubia_res_btn_rating_star_on_focused_holo_light=0x7f02019f;
	public static final int nubia_res_btn_rating_star_on_normal=0x7f0201a0;
	public static final int nubia_res_btn_rating_star_on_normal_holo_light=0x7f0201a1;
	public static final int nubia_res_btn_rating_star_on_pressed=0x7f0201a2;
	public static final int nubia_res_btn_rating_star_on_pressed_holo_light=0x7f0201a3;
	public static final int nubia_res_btn_rating_star_on_selected=0x7f0201a4;
	/**
	 * One hundred entries past the start: 0x141 + 0x64 = 0x1a5, which confirms that the run still
	 * has no gaps this far down.
	 */
	public static final int nubia_res_btn_star=0x7f0201a5;
	public static final int nubia_res_btn_star_big_off=0x7f0201a6;
	public static final int nubia_res_btn_star_big_off_disable=0x7f0201a7;
	public static final int nubia_res_btn_star_big_off_disable_focused=0x7f0201a8;
	public static final int nubia_res_btn_star_big_off_pressed=0x7f0201a9;
	public static final int nubia_res_btn_star_big_off_selected=0x7f0201aa;
	public static final int nubia_res_btn_star_big_on=0x7f0201ab;
	public static final int nubia_res_btn_star_big_on_disable=0x7f0201ac;
	public static final int nubia_res_btn_star_big_on_disable_focused=0x7f0201ad;
	public static final int nubia_res_btn_star_big_on_pressed=0x7f0201ae;
	public static final int nubia_res_btn_star_big_on_selected=0x7f0201af;
	/**
	 * The names with this prefix run from 0x1b0 to 0x1ba. The toggle group that follows continues
	 * directly at 0x1bb with no gap.
	 */
	public static final int nubia_res_btn_star_holo_light=0x7f0201b0;
	public static final int nubia_res_btn_star_off_disabled_focused_holo_light=0x7f0201b1;
	public static final int nubia_res_btn_star_off_disabled_holo_light=0x7f0201b2;
	public static final int nubia_res_btn_star_off_focused_holo_light=0x7f0201b3;
	public static final int nubia_res_btn_star_off_normal_holo_light=0x7f0201b4;
	public static final int nubia_res_btn_star_off_pressed_holo_light=0x7f0201b5;
	public static final int nubia_res_btn_star_on_disabled_focused_holo_light=0x7f0201b6;
	public static final int nubia_res_btn_star_on_disabled_holo_light=0x7f0201b7;
	public static final int nubia_res_btn_star_on_focused_holo_light=0x7f0201b8;
	public static final int nubia_res_btn_star_on_normal_holo_light=0x7f0201b9;
	public static final int nubia_res_btn_star_on_pressed_holo_light=0x7f0201ba;
	public static final int nubia_res_btn_toggle_holo_light=0x7f0201bb;
	public static final int nubia_res_btn_toggle_off_disabled_focused_holo_light=0x7f0201bc;
	public static final int nubia_res_btn_toggle_off_disabled_holo_light=0x7f0201bd;
	public static final int nubia_res_btn_toggle_off_focused_holo_light=0x7f0201be;
	public static final int nubia_res_btn_toggle_off_normal_holo_light=0x7f0201bf;
	public static final int nubia_res_btn_toggle_off_pressed_holo_light=0x7f0201c0;
	public static final int nubia_res_btn_toggle_on_disabled_focused_holo_light=0x7f0201c1;
	public static final int nubia_res_btn_toggle_on_disabled_holo_light=0x7f0201c2;
	public static final int nubia_res_btn_toggle_on_focused_holo_light=0x7f0201c3;
	public static final int nubia_res_btn_toggle_on_normal_holo_light=0x7f0201c4;
	public static final int nubia_res_btn_toggle_on_pressed_holo_light=0x7f0201c5;
	/**
	 * Name order is strictly alphabetical even across unrelated prefixes. Each prefix starts at
	 * the value right after the previous prefix's last value.
	 */
	public static final int nubia_res_cab_background_bottom_holo_light=0x7f0201c6;
	public static final int nubia_res_cab_background_top_holo_light=0x7f0201c7;
	public static final int nubia_res_dark_header=0x7f0201c8;
	public static final int nubia_res_dark_header_dither=0x7f0201c9;
	public static final int nubia_res_day_picker_week_view_dayline_holo=0x7f0201ca;
	public static final int nubia_res_dialog_blank_region=0x7f0201cb;
	/**
	 * The unnumbered name takes 0x1cc. Its twenty numbered siblings occupy the next twenty values,
	 * 0x1cd to 0x1e0, in text order of their names rather than numeric order of their suffixes.
	 */
	public static final int nubia_res_dialog_frame=0x7f0201cc;
	public static final int nubia_res_dialog_frame_1=0x7f0201cd;
	/**
	 * Text ordering puts the "_10" to "_19" names between "_1" and "_2". Here "_10" is 0x7f0201ce,
	 * while "_2" below is 0x7f0201d8, eleven above "_1". A formula such as frame_1 plus (n minus
	 * 1) would wrongly yield this name's value for n = 2.
	 */
	public static final int nubia_res_dialog_frame_10=0x7f0201ce;
	public static final int nubia_res_dialog_frame_11=0x7f0201cf;
	public static final int nubia_res_dialog_frame_12=0x7f0201d0;
	public static final int nubia_res_dialog_frame_13=0x7f0201d1;
	public static final int nubia_res_dialog_frame_14=0x7f0201d2;
	public static final int nubia_res_dialog_frame_15=0x7f0201d3;
	public static final int nubia_res_dialog_frame_16=0x7f0201d4;
	public static final int nubia_res_dialog_frame_17=0x7f0201d5;
	public static final int nubia_res_dialog_frame_18=0x7f0201d6;
	public static final int nubia_res_dialog_frame_19=0x7f0201d7;
	/**
	 * This name comes after "_19" (0x1d7) and before "_20" (0x1d9). So the numbered suffix and the
	 * value agree in order only within runs of equal digit count.
	 */
	public static final int nubia_res_dialog_frame_2=0x7f0201d8;
	public static final int nubia_res_dialog_frame_20=0x7f0201d9;
	public static final int nubia_res_dialog_frame_3=0x7f0201da;
	public static final int nubia_res_dialog_frame_4=0x7f0201db;
	public static final int nubia_res_dialog_frame_5=0x7f0201dc;
	public static final int nubia_res_dialog_frame_6=0x7f0201dd;
	public static final int nubia_res_dialog_frame_7=0x7f0201de;
	public static final int nubia_res_dialog_frame_8=0x7f0201df;
	/**
	 * Last numbered entry, 0x1e0. The single-digit names from "_3" through "_9" climb by one each,
	 * from 0x1da to 0x1e0.
	 */
	public static final int nubia_res_dialog_frame_9=0x7f0201e0;
	public static final int nubia_res_dialog_main_back=0x7f0201e1;
	public static final int nubia_res_divider_horizontal_dark=0x7f0201e2;
	public static final int nubia_res_divider_horizontal_dark_opaque=0x7f0201e3;
	public static final int nubia_res_edit_text_holo_light=0x7f0201e4;
	public static final int nubia_res_expander_close_holo_light=0x7f0201e5;
	public static final int nubia_res_expander_group_holo_light=0x7f0201e6;
	public static final int nubia_res_expander_open_holo_light=0x7f0201e7;
	/**
	 * The names with this prefix take 0x1e8 through 0x1f0, nine values in alphabetical order of
	 * their suffixes.
	 */
	public static final int nubia_res_fastscroll_bg=0x7f0201e8;
	public static final int nubia_res_fastscroll_label_left_holo_light=0x7f0201e9;
	public static final int nubia_res_fastscroll_label_right_holo_light=0x7f0201ea;
	public static final int nubia_res_fastscroll_thumb_default_holo=0x7f0201eb;
	public static final int nubia_res_fastscroll_thumb_holo=0x7f0201ec;
	public static final int nubia_res_fastscroll_thumb_pressed_holo=0x7f0201ed;
	public static final int nubia_res_fastscroll_track_default_holo_light=0x7f0201ee;
	public static final int nubia_res_fastscroll_track_holo_light=0x7f0201ef;
	public static final int nubia_res_fastscroll_track_pressed_holo_light=0x7f0201f0;
	public static final int nubia_res_gallery_item_background=0x7f0201f1;
	public static final int nubia_res_gallery_selected_default=0x7f0201f2;
	public static final int nubia_res_gallery_selected_focused=0x7f0201f3;
	public static final int nubia_res_gallery_selected_pressed=0x7f0201f4;
	public static final int nubia_res_gallery_unselected_default=0x7f0201f5;
	public static final int nubia_res_gallery_unselected_pressed=0x7f0201f6;
	public static final int nubia_res_grid_selector_background=0x7f0201f7;
	public static final int nubia_res_grid_selector_background_focus=0x7f0201f8;
	public static final int nubia_res_grid_selector_background_pressed=0x7f0201f9;
	/**
	 * 0x7f0201fa is 185 entries after the start: 0x141 + 0xb9 = 0x1fa.
	 */
	public static final int nubia_res_ic_ab_back_holo_light=0x7f0201fa;
	public static final int nubia_res_ic_cab_done_holo_light=0x7f0201fb;
	public static final int nubia_res_ic_contact_picture=0x7f0201fc;
	public static final int nubia_res_ic_dialog_alert_holo_light=0x7f0201fd;
	public static final int nubia_res_ic_dialog_info=0x7f0201fe;
	public static final int nubia_res_ic_menu_copy_holo_light=0x7f0201ff;
	/**
	 * The step from the previous line's 0x7f0201ff to 0x7f020200 carries into a higher hex digit
	 * but still adds exactly one. A range test on these values needs no special case at that
	 * boundary.
	 */
	public static final int nubia_res_ic_menu_cut_holo_light=0x7f020200;
	public static final int nubia_res_ic_menu_moreoverflow_holo_light=0x7f020201;
	public static final int nubia_res_ic_menu_moreoverflow_normal_holo_light=0x7f020202;
	public static final int nubia_res_ic_menu_paste_holo_light=0x7f020203;
	public static final int nubia_res_ic_menu_selectall_holo_light=0x7f020204;
	public static final int nubia_res_indicator_check_mark_dark=0x7f020205;
	public static final int nubia_res_indicator_check_mark_light=0x7f020206;
	public static final int nubia_res_item_background_holo_light=0x7f020207;
	public static final int nubia_res_keyboard_background=0x7f020208;
	public static final int nubia_res_keyboard_key_feedback=0x7f020209;
	public static final int nubia_res_keyboard_key_feedback_background=0x7f02020a;
	public static final int nubia_res_keyboard_key_feedback_more_background=0x7f02020b;
	public static final int nubia_res_keyboard_popup_panel_background=0x7f02020c;
	/**
	 * The names with this prefix run from 0x20d to 0x220, twenty consecutive values.
	 */
	public static final int nubia_res_list_activated_holo=0x7f02020d;
	public static final int nubia_res_list_divider_holo_dark=0x7f02020e;
	public static final int nubia_res_list_divider_holo_light=0x7f02020f;
	public static final int nubia_res_list_focused_holo=0x7f020210;
	public static final int nubia_res_list_longpressed_holo=0x7f020211;
	public static final int nubia_res_list_pressed_holo_dark=0x7f020212;
	public static final int nubia_res_list_pressed_holo_light=0x7f020213;
	public static final int nubia_res_list_section_divider_holo_light=0x7f020214;
	public static final int nubia_res_list_selector_background=0x7f020215;
	public static final int nubia_res_list_selector_background_disabled=0x7f020216;
	public static final int nubia_res_list_selector_background_focus=0x7f020217;
	public static final int nubia_res_list_selector_background_longpress=0x7f020218;
	public static final int nubia_res_list_selector_background_pressed=0x7f020219;
	public static final int nubia_res_list_selector_background_transition=0x7f02021a;
	public static final int nubia_res_list_selector_background_transition_holo_dark=0x7f02021b;
	public static final int nubia_res_list_selector_background_transition_holo_light=0x7f02021c;
	public static final int nubia_res_list_selector_disabled_holo_dark=0x7f02021d;
	public static final int nubia_res_list_selector_disabled_holo_light=0x7f02021e;
	public static final int nubia_res_list_selector_holo_dark=0x7f02021f;
	public static final int nubia_res_list_selector_holo_light=0x7f020220;
	/**
	 * The group sharing this prefix covers 0x221 to 0x226. The next prefix continues at 0x227.
	 */
	public static final int nubia_res_menu_background_fill_parent_width=0x7f020221;
	public static final int nubia_res_menu_dropdown_panel_holo_dark=0x7f020222;
	public static final int nubia_res_menu_dropdown_panel_holo_light=0x7f020223;
	public static final int nubia_res_menu_hardkey_panel_holo_light=0x7f020224;
	public static final int nubia_res_menu_panel_holo_light=0x7f020225;
	public static final int nubia_res_menu_popup_panel_holo_light=0x7f020226;
	public static final int nubia_res_minitab_lt=0x7f020227;
	public static final int nubia_res_minitab_lt_press=0x7f020228;
	public static final int nubia_res_minitab_lt_selected=0x7f020229;
	public static final int nubia_res_minitab_lt_unselected=0x7f02022a;
	public static final int nubia_res_minitab_lt_unselected_press=0x7f02022b;
	public static final int nubia_res_panel_bg_holo_light=0x7f02022c;
	public static final int nubia_res_panel_picture_frame_background=0x7f02022d;
	public static final int nubia_res_panel_picture_frame_bg_focus_blue=0x7f02022e;
	public static final int nubia_res_panel_picture_frame_bg_normal=0x7f02022f;
	public static final int nubia_res_panel_picture_frame_bg_pressed_blue=0x7f020230;
	/**
	 * The names with this prefix span 0x231 to 0x241 in text order. The holo dark and light
	 * variants of each name sit next to each other, dark first.
	 */
	public static final int nubia_res_progress_bg_holo_dark=0x7f020231;
	public static final int nubia_res_progress_bg_holo_light=0x7f020232;
	public static final int nubia_res_progress_horizontal=0x7f020233;
	public static final int nubia_res_progress_horizontal_holo_dark=0x7f020234;
	public static final int nubia_res_progress_horizontal_holo_light=0x7f020235;
	public static final int nubia_res_progress_indeterminate_horizontal=0x7f020236;
	public static final int nubia_res_progress_indeterminate_horizontal_holo=0x7f020237;
	public static final int nubia_res_progress_large_holo=0x7f020238;
	public static final int nubia_res_progress_large_white=0x7f020239;
	public static final int nubia_res_progress_medium_holo=0x7f02023a;
	public static final int nubia_res_progress_medium_white=0x7f02023b;
	public static final int nubia_res_progress_primary_holo_dark=0x7f02023c;
	public static final int nubia_res_progress_primary_holo_light=0x7f02023d;
	public static final int nubia_res_progress_secondary_holo_dark=0x7f02023e;
	public static final int nubia_res_progress_secondary_holo_light=0x7f02023f;
	public static final int nubia_res_progress_small_holo=0x7f020240;
	public static final int nubia_res_progress_small_white=0x7f020241;
	/**
	 * The three unsuffixed numbered names take 0x242 to 0x244. The eight "holo" numbered names
	 * follow at 0x245 to 0x24c. Each suffix here is a single digit, so the numbering agrees with
	 * the value order.
	 */
	public static final int nubia_res_progressbar_indeterminate1=0x7f020242;
	public static final int nubia_res_progressbar_indeterminate2=0x7f020243;
	public static final int nubia_res_progressbar_indeterminate3=0x7f020244;
	public static final int nubia_res_progressbar_indeterminate_holo1=0x7f020245;
	public static final int nubia_res_progressbar_indeterminate_holo2=0x7f020246;
	public static final int nubia_res_progressbar_indeterminate_holo3=0x7f020247;
	public static final int nubia_res_progressbar_indeterminate_holo4=0x7f020248;
	public static final int nubia_res_progressbar_indeterminate_holo5=0x7f020249;
	public static final int nubia_res_progressbar_indeterminate_holo6=0x7f02024a;
	public static final int nubia_res_progressbar_indeterminate_holo7=0x7f02024b;
	public static final int nubia_res_progressbar_indeterminate_holo8=0x7f02024c;
	/**
	 * The group sharing this prefix fills 0x24d to 0x258, twelve values. Every plain name is
	 * immediately followed by its "_holo_light" variant, one higher.
	 */
	public static final int nubia_res_rate_star_big_half=0x7f02024d;
	public static final int nubia_res_rate_star_big_half_holo_light=0x7f02024e;
	public static final int nubia_res_rate_star_big_off=0x7f02024f;
	public static final int nubia_res_rate_star_big_off_holo_light=0x7f020250;
	public static final int nubia_res_rate_star_big_on=0x7f020251;
	public static final int nubia_res_rate_star_big_on_holo_light=0x7f020252;
	public static final int nubia_res_rate_star_small_half=0x7f020253;
	public static final int nubia_res_rate_star_small_half_holo_light=0x7f020254;
	public static final int nubia_res_rate_star_small_off=0x7f020255;
	public static final int nubia_res_rate_star_small_off_holo_light=0x7f020256;
	public static final int nubia_res_rate_star_small_on=0x7f020257;
	public static final int nubia_res_rate_star_small_on_holo_light=0x7f020258;
	/**
	 * The names with this prefix run from 0x259 to 0x262 in alphabetical order.
	 */
	public static final int nubia_res_ratingbar=0x7f020259;
	public static final int nubia_res_ratingbar_full=0x7f02025a;
	public static final int nubia_res_ratingbar_full_empty=0x7f02025b;
	public static final int nubia_res_ratingbar_full_empty_holo_light=0x7f02025c;
	public static final int nubia_res_ratingbar_full_filled=0x7f02025d;
	public static final int nubia_res_ratingbar_full_filled_holo_light=0x7f02025e;
	public static final int nubia_res_ratingbar_full_holo_light=0x7f02025f;
	public static final int nubia_res_ratingbar_holo_light=0x7f020260;
	public static final int nubia_res_ratingbar_small=0x7f020261;
	public static final int nubia_res_ratingbar_small_holo_light=0x7f020262;
	public static final int nubia_res_right_arrow=0x7f020263;
	public static final int nubia_res_screen_background_selector_light=0x7f020264;
	public static final int nubia_res_scrollbar_handle_holo_light=0x7f020265;
	/**
	 * The group sharing this prefix spans 0x266 to 0x270 and sorts by suffix text.
	 */
	public static final int nubia_res_scrubber_control_disabled_holo=0x7f020266;
	public static final int nubia_res_scrubber_control_focused_holo=0x7f020267;
	public static final int nubia_res_scrubber_control_normal_holo=0x7f020268;
	public static final int nubia_res_scrubber_control_pressed_holo=0x7f020269;
	public static final int nubia_res_scrubber_control_selector_holo=0x7f02026a;
	public static final int nubia_res_scrubber_primary_holo=0x7f02026b;
	public static final int nubia_res_scrubber_progress_horizontal_holo_dark=0x7f02026c;
	public static final int nubia_res_scrubber_progress_horizontal_holo_light=0x7f02026d;
	public static final int nubia_res_scrubber_secondary_holo=0x7f02026e;
	public static final int nubia_res_scrubber_track_holo_dark=0x7f02026f;
	public static final int nubia_res_scrubber_track_holo_light=0x7f020270;
	/**
	 * The numbered pairs "16", "48" and "76" each have two digits, so text order matches numeric
	 * order. Each inner value sits one below its outer partner: 0x271/0x272, 0x273/0x274 and
	 * 0x275/0x276.
	 */
	public static final int nubia_res_spinner_16_inner_holo=0x7f020271;
	public static final int nubia_res_spinner_16_outer_holo=0x7f020272;
	public static final int nubia_res_spinner_48_inner_holo=0x7f020273;
	public static final int nubia_res_spinner_48_outer_holo=0x7f020274;
	public static final int nubia_res_spinner_76_inner_holo=0x7f020275;
	public static final int nubia_res_spinner_76_outer_holo=0x7f020276;
	/**
	 * The names with this prefix take 0x277 to 0x28b. For every dark/light pair the dark name
	 * comes first and is one lower.
	 */
	public static final int nubia_res_spinner_ab_default_holo_light=0x7f020277;
	public static final int nubia_res_spinner_ab_disabled_holo_light=0x7f020278;
	public static final int nubia_res_spinner_ab_focused_holo_light=0x7f020279;
	public static final int nubia_res_spinner_ab_holo_light=0x7f02027a;
	public static final int nubia_res_spinner_ab_pressed_holo_light=0x7f02027b;
	public static final int nubia_res_spinner_background_holo_dark=0x7f02027c;
	public static final int nubia_res_spinner_background_holo_light=0x7f02027d;
	public static final int nubia_res_spinner_default_holo_dark=0x7f02027e;
	public static final int nubia_res_spinner_default_holo_light=0x7f02027f;
	public static final int nubia_res_spinner_disabled_holo_dark=0x7f020280;
	public static final int nubia_res_spinner_disabled_holo_light=0x7f020281;
	public static final int nubia_res_spinner_dropdown_background=0x7f020282;
	public static final int nubia_res_spinner_dropdown_background_down=0x7f020283;
	public static final int nubia_res_spinner_dropdown_background_up=0x7f020284;
	public static final int nubia_res_spinner_focused_holo_dark=0x7f020285;
	public static final int nubia_res_spinner_focused_holo_light=0x7f020286;
	public static final int nubia_res_spinner_pressed_holo_dark=0x7f020287;
	public static final int nubia_res_spinner_pressed_holo_light=0x7f020288;
	public static final int nubia_res_spinner_white_16=0x7f020289;
	public static final int nubia_res_spinner_white_48=0x7f02028a;
	public static final int nubia_res_spinner_white_76=0x7f02028b;
	/**
	 * The names with this prefix fill 0x28c to 0x299, fourteen values in alphabetical order.
	 */
	public static final int nubia_res_switch_bg=0x7f02028c;
	public static final int nubia_res_switch_bg_focused_holo_light=0x7f02028d;
	public static final int nubia_res_switch_bg_holo_light=0x7f02028e;
	public static final int nubia_res_switch_inner_holo_light=0x7f02028f;
	public static final int nubia_res_switch_off_bg=0x7f020290;
	public static final int nubia_res_switch_off_thumb=0x7f020291;
	public static final int nubia_res_switch_on_bg=0x7f020292;
	public static final int nubia_res_switch_on_thumb=0x7f020293;
	public static final int nubia_res_switch_thumb=0x7f020294;
	public static final int nubia_res_switch_thumb_activated_holo_light=0x7f020295;
	public static final int nubia_res_switch_thumb_disabled_holo_light=0x7f020296;
	public static final int nubia_res_switch_thumb_holo_light=0x7f020297;
	public static final int nubia_res_switch_thumb_pressed_holo_light=0x7f020298;
	public static final int nubia_res_switch_track_holo_light=0x7f020299;
	/**
	 * In every "_normal"/"_pressed" pair of this group, the pressed value is the normal value plus
	 * one, for example 0x29a and 0x29b here. The three names without a pair take single slots:
	 * check_all at 0x2a2, uncheck_all at 0x2be, and the circle-button trio at 0x2a3 to 0x2a5.
	 */
	public static final int nubia_res_sys_about_normal=0x7f02029a;
	public static final int nubia_res_sys_about_pressed=0x7f02029b;
	public static final int nubia_res_sys_attachment_normal=0x7f02029c;
	public static final int nubia_res_sys_attachment_pressed=0x7f02029d;
	public static final int nubia_res_sys_call_normal=0x7f02029e;
	public static final int nubia_res_sys_call_pressed=0x7f02029f;
	public static final int nubia_res_sys_camera_normal=0x7f0202a0;
	public static final int nubia_res_sys_camera_pressed=0x7f0202a1;
	/**
	 * This unpaired name uses one slot, so the pairs after it start on even low digits again:
	 * delete_normal is 0x2a6.
	 */
	public static final int nubia_res_sys_check_all=0x7f0202a2;
	public static final int nubia_res_sys_circle_button_background_disable=0x7f0202a3;
	public static final int nubia_res_sys_circle_button_background_normal=0x7f0202a4;
	public static final int nubia_res_sys_circle_button_background_pressed=0x7f0202a5;
	public static final int nubia_res_sys_delete_normal=0x7f0202a6;
	public static final int nubia_res_sys_delete_pressed=0x7f0202a7;
	public static final int nubia_res_sys_edit_normal=0x7f0202a8;
	public static final int nubia_res_sys_edit_pressed=0x7f0202a9;
	public static final int nubia_res_sys_expand_normal=0x7f0202aa;
	public static final int nubia_res_sys_expand_pressed=0x7f0202ab;
	public static final int nubia_res_sys_location_normal=0x7f0202ac;
	public static final int nubia_res_sys_location_pressed=0x7f0202ad;
	public static final int nubia_res_sys_more_normal=0x7f0202ae;
	public static final int nubia_res_sys_more_pressed=0x7f0202af;
	public static final int nubia_res_sys_new_normal=0x7f0202b0;
	public static final int nubia_res_sys_new_pressed=0x7f0202b1;
	public static final int nubia_res_sys_next_normal=0x7f0202b2;
	public static final int nubia_res_sys_next_pressed=0x7f0202b3;
	public static final int nubia_res_sys_previous_normal=0x7f0202b4;
	public static final int nubia_res_sys_previous_pressed=0x7f0202b5;
	public static final int nubia_res_sys_refresh_normal=0x7f0202b6;
	public static final int nubia_res_sys_refresh_pressed=0x7f0202b7;
	public static final int nubia_res_sys_search_normal=0x7f0202b8;
	public static final int nubia_res_sys_search_pressed=0x7f0202b9;
	public static final int nubia_res_sys_share_normal=0x7f0202ba;
	public static final int nubia_res_sys_share_pressed=0x7f0202bb;
	public static final int nubia_res_sys_shrink_normal=0x7f0202bc;
	public static final int nubia_res_sys_shrink_pressed=0x7f0202bd;
	/**
	 * This is the other unpaired name in the group. Because of it, the final pair below starts at
	 * the odd value 0x2bf, with pressed at 0x2c0.
	 */
	public static final int nubia_res_sys_uncheck_all=0x7f0202be;
	public static final int nubia_res_sys_video_normal=0x7f0202bf;
	public static final int nubia_res_sys_video_pressed=0x7f0202c0;
	/**
	 * The names with this prefix run from 0x2c1 to 0x2d1, seventeen values. Left and right
	 * variants are adjacent, left first.
	 */
	public static final int nubia_res_tab_bottom_left=0x7f0202c1;
	public static final int nubia_res_tab_bottom_right=0x7f0202c2;
	public static final int nubia_res_tab_focus_bar_left=0x7f0202c3;
	public static final int nubia_res_tab_focus_bar_right=0x7f0202c4;
	public static final int nubia_res_tab_indicator=0x7f0202c5;
	public static final int nubia_res_tab_indicator_ab_holo=0x7f0202c6;
	public static final int nubia_res_tab_indicator_holo=0x7f0202c7;
	public static final int nubia_res_tab_press_bar_left=0x7f0202c8;
	public static final int nubia_res_tab_press_bar_right=0x7f0202c9;
	public static final int nubia_res_tab_selected_bar_left=0x7f0202ca;
	public static final int nubia_res_tab_selected_bar_right=0x7f0202cb;
	public static final int nubia_res_tab_selected_focused_holo=0x7f0202cc;
	public static final int nubia_res_tab_selected_holo=0x7f0202cd;
	public static final int nubia_res_tab_selected_pressed_holo=0x7f0202ce;
	public static final int nubia_res_tab_unselected_focused_holo=0x7f0202cf;
	public static final int nubia_res_tab_unselected_holo=0x7f0202d0;
	public static final int nubia_res_tab_unselected_pressed_holo=0x7f0202d1;
	/**
	 * The names with the shared text prefix take 0x2d2 to 0x2d8. The textfield group that follows
	 * takes 0x2d9 to 0x2e2.
	 */
	public static final int nubia_res_text_cursor_holo_light=0x7f0202d2;
	public static final int nubia_res_text_edit_paste_window=0x7f0202d3;
	public static final int nubia_res_text_edit_side_paste_window=0x7f0202d4;
	public static final int nubia_res_text_edit_suggestions_window=0x7f0202d5;
	public static final int nubia_res_text_select_handle_left=0x7f0202d6;
	public static final int nubia_res_text_select_handle_middle=0x7f0202d7;
	public static final int nubia_res_text_select_handle_right=0x7f0202d8;
	public static final int nubia_res_textfield_activated_holo_light=0x7f0202d9;
	public static final int nubia_res_textfield_default_holo_light=0x7f0202da;
	public static final int nubia_res_textfield_disabled_focused_holo_light=0x7f0202db;
	public static final int nubia_res_textfield_disabled_holo_light=0x7f0202dc;
	public static final int nubia_res_textfield_focused_holo_light=0x7f0202dd;
	public static final int nubia_res_textfield_multiline_activated_holo_light=0x7f0202de;
	public static final int nubia_res_textfield_multiline_default_holo_light=0x7f0202df;
	public static final int nubia_res_textfield_multiline_disabled_focused_holo_light=0x7f0202e0;
	public static final int nubia_res_textfield_multiline_disabled_holo_light=0x7f0202e1;
	public static final int nubia_res_textfield_multiline_focused_holo_light=0x7f0202e2;
	/**
	 * End of the ascending run. 0x2e3 minus 0x141 is 0x1a2, or 418, so the run holds 419 constants
	 * with no gaps or repeats. Any test of the form value >= first && value <= this one matches
	 * exactly those 419 and none of the declarations below.
	 */
	public static final int nubia_res_title_bar=0x7f0202e3;
	/**
	 * From here the declarations leave both alphabetical and numeric order. 0x7f0200ba is
	 * 2130837690 in decimal. That is 135 (0x87) below the start of the run and the lowest value in
	 * the class, so a range check based on the run never includes it.
	 */
	public static final int content_sofeware_ad_tips_bg=0x7f0200ba;
	/**
	 * The remaining seventeen constants fill 0x7f0203a8 through 0x7f0203b8, seventeen values each
	 * used once, but they are declared out of order. No constant here takes any of the 196 values
	 * strictly between the run's end at 0x2e3 and 0x3a8.
	 */
	public static final int nubia_res_search_bar_default_color=0x7f0203ae;
	public static final int nubia_res_safe_mode_background=0x7f0203af;
	/**
	 * Declared before its light partner yet one higher: dark is 0x3a9 and light, on the next line,
	 * is 0x3a8. Code that assumes declaration order matches numeric order gets these two
	 * backwards.
	 */
	public static final int nubia_res_screen_background_dark=0x7f0203a9;
	public static final int nubia_res_screen_background_light=0x7f0203a8;
	/**
	 * The transparent dark and light variants continue at 0x3b0 and 0x3b1 in declaration order.
	 * Their non-transparent partners above take 0x3a9 and 0x3a8.
	 */
	public static final int nubia_res_screen_background_dark_transparent=0x7f0203b0;
	public static final int nubia_res_screen_background_light_transparent=0x7f0203b1;
	/**
	 * This pair follows the same pattern as the paired names in the ascending run: the pressed
	 * variant is the base value plus one, 0x3ac and 0x3ad.
	 */
	public static final int nubia_res_notification_item_background_color=0x7f0203ac;
	public static final int nubia_res_notification_item_background_color_pressed=0x7f0203ad;
	/**
	 * The closed value 0x3aa sits one below the opened value 0x3ab, and both lie below the pair
	 * declared just above them.
	 */
	public static final int nubia_res_status_bar_closed_default_background=0x7f0203aa;
	public static final int nubia_res_status_bar_opened_default_background=0x7f0203ab;
	/**
	 * 0x3b5 here and 0x3b6 on the next line. In this pair light is lower than dark, the reverse of
	 * the screen_background pair higher up.
	 */
	public static final int nubia_res_screen_background_holo_light=0x7f0203b5;
	public static final int nubia_res_screen_background_holo_dark=0x7f0203b6;
	/**
	 * This pair holds the two highest values in the class. 0x7f0203b8 on the next line is
	 * 2130838456 in decimal: 0x7f020000 plus 952.
	 */
	public static final int nubia_res_notification_template_icon_bg=0x7f0203b7;
	public static final int nubia_res_notification_template_icon_low_bg=0x7f0203b8;
	/**
	 * 0x3b4 falls between the transparent pair (0x3b0, 0x3b1), the next two lines (0x3b2, 0x3b3)
	 * and the holo pair (0x3b5, 0x3b6). Together these complete the 0x3a8 to 0x3b8 block with no
	 * missing value.
	 */
	public static final int nubia_res_selected_day_background=0x7f0203b4;
	/**
	 * The last two declarations take 0x3b2 and 0x3b3, one apart, with the longer name one higher.
	 * All 437 values in the class remain distinct.
	 */
	public static final int nubia_res_input_method_fullscreen_background=0x7f0203b2;
	public static final int nubia_res_input_method_fullscreen_background_holo=0x7f0203b3;
}
