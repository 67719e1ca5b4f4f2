/*
 * Back-key hook for the audio screen: in select mode a back press only leaves select mode and
 * reports it handled, and otherwise it returns false.
 */
package cn.dradaria.security.privacy.ui;

class AudioBackPressHandler implements BackHandler {
    final PrivacyAudioFragment fragment;

    AudioBackPressHandler(PrivacyAudioFragment aft) {
        fragment = aft;
    }
    @Override
    public boolean handleBackPress() {
        boolean handled = false;
        if (fragment.audioAdapter.isSelectMode()) {
            fragment.audioAdapter.setSelectMode(false);
            handled = true;
        }
        return handled;
    }
}
