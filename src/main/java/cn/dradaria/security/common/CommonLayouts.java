/*
 * Holds integer ids for layout resources as public constants, one per layout name, with no
 * behaviour of its own.
 */
package cn.dradaria.security.common;

/**
 * Each field is a compile-time constant, so its value is copied into every class that reads it.
 * Changing an id here has no effect on those classes until they are recompiled.
 */
public final class CommonLayouts {
  public static final int common_all_select_box = 0x7f030018;

  public static final int common_bottom_btn = 0x7f030019;

  public static final int common_bottom_message = 0x7f03001a;

  public static final int common_bottom_toolbar_round_btn = 0x7f03001b;

  public static final int common_bottom_toolbar_select_all = 0x7f03001c;

  public static final int common_checkbox_list_item = 0x7f03001d;

  public static final int common_confirm_check_button = 0x7f03001e;

  public static final int common_contacts_add_from_phonebook_fragment = 0x7f03001f;

  public static final int common_contacts_list_item = 0x7f030020;

  public static final int common_contacts_single_list_item = 0x7f030021;

  public static final int common_group_title = 0x7f030022;

  public static final int common_loading = 0x7f030023;

  public static final int common_notification_remote_view = 0x7f030024;

  public static final int common_pattern_fragment = 0x7f030025;

  public static final int common_single_contacts_add_from_phonebook = 0x7f030026;

  public static final int common_sub_title = 0x7f030027;

  public static final int common_tab_host = 0x7f030028;

  public static final int common_tabs_view = 0x7f030029;

  public static final int common_title_single_layer = 0x7f03002a;
}
