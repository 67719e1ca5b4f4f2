/*
 * Toggles a tapped message's blocked flag and keeps the host's selected records and selected
 * numbers in step with it. It then refreshes the list.
 */
package cn.dradaria.security.harassintercept.ui;

import android.view.View;
import android.widget.AdapterView;

import cn.dradaria.security.harassintercept.data.SmsInfo;

class MarkerSelectClickListener implements AdapterView.OnItemClickListener{
    final SmsBlacklistAddFragment host;

    MarkerSelectClickListener(SmsBlacklistAddFragment h){
        host = h;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        SmsInfo sms = (SmsInfo) host.records.get(position);
        sms.blocked = !(sms.blocked);
        if (sms.blocked) {
            host.selectedRecords.add(sms);
            host.selectedNumbers.add(sms.address);
        } else {
            // Both collections change together, so a deselect removes the message and its address
            // as a pair.
            host.selectedRecords.remove(sms);
            host.selectedNumbers.remove(sms.address);
        }
        host.adapter.notifyDataSetChanged();
    }
}
