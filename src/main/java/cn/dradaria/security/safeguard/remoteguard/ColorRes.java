/*
 * Holds a flat table of named int constants under colour-style names for other code to refer to by
 * name, and computes nothing. Each field is a static final int set from a literal, so it is a
 * compile-time constant: callers compiled against it copy the number into their own code, and a
 * changed value reaches them only once they are recompiled too. Every value lies in one of two
 * runs, 2131361792 to 2131361817 and 2131361952 to 2131362069. Each number in those runs is used
 * by exactly one field, which gives 144 fields for 144 numbers.
 */
package cn.dradaria.security.safeguard.remoteguard;

/**
 * The class is final and declares no constructor, so the compiler supplies a public no-argument
 * one. Every member is static, so an instance would hold no state, and callers read the fields
 * through the class name.
 */
public final class ColorRes {

    /**
     * Declared first but not first by value: 2131361812 is one above common_color_white
     * (2131361811) and one below common_color_theme_main (2131361813). Declaration order in this
     * class says nothing about numeric order.
     */
    public static final int common_color_black=2131361812;

    /**
     * This is the smallest value in the class. This field, the 24 declarations after it and the
     * darker_gray field further down fill 2131361792 to 2131361817 with no gap: 26 fields for 26
     * numbers.
     */
    public static final int textwhite=2131361792;

    public static final int textgray=2131361793;

    public static final int textblue=2131361794;

    public static final int text_color_gray=2131361796;

    public static final int text_color_disabled=2131361797;

    public static final int text_color_black=2131361798;

    /**
     * 2131361795 lies between textblue (2131361794) and text_color_gray (2131361796), so it is
     * declared away from its numeric neighbours.
     */
    public static final int backgroud_white=2131361795;

    public static final int background_full_white=2131361799;

    public static final int tab_text_selected=2131361800;

    public static final int tab_text_unselected=2131361801;

    public static final int spliter_line=2131361802;

    public static final int common_summary_text_color=2131361803;

    public static final int common_horizontal_divider_color=2131361804;

    public static final int common_background_selected=2131361805;

    public static final int common_background_normal=2131361806;

    public static final int common_color_red=2131361807;

    public static final int common_color_red_light=2131361808;

    public static final int common_color_blue=2131361809;

    public static final int common_color_blue_light=2131361810;

    public static final int common_color_white=2131361811;

    public static final int common_color_theme_main=2131361813;

    /**
     * These three take 2131361815 to 2131361817, which closes the first run. 2131361814, the
     * number just below them, belongs to the darker_gray field declared further down.
     */
    public static final int notification_content_title_color=2131361815;

    public static final int notification_frame_color_on_color=2131361816;

    public static final int notification_frame_color_off_color=2131361817;

    /**
     * This value sits far from its neighbours in the file. 2131362052 is one above
     * remoteguard_blue_background (2131362051) and one below primary_text_dark (2131362053). Two
     * fields with equal values could not both be case labels in one switch, so a new value has to
     * avoid every number already in use.
     */
    public static final int common_button_text_color=2131362052;

    /**
     * 2131361814 falls in the first run, not in the second run that the fields around it use.
     */
    public static final int nubia_res_darker_gray=2131361814;

    /**
     * From here down to the facelock field, each declaration is exactly one above the one before,
     * from 2131361977 to 2131362001. Inserting a field in this stretch would break that step
     * unless the later values were shifted as well.
     */
    public static final int nubia_res_suggestion_highlight_text=2131361977;

    public static final int nubia_res_lighter_gray=2131361978;

    public static final int nubia_res_perms_dangerous_grp_color=2131361979;

    public static final int nubia_res_perms_dangerous_perm_color=2131361980;

    public static final int nubia_res_shadow=2131361981;

    public static final int nubia_res_perms_costs_money=2131361982;

    public static final int nubia_res_search_url_text_normal=2131361983;

    public static final int nubia_res_search_url_text_selected=2131361984;

    public static final int nubia_res_search_url_text_pressed=2131361985;

    public static final int nubia_res_search_widget_corpus_item_background=2131361986;

    public static final int nubia_res_sliding_tab_text_color_active=2131361987;

    public static final int nubia_res_sliding_tab_text_color_shadow=2131361988;

    public static final int nubia_res_keyguard_text_color_normal=2131361989;

    public static final int nubia_res_keyguard_text_color_unlock=2131361990;

