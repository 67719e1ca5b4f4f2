/*
 * Button listener for a dialog that removes a marker category. It asks the fragment to remove the
 * given name and number, then closes the dialog, whichever button was pressed.
 */
package cn.dradaria.security.harassintercept.ui;

import android.content.DialogInterface;

class DeleteMarkerConfirmListener implements DialogInterface.OnClickListener {
    final MarkerCategoryFragment fragment;
    private final String name;
    private final String number;

    DeleteMarkerConfirmListener(MarkerCategoryFragment f,
                                String n, String num){
        fragment = f;
        name = n;
        number = num;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.removeCategory(name, number);
        dialog.dismiss();
    }
}
