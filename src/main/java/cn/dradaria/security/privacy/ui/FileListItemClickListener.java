/*
 * Opens the tapped row's file by looking up the fragment's files list at the clicked position and
 * handing that entry to the fragment's openFile.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import cn.dradaria.security.privacy.database.PrivacyInfoTable;

class FileListItemClickListener implements OnItemClickListener {
	final PrivacyFileListFragment fragment;

	FileListItemClickListener(PrivacyFileListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes files directly and id goes unused, so the list must match the
		// adapter's rows in order and count.
		PrivacyInfoTable file = fragment.files.get(position);
		fragment.openFile(file);
	}
}
