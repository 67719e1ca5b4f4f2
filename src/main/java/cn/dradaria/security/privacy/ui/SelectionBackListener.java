/*
 * Makes back leave image selection mode first: inside selection mode it exits and returns true;
 * outside it returns false so the press carries on.
 */
package cn.dradaria.security.privacy.ui;

class SelectionBackListener implements BackHandler {
    final PrivacyImageFragment fragment;

    SelectionBackListener(PrivacyImageFragment owner) {
        fragment = owner;
    }

    @Override
    public boolean handleBackPress() {
        boolean consumed = false;

        if (fragment.adapter.isSelectionMode()) {
            fragment.toggleSelectionMode();

            consumed = true;
        }

        return consumed;
    }
}
