package cn.dradaria.security.appopssummary;

public final class ColorResources {

    public static final int textwhite = 0x7f0a0000;
    public static final int textgray = 0x7f0a0001;
    public static final int textblue = 0x7f0a0002;
    public static final int backgroud_white = 0x7f0a0003;
    public static final int text_color_gray = 0x7f0a0004;
    public static final int text_color_disabled = 0x7f0a0005;
    public static final int text_color_black = 0x7f0a0006;
    public static final int background_full_white = 0x7f0a0007;
    public static final int tab_text_selected = 0x7f0a0008;
    /**
     * Up to here the values rise by one in declaration order from 0x7f0a0000. The entries after
     * this break that order: 0x7f0a000c comes before 0x7f0a000b, and common_button_text_color sits
     * far off at 0x7f0a0104.
     */
    public static final int tab_text_unselected = 0x7f0a0009;
    // /< 标签：分割线
    public static final int spliter_line = 0x7f0a000a;
    // /< 标签：水平分割线
    public static final int common_horizontal_divider_color = 0x7f0a000c;
    // /< 标签：摘要
    public static final int common_summary_text_color = 0x7f0a000b;
    // /< 标签：条目选中
    public static final int common_background_selected = 0x7f0a000d;
    // /< 标签：条目没有选中
    public static final int common_background_normal = 0x7f0a000e;
    // /< 标签：红色
    public static final int common_color_red = 0x7f0a000f;
    // /< 标签：红色
    public static final int common_color_red_light = 0x7f0a0010;
    // /< 标签：蓝色
    public static final int common_color_blue = 0x7f0a0011;
    // /< 标签：蓝色
    public static final int common_color_blue_light = 0x7f0a0012;
    // /< 标签：白色
    public static final int common_color_white = 0x7f0a0013;
    // /< 标签：黑色
    public static final int common_color_black = 0x7f0a0014;
    // /< 标签：主题色
    public static final int common_color_theme_main = 0x7f0a0015;
    // /< bottombar上button字体颜色
    public static final int common_button_text_color = 0x7f0a0104;
    /**
     * Continues the low run at 0x7f0a0016, directly after common_color_theme_main at 0x7f0a0015.
     */
    public static final int nubia_res_darker_gray = 0x7f0a0016;
    // /< 通知栏标题
    public static final int notification_content_title_color = 0x7f0a0017;
    // /< 通知栏 边框颜色
    public static final int notification_frame_color_on_color = 0x7f0a0018;
    // /< 通知栏 边框颜色
    public static final int notification_frame_color_off_color = 0x7f0a0019;
    
    /**
     * The app_ops colors take 0x7f0a0031 to 0x7f0a0035 in declaration order, and no field here
     * uses 0x7f0a001a to 0x7f0a0030. Java accepts a repeated value without complaint, so a new
     * value has to be checked by hand against the others.
     */
    public static final int app_ops_ap_mode_vertical_separator = 0x7f0a0031;
    public static final int app_ops_ap_mode_unselected_background = 0x7f0a0032;
    public static final int app_ops_ap_mode_selected_background = 0x7f0a0033;
    public static final int app_ops_app_monitor_on = 0x7f0a0034;
    public static final int app_ops_app_monitor_off = 0x7f0a0035;

}
