/*
 * Delete entry of a marker-number menu dialog. It removes the number through MarkerManager, and
 * only on success drops it from the fragment's list and refreshes the adapter.
 */
package cn.dradaria.security.harassintercept.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import cn.dradaria.security.harassintercept.data.MarkerManager;

class MarkerNumberDeleteListener implements View.OnClickListener {
    final MarkerNumberItemClickListener owner;
    private final String number;
    private final Context context;
    private final int position;
    private final AlertDialog dialog;

    MarkerNumberDeleteListener(MarkerNumberItemClickListener o, String num,
                               Context ctx, int pos, AlertDialog d) {
        owner = o;
        number = num;
        context = ctx;
        position = pos;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        boolean result = MarkerManager.deleteByNumber(number,
                context);
        if (result) {
            // The position was captured when the menu opened, so the list must not change while
            // the dialog is showing.
            owner.fragment.numbers.remove(position);
            owner.fragment.adapter.notifyDataSetChanged();
        }
        // The dialog closes whether or not the delete succeeded.
        dialog.cancel();
    }

}
