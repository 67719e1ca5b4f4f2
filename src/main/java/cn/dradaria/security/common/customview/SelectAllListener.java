/*
 * Callback run after the select-all bar has flipped its checkbox.
 */
package cn.dradaria.security.common.customview;

public interface SelectAllListener {
	public void onSelectAllClick();
}
