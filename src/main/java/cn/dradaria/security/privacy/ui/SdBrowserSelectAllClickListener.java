/*
 * Toggles the browser's select-all box: when every file is checked it clears the whole selection,
 * otherwise it checks every file, then refreshes the confirm button.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class SdBrowserSelectAllClickListener implements View.OnClickListener {
	
	final SdFileBrowserFragment fragment;
	
	SdBrowserSelectAllClickListener(SdFileBrowserFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
    public void onClick(View v) {
        // Uses isAllSelected, so an empty list or one holding only folders counts as all selected
        // and a tap unchecks the box.
        if (fragment.fileAdapter.isAllSelected()) {
        	fragment.fileAdapter.deselectAll();
            ((PrivacyAllSelectBox) v).setChecked(false);
        } else {
        	fragment.fileAdapter.selectAll();
            ((PrivacyAllSelectBox) v).setChecked(true);
        }

        // Runs after either branch, so the confirm button follows the new count: clickable after
        // selecting at least one file, not after clearing.
        fragment.updateConfirmButton();
    }
}
