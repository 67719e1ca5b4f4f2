/*
 * Reports a cancelled operation to the fragment's callback, as failure with the message "cancel",
 * when the back view is clicked.
 */
package cn.dradaria.security.common.pattern;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final PatternFragment host;
    
    CancelClickListener(PatternFragment fragment) {
        host = fragment;
    }

    @Override
    public void onClick(View v) {
        host.finish(false, "cancel");
    }
}
