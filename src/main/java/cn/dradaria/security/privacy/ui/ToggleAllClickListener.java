/*
 * Select-all handler for the phone-book picker: it flips every contact's selection in the adapter,
 * then updates the confirm button's count and clickability.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class ToggleAllClickListener implements View.OnClickListener {
    final PhonebookFragment owner;

    ToggleAllClickListener(PhonebookFragment fgm) {
        owner = fgm;
    }

    @Override
    public void onClick(View arg0) {
        owner.adapter.toggleAll();
        owner.refreshConfirm();
    }
}
