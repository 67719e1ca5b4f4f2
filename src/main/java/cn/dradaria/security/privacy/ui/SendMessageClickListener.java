/*
 * Click handler for a contact row's message button. It opens the SMS screen for the captured name
 * and number through the fragment's openNumberDetail, and does nothing when the number is null.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class SendMessageClickListener implements View.OnClickListener {
    final ContactsAdapter2 adapter;
    private final String number;
    private final String name;

    SendMessageClickListener(ContactsAdapter2 adapter, String number, String name) {
        this.adapter = adapter;
        this.number = number;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        if (number != null) adapter.fragment.openNumberDetail(name, number);
    }
}
