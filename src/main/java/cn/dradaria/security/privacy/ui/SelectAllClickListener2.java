package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Flips the select-all state, then refreshes the confirm button's count and clickability.
 */
class SelectAllClickListener2 implements OnClickListener {

    final PrivacyAudioSelectFragment owner;

    SelectAllClickListener2(PrivacyAudioSelectFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.adapter.toggleAll();
        owner.updateConfirmButton();
    }

}
