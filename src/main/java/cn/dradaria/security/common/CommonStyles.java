/*
 * Holds integer ids for style resources as public constants. The 30 fields cover each value from
 * 0x7f0d0000 to 0x7f0d001d exactly once, though not in source order.
 */
package cn.dradaria.security.common;

public final class CommonStyles {
  public static final int AppBaseTheme = 0x7f0d0001;

  public static final int AppTheme = 0x7f0d0002;

  public static final int FrameworkContent = 0x7f0d0006;

  public static final int SecurityPreferenceButton = 0x7f0d0003;

  public static final int SecurityPreferenceButtonContainer = 0x7f0d0004;

  public static final int common_app_theme = 0x7f0d0005;

  /**
   * Names such as common_tab_height, text_size_* and list_item_height_* are style constants here
   * as well. Their values are ids, not measurements.
   */
  public static final int common_horizontal_divider = 0x7f0d0018;

  public static final int common_list_dividor = 0x7f0d0017;

  public static final int common_style_spaceholder_horizontal_twotimes = 0x7f0d000c;

  public static final int common_tab_height = 0x7f0d001c;

  public static final int common_title_bar_height = 0x7f0d001a;

  public static final int common_title_headline = 0x7f0d001b;

  public static final int common_switch_default_style = 0x7f0d0000;

  public static final int list_item_checkbox = 0x7f0d001d;

  public static final int list_item_height_large = 0x7f0d000f;

  public static final int list_item_height_normal = 0x7f0d000e;

  public static final int list_item_icon = 0x7f0d0013;

  public static final int list_item_text_large_style = 0x7f0d0010;

  public static final int list_item_text_medium_style = 0x7f0d0011;

  public static final int list_item_text_small_style = 0x7f0d0012;

  public static final int list_item_text_summary = 0x7f0d0016;

  public static final int list_item_text_title = 0x7f0d0015;

  public static final int list_item_text_vertical_margin = 0x7f0d0014;

  public static final int tab_style = 0x7f0d000d;

  public static final int text_size_large = 0x7f0d0007;

  public static final int text_size_medium = 0x7f0d0008;

  public static final int text_size_small = 0x7f0d0009;

  public static final int text_style_subtitle = 0x7f0d000a;

  public static final int title_height = 0x7f0d0019;

  public static final int toolbar_btn_name_style = 0x7f0d000b;
}
