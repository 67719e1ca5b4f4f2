package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * A long press opens the message menu for the item position.
 */
class ItemLongPressListener implements AdapterView.OnItemLongClickListener {
    final SmsComposeFragment owner;

    ItemLongPressListener(SmsComposeFragment fragment) {
        owner = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        owner.showMessageMenu(position);

        // True consumes the press, so no click follows it.
        return true;
    }
}
