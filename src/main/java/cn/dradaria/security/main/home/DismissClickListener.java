/*
 * Dialog button listener that only dismisses the dialog it is attached to. ScoreResultCallback
 * uses it for the OK button.
 */
package cn.dradaria.security.main.home;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final ScoreResultCallback outer;

    DismissClickListener(ScoreResultCallback t) {
        outer=t;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
