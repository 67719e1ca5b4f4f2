/*
 * Gives fixed int values to a set of style names, each a public static final literal in a final
 * class with no methods or state. Readers get the values inlined at compile time and see a changed
 * value only after they are recompiled.
 */
package cn.dradaria.security.traffic;

public final class TrafficStyleIds {
    public static final int common_switch_default_style = 2131558400;
    public static final int AppBaseTheme = 2131558401;

    public static final int AppTheme = 2131558402;

    public static final int SecurityPreferenceButton = 2131558403;

    public static final int SecurityPreferenceButtonContainer = 2131558404;
    public static final int common_app_theme = 2131558405;
	public static final int FrameworkContent = 2131558406;

	public static final int text_size_large = 2131558407;

	public static final int text_size_medium = 2131558408;

	public static final int text_size_small = 2131558409;

	public static final int text_style_subtitle = 2131558410;

	public static final int toolbar_btn_name_style = 2131558411;
	/**
	 * The values run from 2131558400 to 2131558434 roughly in declaration order, with exceptions.
	 * tab_style (2131558413) is declared before common_style_spaceholder_horizontal_twotimes
	 * (2131558412), and title_height through common_tab_height come after traffic_big_dot despite
	 * lower values.
	 */
	public static final int tab_style = 2131558413;

	public static final int common_style_spaceholder_horizontal_twotimes = 2131558412;

	public static final int list_item_height_normal = 2131558414;

	public static final int list_item_height_large = 2131558415;

	public static final int list_item_text_large_style = 2131558416;

	public static final int list_item_text_medium_style = 2131558417;

	public static final int list_item_text_small_style = 2131558418;

	public static final int list_item_icon = 2131558419;

	public static final int list_item_text_vertical_margin = 2131558420;

	public static final int list_item_text_title = 2131558421;

	public static final int list_item_text_summary = 2131558422;

	public static final int common_list_dividor = 2131558423;
	public static final int common_horizontal_divider = 2131558424;

	public static final int traffic_pathScrollView = 2131558431;

	public static final int traffic_big_dot = 2131558432;

	public static final int title_height = 2131558425;

	public static final int common_title_bar_height = 2131558426;

	/**
	 * common_title_headline also exists in TrafficViewIds with a different value: 2131296477
	 * there, 2131558427 here.
	 */
	public static final int common_title_headline = 2131558427;
	public static final int common_tab_height = 2131558428;


	public static final int traffic_dialog = 2131558433;
	
	public static final int traffic_lock_screen = 2131558434;
	public static final int list_item_checkbox = 2131558429;
}
