/*
 * Opens the SMS thread for a tapped message row. The position indexes fragment.messageData
 * directly, which works because that same list backs the message adapter.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class MessageItemClickListener implements AdapterView.OnItemClickListener {
    final PrivacyContactsFragment fragment;

    MessageItemClickListener(PrivacyContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        HashMap data = (HashMap)fragment.messageData.get(position);
        fragment.openSmsDetail(data);
    }
}
