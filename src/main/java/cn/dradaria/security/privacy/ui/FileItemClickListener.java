/*
 * Handles a tap on one row of the file list: a folder opens in the browser, while a file has its
 * check toggled and the selection controls are brought up to date.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class FileItemClickListener implements View.OnClickListener {
	
	private FileItem item;
	final SdFileBrowserFragment fragment;
	
	public FileItemClickListener(SdFileBrowserFragment fragment, FileItem item) {
		this.fragment = fragment;
		this.item = item;
	}
	
	@Override
	public void onClick(View v) {
		// A directory row has no visible checkbox, so a tap on it navigates instead of selecting.
		if (item.file.isDirectory) {
			fragment.loadPath(item.file.path);
		} else {
			// The toggle must happen before isAllSelected and updateConfirmButton read the
			// selection, otherwise both would see the old state.
			fragment.fileAdapter.toggleItem(item);
			// Redraws the rows so the checkbox of the tapped item shows its new value.
			fragment.fileAdapter.notifyDataSetChanged();
			fragment.selectAllBox.setChecked(fragment.fileAdapter.isAllSelected());
			fragment.updateConfirmButton();
		}
	}
}
