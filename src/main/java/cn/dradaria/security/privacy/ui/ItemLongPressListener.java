package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * A long press hands the item position to the fragment's edit.
 */
class ItemLongPressListener implements AdapterView.OnItemLongClickListener {
    final SmsComposeFragment owner;

    ItemLongPressListener(SmsComposeFragment fragment) {
        owner = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        owner.edit(position);

        // True consumes the press, so no click follows it.
        return true;
    }
}
