/*
 * Notified when the clear button accepts a tap and a clear begins.
 */
package cn.dradaria.security.nbsecurityclear;

public interface ClearRequestListener {

	public abstract void onClearRequested();
}
