/*
 * Holds nine named int constants for array resource ids. Each is a static final int set to a
 * constant, so Java copies its value into each using class at compile time.
 */
package cn.dradaria.security.harassintercept;

/**
 * Final, with no declared constructor, so Java supplies a public no-argument one. An instance
 * carries no state, since every member is static.
 */
public final class ArrayResourceIds {
    public static final int add_blacklist_categories = 2131230740;

    public static final int add_sms_to_blacklist = 2131230741;

    public static final int common_harass_categories = 2131230720;

    public static final int delete_grabage_sms = 2131230744;

    public static final int harass_categories = 2131230739;

    public static final int harass_intercept_manager = 2131230742;

    public static final int harass_marker_category = 2131230743;

    public static final int list_entries = 2131230737;

    public static final int list_entries_values = 2131230738;
}
