package cn.dradaria.security.harassintercept.ui;

import android.app.AlertDialog;
import android.view.View;

/**
 * Restores the SMS with the given id from the more dialog and closes it.
 */
class SmsDialogItemClickListener implements View.OnClickListener {
    final SmsItemAdapter adapter;
    private final AlertDialog dialog;
    private final int position;

    /**
     * Despite its name, position receives the SMS id passed by showMoreDialog.
     */
    SmsDialogItemClickListener(SmsItemAdapter adapter, int position, AlertDialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        adapter.smsStore.restoreSms(position);
        dialog.cancel();
    }
}
