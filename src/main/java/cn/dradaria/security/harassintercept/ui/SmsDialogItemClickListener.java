/*
 * Click listener for the first item of the SMS "more" dialog. It restores the message with the
 * stored id through the adapter's SmsStore, then cancels the dialog.
 */
package cn.dradaria.security.harassintercept.ui;

import android.app.AlertDialog;
import android.view.View;

class SmsDialogItemClickListener implements View.OnClickListener {
    final SmsItemAdapter adapter;
    private final AlertDialog dialog;
    private final int smsId;

    SmsDialogItemClickListener(SmsItemAdapter adapter, int smsId, AlertDialog dialog) {
        this.adapter = adapter;
        this.smsId = smsId;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        adapter.smsStore.restoreSms(smsId);
        dialog.cancel();
    }
}
