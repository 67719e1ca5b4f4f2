/*
 * Lets the back key leave edit mode first: when the flag is set it calls the owner's
 * toggleEditMode and returns true, otherwise it returns false.
 */
package cn.dradaria.security.privacy.ui;

class BackKeyHandler implements BackHandler {
    final PrivateVideoFragment owner;
    
    BackKeyHandler(final PrivateVideoFragment fragment) {
        owner = fragment;
    }
    
    @Override
    public boolean handleBackPress() {
    	boolean b = false;
        // editMode is static, so this reads one flag shared by every PrivateVideoFragment
        // instance.
        if (PrivateVideoFragment.editMode) {
            owner.toggleEditMode();
            b = true;
        }
        return b;
    }
}
