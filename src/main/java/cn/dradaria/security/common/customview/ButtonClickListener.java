/*
 * Callback for one toolbar button, called with no arguments.
 */
package cn.dradaria.security.common.customview;

public interface ButtonClickListener {
	public void onButtonClick();
}
