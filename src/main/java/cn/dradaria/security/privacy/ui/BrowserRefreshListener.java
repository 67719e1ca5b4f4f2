/*
 * Reloads the file browser's current folder whenever the privacy data reports a change, so the
 * list reflects files that were added or moved.
 */
package cn.dradaria.security.privacy.ui;

import cn.dradaria.security.privacy.data.ChangeListener;

public class BrowserRefreshListener implements ChangeListener {

	final SdFileBrowserFragment fragment;
	
    public BrowserRefreshListener(SdFileBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
    	// currentPath is read when the change arrives, not when the listener is built, so the
    	// reload follows whichever folder the user has since opened.
    	fragment.loadPath(fragment.currentPath);
    }

}