    public static final int nubia_res_keyguard_text_color_soundoff=2131361991;

    public static final int nubia_res_keyguard_text_color_soundon=2131361992;

    public static final int nubia_res_keyguard_text_color_decline=2131361993;

    public static final int nubia_res_lockscreen_clock_background=2131361994;

    public static final int nubia_res_lockscreen_clock_foreground=2131361995;

    public static final int nubia_res_lockscreen_clock_am_pm=2131361996;

    public static final int nubia_res_lockscreen_owner_info=2131361997;

    public static final int nubia_res_kg_multi_user_text_active=2131361998;

    public static final int nubia_res_kg_multi_user_text_inactive=2131361999;

    public static final int nubia_res_kg_widget_pager_gradient=2131362000;

    public static final int nubia_res_facelock_spotlight_mask=2131362001;

    /**
     * These text fields, the tab indicator field and the two tertiary fields at the end of the
     * class fill 2131362053 to 2131362069, but not in declaration order. For example,
     * primary_text_dark is 2131362053, while primary_text_light, declared next, is 2131362058.
     */
    public static final int nubia_res_primary_text_dark=2131362053;

    public static final int nubia_res_primary_text_light=2131362058;

    public static final int nubia_res_primary_text_light_disable_only=2131362059;

    public static final int nubia_res_primary_text_disable_only_holo_light=2131362055;

    public static final int nubia_res_primary_text_disable_only_holo_dark=2131362054;

    public static final int nubia_res_primary_text_nodisable_holo_light=2131362061;

    public static final int nubia_res_primary_text_nodisable_holo_dark=2131362060;

    public static final int nubia_res_primary_text_holo_light=2131362057;

    public static final int nubia_res_primary_text_holo_dark=2131362056;

    public static final int nubia_res_secondary_text_nodisable_holo_dark=2131362065;

    public static final int nubia_res_secondary_text_nodisable_holo_light=2131362066;

    public static final int nubia_res_secondary_text_holo_light=2131362063;

    public static final int nubia_res_secondary_text_holo_dark=2131362062;

    public static final int nubia_res_secondary_text_light=2131362064;

    public static final int nubia_res_tab_indicator_text=2131362067;

    /**
     * These seven fields take 2131362045 to 2131362051, one step per declaration. The run then
     * continues with common_button_text_color at 2131362052.
     */
    public static final int remoteguard_backgroud_white=2131362045;

    public static final int remoteguard_text_white=2131362046;

    public static final int remoteguard_text_white2=2131362047;

    public static final int remoteguard_guid_background=2131362048;

    public static final int remoteguard_grey=2131362049;

    public static final int remoteguard_guid_manifesto_text_color=2131362050;

    public static final int remoteguard_blue_background=2131362051;

    /**
     * The dark and light names without holo use 2131361952 to 2131361976, and the holo names use
     * 2131362002 to 2131362044. background_dark (2131361955) and background_holo_dark (2131362002)
     * are therefore 47 apart, although they are declared side by side.
     */
    public static final int nubia_res_background_dark=2131361955;

    public static final int nubia_res_background_holo_dark=2131362002;

    public static final int nubia_res_background_holo_light=2131362003;

    public static final int nubia_res_background_light=2131361956;

    /**
     * 2131361953 lies between safe_mode_text (2131361952) and transparent (2131361954). Those
     * three are the lowest numbers of the second run, yet the other two are declared near the end
     * of the class.
     */
    public static final int nubia_res_black=2131361953;

    public static final int nubia_res_bright_foreground_dark=2131361957;

    public static final int nubia_res_bright_foreground_dark_disabled=2131361959;

    public static final int nubia_res_bright_foreground_dark_inverse=2131361961;

    public static final int nubia_res_bright_foreground_disabled_holo_dark=2131362006;

    public static final int nubia_res_bright_foreground_disabled_holo_light=2131362007;

    public static final int nubia_res_bright_foreground_holo_dark=2131362004;

    public static final int nubia_res_bright_foreground_holo_light=2131362005;

    public static final int nubia_res_bright_foreground_inverse_holo_dark=2131362008;

    public static final int nubia_res_bright_foreground_inverse_holo_light=2131362009;

    public static final int nubia_res_bright_foreground_light=2131361958;

    public static final int nubia_res_bright_foreground_light_disabled=2131361960;

    public static final int nubia_res_bright_foreground_light_inverse=2131361962;

