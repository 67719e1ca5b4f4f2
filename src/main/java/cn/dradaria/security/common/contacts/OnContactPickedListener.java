/*
 * Callback for single-contact picking: it receives the chosen phone number and the adapter's
 * activity context.
 */
package cn.dradaria.security.common.contacts;

import android.content.Context;

public interface OnContactPickedListener {

	public void onContactPicked(String number,Context context);
}
