package cn.dradaria.security.common;

/**
 * Resource ids for color resources. Declaration order does not match id order, so look up entries
 * by name, not by position.
 */
public final class ColorIds {

    public static final int backgroud_white= 0x7f0a0003;
    public static final int textgray= 0x7f0a0001;
    public static final int textblue= 0x7f0a0002;
    public static final int textwhite= 0x7f0a0000;
    public static final int text_color_gray= 0x7f0a0004;
    public static final int text_color_disabled= 0x7f0a0005;
    public static final int text_color_black= 0x7f0a0006;
    public static final int background_full_white= 0x7f0a0007;
    public static final int tab_text_selected= 0x7f0a0008;
    public static final int tab_text_unselected= 0x7f0a0009;
    public static final int spliter_line= 0x7f0a000a;
    public static final int common_summary_text_color= 0x7f0a000b;
    public static final int common_horizontal_divider_color= 0x7f0a000c;
    public static final int common_background_selected= 0x7f0a000d;
    public static final int common_background_normal= 0x7f0a000e;
    public static final int common_color_red= 0x7f0a000f;
    public static final int common_color_red_light= 0x7f0a0010;
    public static final int common_color_blue= 0x7f0a0011;
    public static final int common_color_blue_light= 0x7f0a0012;
    public static final int common_color_white= 0x7f0a0013;
    public static final int common_color_black= 0x7f0a0014;
    public static final int common_color_theme_main= 0x7f0a0015;
    public static final int nubia_res_darker_gray= 0x7f0a0016;
    public static final int notification_content_title_color= 0x7f0a0017;
    public static final int notification_frame_color_on_color= 0x7f0a0018;
    public static final int notification_frame_color_off_color= 0x7f0a0019;
    public static final int common_button_text_color= 0x7f0a0104;
}
