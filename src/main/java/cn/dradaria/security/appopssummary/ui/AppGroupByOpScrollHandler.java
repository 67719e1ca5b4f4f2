/*
 * Handler that smoothly scrolls the owner's list to the position carried in each message's what
 * field, as posted by the row click listener.
 */
package cn.dradaria.security.appopssummary.ui;

import android.os.Handler;
import android.os.Message;

class AppGroupByOpScrollHandler extends Handler {
    final AppGroupByOp owner;

    AppGroupByOpScrollHandler(AppGroupByOp listener) {
        owner = listener;
    }

    @Override
    public void handleMessage(Message message) {
        owner.listView.smoothScrollToPosition(message.what);
    }
}
