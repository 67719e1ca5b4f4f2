package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the edit screen in message mode with every message row. Returning true consumes the event.
 */
class MessageItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final PrivacyContactsFragment fragment;

    MessageItemLongClickListener(PrivacyContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        fragment.showSelectionDialog(ContactsAdapter2.MODE_MESSAGES, fragment.messageData);
        return true;
    }
}
