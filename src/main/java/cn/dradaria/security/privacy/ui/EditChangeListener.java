/*
 * Adapts the privacy manager's change callback to the edit fragment, whose reloadItems clears the
 * adapter and refills it from the transfer manager's current rows.
 */
package cn.dradaria.security.privacy.ui;

import cn.dradaria.security.privacy.data.ChangeListener;

/**
 * Registered with the privacy manager; reloads the file list of the edit
 * fragment whenever the data changes.
 */
public class EditChangeListener implements ChangeListener {
	final PrivacyFileEditFragment fragment;

	public EditChangeListener(PrivacyFileEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onChanged() {
		fragment.reloadItems();
	}
}
