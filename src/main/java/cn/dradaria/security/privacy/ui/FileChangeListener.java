/*
 * Keeps the plain file list in step with the privacy data. On each change it refills the list that
 * the SimpleAdapter wraps, redraws it, and shows the empty view when no rows remain.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

import cn.dradaria.security.privacy.data.ChangeListener;

class FileChangeListener implements ChangeListener {
	final PrivacyFileListFragment fragment;

	FileChangeListener(PrivacyFileListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onChanged() {
		fragment.loadItems(fragment.items);
		fragment.adapter.notifyDataSetChanged();
		if (fragment.adapter.getCount() == 0) {
			fragment.emptyView.setVisibility(View.VISIBLE);
		}
	}
}
