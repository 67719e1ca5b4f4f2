/*
 * Wraps one file entry with the selection state shown by its row in the browser list.
 */
package cn.dradaria.security.privacy.ui;

import cn.dradaria.security.privacy.file.FileEntry;

class FileItem {
    public FileEntry file;
    /**
     * Starts false, so every new item is unchecked; FileListAdapter changes it through toggleItem,
     * selectAll and deselectAll.
     */
    public boolean checked;
    final SdFileBrowserFragment fragment;

    public FileItem(SdFileBrowserFragment fragment, FileEntry file) {
    	this.fragment = fragment;
        this.file = file;
    }
}
