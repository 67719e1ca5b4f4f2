/*
 * Holds three named int constants with no other members or state.
 */
package cn.dradaria.security.privacy.ui;

public final class ViewIdRes {

	public static final int common_harass_categories = 2131230720;
	public static final int smsoperate = 2131230732;
	public static final int addButton = 2131230733;
}
