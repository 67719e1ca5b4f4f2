/*
 * Routes taps on an SMS row's action views by view id. Delete removes the message through the
 * adapter's SmsStore and shows a toast. Report only shows a not-supported toast. More opens the
 * adapter's dialog for that message.
 */
package cn.dradaria.security.harassintercept.ui;

import android.view.View;
import android.widget.Toast;

import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.ViewResourceIds;

class SmsItemClickListener implements View.OnClickListener {
    final SmsItemAdapter adapter;

    SmsItemClickListener(SmsItemAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View view) {
        int viewId = view.getId();
        // The tag is the message id set in getView; a view without an Integer tag fails here.
        Integer tag = (Integer) view.getTag();
        int smsId = tag.intValue();
        if (viewId == ViewResourceIds.delete_item) {
            adapter.smsStore.deleteSms(smsId);
            CharSequence text = adapter.context.getText(StringRes.harassintercept_del_sucess);
            // The list is not refreshed here after deletion.
            Toast.makeText(adapter.context, text, Toast.LENGTH_SHORT).show();
        } else {
            if (viewId == ViewResourceIds.report) {
                CharSequence text = adapter.context.getText(StringRes.harassintercept_unsupport);
                Toast.makeText(adapter.context, text, Toast.LENGTH_SHORT).show();
            } else {
                if (ViewResourceIds.more == viewId) {
                    adapter.showMoreDialog(smsId);
                }
            }

        }
    }
}
