/*
 * Long-pressing any call-log row opens the edit screen with mode value 2 and the whole call-log
 * list, whichever row was pressed. Returning false leaves the event unconsumed.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.widget.AdapterView;

class CallLogLongClickListener implements AdapterView.OnItemLongClickListener {
    final PrivacyContactsFragment fragment;

    CallLogLongClickListener(PrivacyContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        fragment.showSelectionDialog(2, fragment.callLogData);
        return false;
    }
}
