/*
 * Handles the confirm button of the dialog for adding a marker category. It reads the typed name
 * and rejects it with a toast when it is empty or already present. Otherwise it adds the name
 * through the fragment and closes the dialog.
 */
package cn.dradaria.security.harassintercept.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import cn.dradaria.security.harassintercept.StringRes;

class AddMarkerConfirmListener implements View.OnClickListener {
    final MarkerCategoryFragment fragment;
    private final EditText input;
    private final AlertDialog dialog;

    AddMarkerConfirmListener(MarkerCategoryFragment f,
                             EditText et, AlertDialog d){
        fragment = f;
        input = et;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        String category = input.getEditableText().toString();
        // Only the exact empty string is rejected, and a name made of spaces goes on to
        // hasCategory. On either error the dialog stays open, so the user can correct the name.
        if (category.equals("")) {
            fragment.showToast(
                    fragment.context,
                    fragment.context.getResources().getString(
                            StringRes.callshow_marker_input_new));
        } else if (fragment.hasCategory(category)) {
            fragment.showToast(
                    fragment.context,
                    fragment.context.getResources().getString(
                            StringRes.callshow_marker_exist));
        } else {
            fragment.addCategory(category);
            dialog.dismiss();
        }
    }
}
