/*
 * Enters selection mode on a long press in the image grid; a long press while already selecting
 * changes nothing.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.widget.AdapterView;

class ImageLongClickListener implements AdapterView.OnItemLongClickListener {
    final PrivacyImageFragment fragment;

    ImageLongClickListener(PrivacyImageFragment owner) {
        fragment = owner;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (!fragment.adapter.isSelectionMode()) {
            fragment.toggleSelectionMode();
        }

        // Returning false leaves the long press unconsumed.
        return false;
    }
}
