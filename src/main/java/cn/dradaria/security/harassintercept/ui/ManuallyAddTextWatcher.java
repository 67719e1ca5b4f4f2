/*
 * Keeps the manual entry buttons in step with the input. After each edit, non-empty text shows the
 * delete button and enables reset and submit, while empty text hides and disables them.
 */
package cn.dradaria.security.harassintercept.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ManuallyAddTextWatcher implements TextWatcher{
    final ManuallyAddFragment fragment;

    ManuallyAddTextWatcher(ManuallyAddFragment f){
        fragment = f;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only afterTextChanged acts, because the button state depends on the final length, not on
        // which characters changed.
        if (null != fragment.digitsInput) {
            if (fragment.digitsInput.length() > 0) {
                fragment.deleteButton.setVisibility(View.VISIBLE);
                fragment.resetButton.setEnabled(true);
                fragment.submitButton.setEnabled(true);
            } else {
                fragment.deleteButton.setVisibility(View.GONE);
                fragment.resetButton.setEnabled(false);
                fragment.submitButton.setEnabled(false);
            }
        }
    }
}
