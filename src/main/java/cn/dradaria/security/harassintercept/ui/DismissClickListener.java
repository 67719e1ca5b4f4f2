/*
 * View click listener that dismisses the AlertDialog passed in at construction, whichever view was
 * clicked.
 */
package cn.dradaria.security.harassintercept.ui;

import android.app.AlertDialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final MarkerCategoryFragment fragment;
    private final AlertDialog dialog;

    DismissClickListener(MarkerCategoryFragment f,
                         AlertDialog d){
        fragment = f;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