    public static final int nubia_res_dim_foreground_dark=2131361963;

    public static final int nubia_res_dim_foreground_dark_disabled=2131361964;

    public static final int nubia_res_dim_foreground_dark_inverse=2131361965;

    public static final int nubia_res_dim_foreground_dark_inverse_disabled=2131361966;

    public static final int nubia_res_dim_foreground_disabled_holo_dark=2131362011;

    public static final int nubia_res_dim_foreground_disabled_holo_light=2131362016;

    public static final int nubia_res_dim_foreground_holo_dark=2131362010;

    public static final int nubia_res_dim_foreground_holo_light=2131362015;

    public static final int nubia_res_dim_foreground_inverse_disabled_holo_dark=2131362013;

    public static final int nubia_res_dim_foreground_inverse_disabled_holo_light=2131362018;

    public static final int nubia_res_dim_foreground_inverse_holo_dark=2131362012;

    public static final int nubia_res_dim_foreground_inverse_holo_light=2131362017;

    public static final int nubia_res_dim_foreground_light=2131361968;

    public static final int nubia_res_dim_foreground_light_disabled=2131361969;

    public static final int nubia_res_dim_foreground_light_inverse=2131361970;

    public static final int nubia_res_dim_foreground_light_inverse_disabled=2131361971;

    public static final int nubia_res_group_button_dialog_focused_holo_dark=2131362025;

    public static final int nubia_res_group_button_dialog_focused_holo_light=2131362027;

    public static final int nubia_res_group_button_dialog_pressed_holo_dark=2131362024;

    public static final int nubia_res_group_button_dialog_pressed_holo_light=2131362026;

    public static final int nubia_res_highlighted_text_dark=2131361973;

    public static final int nubia_res_highlighted_text_holo_dark=2131362020;

    public static final int nubia_res_highlighted_text_holo_light=2131362021;

    public static final int nubia_res_highlighted_text_light=2131361974;

    public static final int nubia_res_hint_foreground_dark=2131361967;

    public static final int nubia_res_hint_foreground_holo_dark=2131362014;

    public static final int nubia_res_hint_foreground_holo_light=2131362019;

    public static final int nubia_res_hint_foreground_light=2131361972;

    /**
     * These colour fields use 2131362031 to 2131362040 but are declared in name order, so the
     * values jump. blue_bright is 2131362040, and blue_dark, declared next, is 2131362034.
     */
    public static final int nubia_res_holo_blue_bright=2131362040;

    public static final int nubia_res_holo_blue_dark=2131362034;

    public static final int nubia_res_holo_blue_light=2131362031;

    public static final int nubia_res_holo_green_dark=2131362035;

    public static final int nubia_res_holo_green_light=2131362032;

    public static final int nubia_res_holo_orange_dark=2131362039;

    public static final int nubia_res_holo_orange_light=2131362038;

    public static final int nubia_res_holo_purple=2131362037;

    public static final int nubia_res_holo_red_dark=2131362036;

    public static final int nubia_res_holo_red_light=2131362033;

    /**
     * The four avatar fields take 2131362041 to 2131362044. The pressed colour, declared second,
     * holds the highest of the four.
     */
    public static final int nubia_res_keyguard_avatar_frame_color=2131362041;

    public static final int nubia_res_keyguard_avatar_frame_pressed_color=2131362044;

    public static final int nubia_res_keyguard_avatar_frame_shadow_color=2131362042;

    public static final int nubia_res_keyguard_avatar_nick_color=2131362043;

    public static final int nubia_res_legacy_long_pressed_highlight=2131362030;

    public static final int nubia_res_legacy_pressed_highlight=2131362028;

    public static final int nubia_res_legacy_selected_highlight=2131362029;

    public static final int nubia_res_link_text_dark=2131361975;

    public static final int nubia_res_link_text_holo_dark=2131362022;

    public static final int nubia_res_link_text_holo_light=2131362023;

    public static final int nubia_res_link_text_light=2131361976;

    public static final int nubia_res_safe_mode_text=2131361952;

    public static final int nubia_res_tertiary_text_holo_dark=2131362068;

    public static final int nubia_res_tertiary_text_holo_light=2131362069;

    /**
     * The last field holds 2131361954, which is neither the largest nor the smallest value. The
     * largest is the field just above it at 2131362069, and the smallest is textwhite at
     * 2131361792.
     */
    public static final int nubia_res_transparent=2131361954;

}
