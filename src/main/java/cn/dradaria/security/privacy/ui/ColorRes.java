/*
 * Holds a flat table of named public int constants and nothing else, with no methods and no
 * instance state.
 */
package cn.dradaria.security.privacy.ui;

/**
 * The class is final but declares no constructor, so Java still gives it a public no-argument one.
 */
public final class ColorRes {

    /**
     * Each field is a compile-time constant, so the compiler copies its value into every class
     * that reads it; after changing a value, those classes must be recompiled or they keep the old
     * number.
     */
    public static final int backgroud_white = 2131361795;
    public static final int background_full_white = 2131361799;
    public static final int balck_alpha75 = 2131361912;
    public static final int black = 2131361898;
    public static final int black_glass = 2131361927;
    public static final int black_transparent = 2131361901;
    public static final int blue = 2131361925;
    public static final int blue_shadow = 2131361864;
    public static final int blue_text = 2131361863;
    public static final int body_bg = 2131361876;
    public static final int color_4d000000 = 2131361933;
    public static final int color_80000000 = 2131361934;
    public static final int color_ff313131 = 2131361909;
    public static final int color_ff333333 = 2131361908;
    public static final int color_ff909090 = 2131361904;
    public static final int color_ffffffff = 2131361910;
    public static final int color_number_mark_front = 2131361900;
    public static final int color_prominent_blue_bg = 2131361919;
    public static final int color_prominent_red_bg = 2131361918;
    public static final int color_update = 2131361846;
    public static final int common_background_normal = 2131361806;
    public static final int common_background_selected = 2131361805;
    public static final int common_bigpic_black = 2131361946;
    /**
     * This is 2131362052, the only value outside the span 2131361792 to 2131361951 that holds
     * every other field here; the declaration order does not follow the values either, since
     * textwhite, declared near the end, has the lowest one.
     */
    public static final int common_button_text_color = 2131362052;
    public static final int common_color_black = 2131361812;
    public static final int common_color_blue = 2131361809;
    public static final int common_color_blue_light = 2131361810;
    public static final int common_color_red = 2131361807;
    public static final int common_color_red_light = 2131361808;
    public static final int common_color_theme_main = 2131361813;
    public static final int common_color_white = 2131361811;
    public static final int common_detail_black = 2131361945;
    public static final int common_horizontal_divider_color = 2131361804;
    public static final int common_summary_text_color = 2131361803;
    public static final int common_transparent = 2131361943;
    public static final int content_view_bg = 2131361879;
    public static final int detail_black = 2131361937;
    public static final int disable_shadow = 2131361862;
    public static final int disable_text = 2131361861;
    public static final int down_refresh = 2131361929;
    public static final int essential_header_texte1 = 2131361936;
    public static final int essential_header_texte2 = 2131361935;
    public static final int f18_01_text = 2131361948;
    public static final int f18_05_text = 2131361949;
    public static final int f22_01_shadow = 2131361888;
    public static final int f22_01_text = 2131361887;
    public static final int f22_03_text = 2131361942;
    public static final int f22_05_shadow = 2131361890;
    public static final int f22_05_text = 2131361889;
    public static final int f24_01_text = 2131361882;
    public static final int f24_02_text = 2131361883;
    public static final int f24_03_shadow = 2131361885;
    public static final int f24_03_text = 2131361884;
    public static final int f24_04_text = 2131361947;
    public static final int f24_05_text = 2131361886;
    public static final int f28_01_shadow = 2131361881;
    public static final int f28_01_text = 2131361880;
    public static final int f32_02_shadow = 2131361941;
    public static final int f32_02_text = 2131361911;
    public static final int floating_shadow = 2131361899;
    public static final int flow_stick_blue = 2131361921;
    public static final int flow_stick_gray = 2131361920;
    public static final int flow_stick_red = 2131361922;
    public static final int flow_text = 2131361923;
    public static final int gray_2 = 2131361926;
    public static final int green_shadow = 2131361866;
    public static final int green_text = 2131361865;
    public static final int grey = 2131361906;
    public static final int guide_bg = 2131361855;

    public static final int icon_text = 2131361894;
    public static final int icon_text_shadow = 2131361895;
    public static final int info_count_text = 2131361893;
    public static final int inputprompt_text = 2131361860;
    public static final int item_expand_color = 2131361940;
    public static final int last_refresh = 2131361930;
    public static final int line_color = 2131361916;
    public static final int list_item_bg_color = 2131361905;
    public static final int list_item_bg_color_focus = 2131361907;
    public static final int list_item_left_text_color = 2131361928;
    public static final int list_item_right_text_color = 2131361903;
    public static final int list_item_tip = 2131361913;
    public static final int list_item_title_text_color = 2131361854;
    public static final int main_bg_color = 2131361915;
    public static final int memory_bar_text_color = 2131361848;
    public static final int normal_shadow = 2131361857;
    public static final int normal_text = 2131361856;
    public static final int notification_content_title_color = 2131361815;
    public static final int notification_frame_color_off_color = 2131361817;
    public static final int notification_frame_color_on_color = 2131361816;
    public static final int nubia_res_darker_gray = 2131361814;
    public static final int null_color = 2131361853;
    public static final int privacy_clickcolor = 2131361951;

    public static final int red_shadow = 2131361868;

    public static final int red_text = 2131361867;
    public static final int root_state_bg = 2131361897;
    public static final int safe_green = 2131361914;
    public static final int score_big_text = 2131361891;
    public static final int score_big_text_back = 2131361892;
    public static final int search_text = 2131361932;
    public static final int secondary_shadow = 2131361859;
    public static final int secondary_text = 2131361858;
    public static final int software_search_back = 2131361931;

    public static final int software_text_green = 2131361938;
    public static final int software_text_red = 2131361939;
    public static final int splash_text_bg_color = 2131361850;

    public static final int splash_text_color = 2131361849;
    public static final int spliter_line = 2131361802;
    public static final int standar_blue = 2131361917;
    public static final int suspession_black = 2131361851;
    public static final int suspession_white = 2131361852;
    public static final int sync_assisant_bg = 2131361896;
    public static final int tab_text_selected = 2131361800;
    public static final int tab_text_unselected = 2131361801;
    public static final int text_box_blue = 2131361878;
    public static final int text_box_grey = 2131361877;
    public static final int text_color_black = 2131361798;
    public static final int text_color_disabled = 2131361797;
    public static final int text_color_gray = 2131361796;
    public static final int text_hairline = 2131361950;
    public static final int textblue = 2131361794;
    public static final int textgray = 2131361793;
    public static final int textwhite = 2131361792;
    public static final int tips_shadow = 2131361874;
    public static final int tips_text = 2131361873;
    public static final int transparent = 2131361875;
    public static final int transparent_background = 2131361944;
    public static final int verifycode_outer_frame = 2131361902;
    public static final int view_bg = 2131361924;

    public static final int white = 2131361847;

    public static final int white_shadow = 2131361872;
    public static final int white_text = 2131361871;
    public static final int yellow_shadow = 2131361870;
    public static final int yellow_text = 2131361869;

}
