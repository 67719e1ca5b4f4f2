/*
 * Lets the file browser take part in the activity's back-key handling: a back press first tries to
 * move the browser up one directory.
 */
package cn.dradaria.security.privacy.ui;

class BackPressHandler implements BackHandler {
	
	final SdFileBrowserFragment fragment;
	
	BackPressHandler(SdFileBrowserFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
    public boolean handleBackPress() {
        // Returns goUpDirectory's result: true when a parent folder was loaded, false at the
        // storage root or when the path has no parent.
        return fragment.goUpDirectory();
    }
}
