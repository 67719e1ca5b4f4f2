/*
 * A long press clears the whole number input. Returning false leaves the long press unconsumed, so
 * the view's normal click still runs on release.
 */
package cn.dradaria.security.harassintercept.ui;

import android.view.View;

class ManuallyAddLongClickListener implements  View.OnLongClickListener{
    final ManuallyAddFragment fragment;

    ManuallyAddLongClickListener(ManuallyAddFragment f){
        fragment = f;
    }

    @Override
    public boolean onLongClick(View v) {
        if (null != fragment.digitsInput)
            fragment.digitsInput.setText(null);
        return false;
    }
}
