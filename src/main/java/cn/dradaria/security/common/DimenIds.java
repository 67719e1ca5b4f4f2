package cn.dradaria.security.common;

/**
 * Resource ids for dimension resources, numbered in sequence from 0x7f0b0000 through 0x7f0b0021.
 */
public final class DimenIds {

    public static final int common_text_size_large= 0x7f0b0000;
    public static final int common_text_size_medium= 0x7f0b0001;
    public static final int common_text_size_small= 0x7f0b0002;
    public static final int common_text_size_super_large= 0x7f0b0003;
    public static final int common_margin_large= 0x7f0b0004;
    public static final int common_margin_medium= 0x7f0b0005;
    public static final int common_margin_small= 0x7f0b0006;
    public static final int common_dividor_size= 0x7f0b0007;
    public static final int common_dividor_size_large= 0x7f0b0008;
    public static final int common_spaceholder_size= 0x7f0b0009;
    public static final int common_title_bar_height= 0x7f0b000a;
    public static final int toolbar_height= 0x7f0b000b;
    public static final int toolbar_button_height= 0x7f0b000c;
    public static final int toolbar_shadow_height= 0x7f0b000d;
    public static final int toolbar_margin= 0x7f0b000e;
    public static final int toolbar_round_button_diameter= 0x7f0b000f;
    public static final int common_item_icon_large= 0x7f0b0010;
    public static final int common_item_icon_medium= 0x7f0b0011;
    public static final int common_item_icon_small= 0x7f0b0012;
    public static final int common_list_item_height_large= 0x7f0b0013;
    public static final int common_list_item_height_normal= 0x7f0b0014;
    public static final int common_controler_switcher_width= 0x7f0b0015;
    public static final int common_controler_switcher_height= 0x7f0b0016;
    public static final int common_controler_deleter_width= 0x7f0b0017;
    public static final int common_controler_deleter_height= 0x7f0b0018;
    public static final int common_controler_deleter_margin_right= 0x7f0b0019;
    public static final int main_notification_large_icon_width= 0x7f0b001a;
    public static final int main_notification_large_icon_height= 0x7f0b001b;
    public static final int common_spinner_circle_width= 0x7f0b001c;
    public static final int common_spinner_icon_width= 0x7f0b001d;
    public static final int common_notification_title_text_size= 0x7f0b001e;
    public static final int common_notification_process_text_size= 0x7f0b001f;
    public static final int common_button_width= 0x7f0b0020;
    public static final int common_toolbar_text_size= 0x7f0b0021;
}
