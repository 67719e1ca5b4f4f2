package cn.dradaria.security.common;

/**
 * View ids of the shared list rows, under the same names as in ResIds.
 */
public final class CommonViewIds {
	public static final int common_listitem_checkbox = R.id.common_listitem_checkbox;
	public static final int common_lisitem_title = R.id.common_lisitem_title;
	public static final int common_listitem_content = R.id.common_listitem_content;
}
