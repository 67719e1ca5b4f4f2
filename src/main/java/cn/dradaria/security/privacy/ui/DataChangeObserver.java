/*
 * Reacts to a change notification on the URI the fragment registered. It reloads the message and
 * call-log lists in place and tells their adapters to redraw. The adapters may still be null,
 * because the observer is registered in onCreate, before onCreateView builds them.
 */
package cn.dradaria.security.privacy.ui;

import android.database.ContentObserver;
import android.os.Handler;

class DataChangeObserver extends ContentObserver {
    final PrivacyContactsFragment fragment;

    DataChangeObserver(PrivacyContactsFragment fragment, Handler handler) {
        super(handler);
        this.fragment = fragment;
    }

    @Override
    public void onChange(boolean selfChange) {
        fragment.loadMessages(fragment.messageData);
        fragment.loadCallLogs(fragment.callLogData);

        // refresh call log and message lists

        if (fragment.callLogAdapter != null)
            fragment.callLogAdapter.notifyDataSetChanged();

        if (fragment.messageAdapter != null)
            fragment.messageAdapter.notifyDataSetChanged();
    }
}
