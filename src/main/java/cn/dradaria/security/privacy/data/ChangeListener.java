/*
 * Callback that TaskQueue runs on its handler's thread when stored data changes.
 */
package cn.dradaria.security.privacy.data;

public interface ChangeListener{
	void onChanged();
}
