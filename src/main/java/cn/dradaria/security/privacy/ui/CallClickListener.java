/*
 * Click handler for a contact row's call button. It keeps the number captured when the row was
 * bound and dials it through a CallDialer built on the adapter's context.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

import cn.dradaria.security.privacy.data.CallDialer;

class CallClickListener implements View.OnClickListener {
    final ContactsAdapter2 adapter;
    private final String number;

    CallClickListener(ContactsAdapter2 adapter, String number) {
        this.adapter = adapter;
        this.number = number;
    }

    @Override
    public void onClick(View v) {
        new CallDialer(adapter.context).dial(number);
    }
}
