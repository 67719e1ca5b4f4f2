/*
 * Dialog button listener that closes the dialog, whichever button was pressed.
 */
package cn.dradaria.security.harassintercept.ui;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener{
    final MarkerCategoryFragment fragment;

    DialogDismissListener(MarkerCategoryFragment f){
        fragment = f;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
