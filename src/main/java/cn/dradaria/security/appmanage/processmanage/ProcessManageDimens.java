/*
 * Holds int constants, one per dimension name, in a final class with no methods. Every field but
 * adjust_toolbar_height is initialised with a constant expression, so Java inlines those values
 * into the classes that read them, and a changed value only takes effect once those readers are
 * recompiled. No two of the 42 constants share a value, so a lookup by value finds a single name.
 */
package cn.dradaria.security.appmanage.processmanage;

public final class ProcessManageDimens
{
  /**
   * Declared blank and assigned in the static block, so it is not a compile-time constant and is
   * read at run time.
   */
  public static final int adjust_toolbar_height;
  public static final int appmanage_process_manage_btn_text = 2131427364;
  public static final int common_button_width = 2131427360;
  public static final int common_controler_deleter_height = 2131427352;
  public static final int common_controler_deleter_margin_right = 2131427353;
  public static final int common_controler_deleter_width = 2131427351;
  public static final int common_controler_switcher_height = 2131427350;
  public static final int common_controler_switcher_width = 2131427349;
  public static final int common_dividor_size = 2131427335;
  public static final int common_dividor_size_large = 2131427336;
  public static final int common_item_icon_large = 2131427344;
  public static final int common_item_icon_medium = 2131427345;
  public static final int common_item_icon_small = 2131427346;
  public static final int common_list_item_height_large = 2131427347;
  public static final int common_list_item_height_normal = 2131427348;
  public static final int common_margin_large = 2131427332;
  public static final int common_margin_medium = 2131427333;
  public static final int common_margin_small = 2131427334;
  public static final int common_notification_process_text_size = 2131427359;
  public static final int common_notification_title_text_size = 2131427358;
  public static final int common_spaceholder_size = 2131427337;
  public static final int common_spinner_circle_width = 2131427356;
  public static final int common_spinner_icon_width = 2131427357;
  public static final int common_text_size_large = 2131427328;
  public static final int common_text_size_medium = 2131427329;
  public static final int common_text_size_small = 2131427330;
  public static final int common_text_size_super_large = 2131427331;
  public static final int common_title_bar_height = 2131427338;
  public static final int common_toolbar_text_size = 2131427361;
  public static final int main_notification_large_icon_height = 2131427355;
  public static final int main_notification_large_icon_width = 2131427354;
  public static final int padding_large = 2131427367;
  public static final int padding_medium = 2131427366;
  public static final int padding_small = 2131427365;
  public static final int text_padding_large = 2131427370;
  public static final int text_padding_medium = 2131427369;
  public static final int text_padding_small = 2131427368;
  public static final int toolbar_button_height = 2131427340;
  public static final int toolbar_height = 2131427339;
  public static final int toolbar_margin = 2131427342;
  public static final int toolbar_round_button_diameter = 2131427343;
  public static final int toolbar_shadow_height = 2131427341;
  
  /**
   * Runs once at class initialisation, before any read of adjust_toolbar_height sees its value.
   */
  static
  {
    adjust_toolbar_height = 2131427371;
  }
}
