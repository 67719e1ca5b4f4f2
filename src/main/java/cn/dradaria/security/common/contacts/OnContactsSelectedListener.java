/*
 * Callback for the multi-select picker; it is given the adapter's selected items once confirm is
 * pressed.
 */
package cn.dradaria.security.common.contacts;

import java.util.ArrayList;

public interface OnContactsSelectedListener  {

	public abstract void onContactsSelected(ArrayList result);
}
