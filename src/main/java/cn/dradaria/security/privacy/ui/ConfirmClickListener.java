/*
 * Confirm handler for the phone-book picker: it saves the selected contacts through insertFiles
 * and then leaves the screen. With nothing selected, the click is ignored and the screen stays
 * open.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

import java.util.ArrayList;

class ConfirmClickListener implements View.OnClickListener {
    final PhonebookFragment owner;

    ConfirmClickListener(PhonebookFragment fgm) {
        owner = fgm;
    }

    @Override
    public void onClick(View arg0) {
        if (owner.dataManager != null) {
            ArrayList list = owner.adapter.getSelectedItems();
            if (list != null && list.size() > 0) {
                owner.dataManager.insertFiles(list);
                owner.goBack();
            }
        }
    }
}
